/*
 * Holds a set of on/off feature switches read from a response, one boolean per feature area. Gson
 * matches each JSON key to the field of the same name, including the underscore names. Callers
 * query a switch through its is-getter, and the setters let code change a switch after parsing.
 */
package io.bhex.sdk.config.bean;

import io.bhex.baselib.network.response.BaseResponse;

/**
 * Every switch is a primitive boolean, so any key missing from the response reads as false, not
 * null; a feature is only on when the response sends true for it.
 */
public class BasicFunctionsConfig extends BaseResponse {
    /**
     * 交易
     */
    private boolean exchange;
    /**
     * 邀请
     */
    private boolean invite;

    /**
     * 领取奖励
     */
    private boolean bonus;

    /**
     * 合约
     */
    private boolean future;

    /**
     * 充值卡
     */
    private boolean pointcard;

    /**
     * 优惠券管理
     */
    private boolean coupon;


    /**
     * 是否需要活动
     */
    private boolean activity;

    /**
     * H5页面
     */
    private boolean h5_link;

    /**
     * 杠杆
     */
    private boolean margin;
    /**
     * 期权
     */
    private boolean option;

    /**
     * 客服工单
     */
    private boolean customer_work_order;


    /**
     * 客服联系方式
     */
    private boolean customer_service;

    /**
     * 是否有资讯页面
     */
    private boolean explore;


    /**
     * 是否显示波动率
     */
    private boolean vol;

    /**
     * OTC
     */
    private boolean otc;


    /**
     * 新手指引
     */
    private boolean novice;

    /**
     * 首页是否有Logo头部
     */
    private boolean hasHomeHeaderLogo;

    /**
     * 借贷
     */
    private boolean loan;

    /**
     * 公会
     */
    private boolean guild;

    /**
     * Each getter returns its stored flag unchanged; no switch depends on another.
     */
    public boolean isExchange() {
        return exchange;
    }

    public boolean isInvite() {
        return invite;
    }

    public boolean isBonus() {
        return bonus;
    }

    public boolean isFuture() {
        return future;
    }

    public boolean isPointcard() {
        return pointcard;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public boolean isActivity() {
        return activity;
    }

    /**
     * The is-prefix is simply added to the field name, underscore included, so h5_link is read
     * through isH5_link.
     */
    public boolean isH5_link() {
        return h5_link;
    }

    public boolean isMargin() {
        return margin;
    }

    public boolean isOption() {
        return option;
    }

    /**
     * customer_work_order and customer_service are two separate flags; one can be true while the
     * other is false.
     */
    public boolean isCustomer_work_order() {
        return customer_work_order;
    }

    public boolean isCustomer_service() {
        return customer_service;
    }

    public boolean isExplore() {
        return explore;
    }

    public boolean isVol() {
        return vol;
    }

    public boolean isOtc() {
        return otc;
    }

    public boolean isNovice() {
        return novice;
    }

    /**
     * hasHomeHeaderLogo is camel-case while several other fields use underscores, so its JSON key
     * is "hasHomeHeaderLogo" as written.
     */
    public boolean isHasHomeHeaderLogo() {
        return hasHomeHeaderLogo;
    }

    public boolean isLoan() {
        return loan;
    }

    public boolean isGuild() {
        return guild;
    }

    /**
     * Setters overwrite a single flag in this instance only; they do not touch any other field.
     */
    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }

    public void setFuture(boolean future) {
        this.future = future;
    }

    public void setPointcard(boolean pointcard) {
        this.pointcard = pointcard;
    }

    public void setCoupon(boolean coupon) {
        this.coupon = coupon;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    /**
     * Its JSON key "h5_link" comes from the field name, so renaming the field alone would stop it
     * being read from the response.
     */
    public void setH5_link(boolean h5_link) {
        this.h5_link = h5_link;
    }

    public void setMargin(boolean margin) {
        this.margin = margin;
    }

    public void setOption(boolean option) {
        this.option = option;
    }

    public void setCustomer_work_order(boolean customer_work_order) {
        this.customer_work_order = customer_work_order;
    }

    public void setCustomer_service(boolean customer_service) {
        this.customer_service = customer_service;
    }

    public void setExplore(boolean explore) {
        this.explore = explore;
    }

    public void setVol(boolean vol) {
        this.vol = vol;
    }

    public void setOtc(boolean otc) {
        this.otc = otc;
    }

    public void setNovice(boolean novice) {
        this.novice = novice;
    }

    public void setHasHomeHeaderLogo(boolean hasHomeHeaderLogo) {
        this.hasHomeHeaderLogo = hasHomeHeaderLogo;
    }

    public void setLoan(boolean loan) {
        this.loan = loan;
    }

    /**
     * guild is the last switch; a new feature needs its own field, is-getter and setter, and stays
     * false until the response carries a matching key.
     */
    public void setGuild(boolean guild) {
        this.guild = guild;
    }
}

/*
 * Groups an envelope of code and msg strings with one nested data object carrying order, party,
 * amount, time and payment fields and a list of payment-info entries. It has no logic; every
 * accessor reads or writes a single field, so values arrive only through setters or a tool that
 * fills fields directly. All three classes implement Serializable, so the whole graph can pass
 * through Java serialization as long as the lists inside are serializable.
 */
package com.valberex.imlib.db.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope; data stays null until set, so callers reading getData must check it first.
 */
public class OrderDetailBean implements Serializable {

    /**
     * Both code and msg are plain strings; nothing here parses or validates them.
     */
    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Nested static class, so it needs no outer instance and can be created and serialized on its
     * own. Every field is a boxed type or a reference, so each starts as null rather than 0 or
     * false.
     */
    public static class DataBean implements Serializable {

        /**
         * Unboxing any of these Integer fields while null, as in int s = getOrderStatus(), throws
         * NullPointerException.
         */
        private Integer adId;
        private Integer cancelSource;
        private String chatId;
        private String color;
        private Integer commentType;
        /**
         * Time values are kept as Long; their unit is not fixed by this class, and null means
         * unset.
         */
        private Long createTime;
        private String cryptoCurrency;
        private String fiatCurrency;
        private String id;
        /**
         * The field is named isComment but its accessors are getComment and setComment, so
         * bean-property tools see the name comment while field-based mappers see isComment; the
         * same holds for isPending.
         */
        private Boolean isComment;
        private Boolean isPending;
        private String merchantNickName;
        private String merchantOrderType;
        private String merchantRealName;
        private Long merchantUserId;
        /**
         * Amounts and the price are held as strings, so no floating-point rounding happens here; a
         * value such as 0.1 keeps its exact text until a caller parses it.
         */
        private String orderAmount;
        private Long orderCancelTime;
        private Long orderCommentTime;
        private Long orderPayTime;
        private String orderPrice;
        private Long orderReleaseTime;
        private Integer orderStatus;
        private Long orderStatusTime;
        private String orderTotalAmount;
        private String orderType;
        private String paymentLogo;
        private String paymentMethodName;
        private String remark;
        private Long userId;
        private String userRealName;
        private String payCode;
        private Integer countDown;
        private String adRule;
        /**
         * These two Integers are stored as given, with no range check.
         */
        private Integer waitPayMoneyMinute;
        private Integer waitReceiveMoneyMinute;
        private Long appealTime;
        /**
         * May be null; the getter hands back this same list object, so edits by a caller change
         * this bean.
         */
        private List<PaymentInfoDTO> paymentInfo;

        public Integer getAdId() {
            return adId;
        }

        public String getAdRule() {
            return adRule;
        }

        public Long getAppealTime() {
            return appealTime;
        }

        public Integer getCancelSource() {
            return cancelSource;
        }

        public String getChatId() {
            return chatId;
        }

        public String getColor() {
            return color;
        }

        /**
         * Returns the boxed value; if (getComment()) throws NullPointerException when isComment
         * was never set.
         */
        public Boolean getComment() {
            return isComment;
        }

        public Integer getCommentType() {
            return commentType;
        }

        public Integer getCountDown() {
            return countDown;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getCryptoCurrency() {
            return cryptoCurrency;
        }

        public String getFiatCurrency() {
            return fiatCurrency;
        }

        public String getId() {
            return id;
        }

        public String getMerchantNickName() {
            return merchantNickName;
        }

        public String getMerchantOrderType() {
            return merchantOrderType;
        }

        public String getMerchantRealName() {
            return merchantRealName;
        }

        public Long getMerchantUserId() {
            return merchantUserId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public Long getOrderCancelTime() {
            return orderCancelTime;
        }

        public Long getOrderCommentTime() {
            return orderCommentTime;
        }

        public Long getOrderPayTime() {
            return orderPayTime;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public Long getOrderReleaseTime() {
            return orderReleaseTime;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public Long getOrderStatusTime() {
            return orderStatusTime;
        }

        public String getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getPayCode() {
            return payCode;
        }

        public List<PaymentInfoDTO> getPaymentInfo() {
            return paymentInfo;
        }

        public String getPaymentLogo() {
            return paymentLogo;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        /**
         * Same null rule as getComment: Boolean.TRUE.equals(getPending()) treats null as false.
         */
        public Boolean getPending() {
            return isPending;
        }

        public String getRemark() {
            return remark;
        }

        public Long getUserId() {
            return userId;
        }

        /**
         * Reads userOrderType, which is declared further down among the setters but is an ordinary
         * field of this class.
         */
        public String getUserOrderType() {
            return userOrderType;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public Integer getWaitPayMoneyMinute() {
            return waitPayMoneyMinute;
        }

        public Integer getWaitReceiveMoneyMinute() {
            return waitReceiveMoneyMinute;
        }

        /**
         * An ordinary field like the others; only its position in the source differs.
         */
        private String userOrderType;

        public void setAdId(Integer adId) {
            this.adId = adId;
        }

        public void setAdRule(String adRule) {
            this.adRule = adRule;
        }

        public void setAppealTime(Long appealTime) {
            this.appealTime = appealTime;
        }

        public void setCancelSource(Integer cancelSource) {
            this.cancelSource = cancelSource;
        }

        public void setChatId(String chatId) {
            this.chatId = chatId;
        }

        public void setColor(String color) {
            this.color = color;
        }

        /**
         * Writes isComment; the parameter name drops the is prefix to match the accessor pair.
         */
        public void setComment(Boolean comment) {
            isComment = comment;
        }

        public void setCommentType(Integer commentType) {
            this.commentType = commentType;
        }

        public void setCountDown(Integer countDown) {
            this.countDown = countDown;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public void setCryptoCurrency(String cryptoCurrency) {
            this.cryptoCurrency = cryptoCurrency;
        }

        public void setFiatCurrency(String fiatCurrency) {
            this.fiatCurrency = fiatCurrency;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerchantNickName(String merchantNickName) {
            this.merchantNickName = merchantNickName;
        }

        public void setMerchantOrderType(String merchantOrderType) {
            this.merchantOrderType = merchantOrderType;
        }

        public void setMerchantRealName(String merchantRealName) {
            this.merchantRealName = merchantRealName;
        }

        public void setMerchantUserId(Long merchantUserId) {
            this.merchantUserId = merchantUserId;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderCancelTime(Long orderCancelTime) {
            this.orderCancelTime = orderCancelTime;
        }

        public void setOrderCommentTime(Long orderCommentTime) {
            this.orderCommentTime = orderCommentTime;
        }

        public void setOrderPayTime(Long orderPayTime) {
            this.orderPayTime = orderPayTime;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderReleaseTime(Long orderReleaseTime) {
            this.orderReleaseTime = orderReleaseTime;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusTime(Long orderStatusTime) {
            this.orderStatusTime = orderStatusTime;
        }

        public void setOrderTotalAmount(String orderTotalAmount) {
            this.orderTotalAmount = orderTotalAmount;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayCode(String payCode) {
            this.payCode = payCode;
        }

        /**
         * Stores the caller's list without copying, so later edits to that list show up here.
         */
        public void setPaymentInfo(List<PaymentInfoDTO> paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public void setPaymentLogo(String paymentLogo) {
            this.paymentLogo = paymentLogo;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        /**
         * Accepts null, which returns the flag to its unset state.
         */
        public void setPending(Boolean pending) {
            isPending = pending;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public void setUserOrderType(String userOrderType) {
            this.userOrderType = userOrderType;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public void setWaitPayMoneyMinute(Integer waitPayMoneyMinute) {
            this.waitPayMoneyMinute = waitPayMoneyMinute;
        }

        public void setWaitReceiveMoneyMinute(Integer waitReceiveMoneyMinute) {
            this.waitReceiveMoneyMinute = waitReceiveMoneyMinute;
        }
    }

    /**
     * One payment-info entry; like DataBean it is a static nested Serializable class, and each
     * field is boxed or a reference, so all start null.
     */
    public static class PaymentInfoDTO implements Serializable {

        /**
         * index, textType and maxLimit are Integer; nothing here enforces a range, so negative or
         * null values pass through unchanged.
         */
        private Integer index;
        private String text;
        private Integer textType;
        /**
         * isAccount and isOptional follow the isComment naming: accessors getAccount/setAccount
         * and getOptional/setOptional.
         */
        private Boolean isAccount;
        private String promptText;
        private String title;
        private Integer maxLimit;
        private Boolean isOptional;
        /**
         * Serializable when its runtime list class is, since String itself is.
         */
        private List<String> picUrl;

        /**
         * Null when unset; unboxing it in a condition then throws NullPointerException.
         */
        public Boolean getAccount() {
            return isAccount;
        }

        public Integer getIndex() {
            return index;
        }

        public Integer getMaxLimit() {
            return maxLimit;
        }

        public Boolean getOptional() {
            return isOptional;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<String> getPicUrl() {
            return picUrl;
        }

        public String getPromptText() {
            return promptText;
        }

        public String getText() {
            return text;
        }

        public Integer getTextType() {
            return textType;
        }

        public String getTitle() {
            return title;
        }

        public void setAccount(Boolean account) {
            isAccount = account;
        }

        public void setIndex(Integer index) {
            this.index = index;
        }

        public void setMaxLimit(Integer maxLimit) {
            this.maxLimit = maxLimit;
        }

        public void setOptional(Boolean optional) {
            isOptional = optional;
        }

        /**
         * Keeps the given reference; passing null clears the list.
         */
        public void setPicUrl(List<String> picUrl) {
            this.picUrl = picUrl;
        }

        public void setPromptText(String promptText) {
            this.promptText = promptText;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTextType(Integer textType) {
            this.textType = textType;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Invitation screen: it shows invite counts, the invite code and share link, and the total rebate
 * in USDT, and links to reward details, poster sharing, code changes, bonus and rule pages. As the
 * presenter's MyInvitationUI, it receives callbacks that fill the text views and store the share
 * info and invited reward in fields the click handlers read later. initView binds the views,
 * starts the invited-reward request and seeds shareInfo from the saved copy. onResume refreshes
 * the reward notice from the cached system config.
 */
package io.bhex.app.ui.invite.ui;

import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.ui.invite.presenter.MyInvitationPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.DialogUtils;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.ShareConfigUtils;
import io.bhex.app.utils.UrlUtils;
import io.bhex.app.view.NewAlertDialog;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.baselib.analytics.AppsFlyerLibEvent;
import io.bhex.sdk.account.bean.SysConfigResponse;
import io.bhex.sdk.config.bean.LanguageListResponse;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.invite.bean.InviteInfoResponse;
import io.bhex.sdk.invite.bean.InviteResponse;
import io.bhex.sdk.invite.bean.InvitedRewardBean;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.utils.CacheUtils;
import io.bhex.utils.Strings;

import java.util.HashMap;

public class MyInvitationActivity extends BaseActivity<MyInvitationPresenter, MyInvitationPresenter.MyInvitationUI>
    implements MyInvitationPresenter.MyInvitationUI, View.OnClickListener{

    /**
     * Holds the saved copy from initView until showShareInfo replaces it; while it is null,
     * copy-link and share clicks do nothing.
     */
    private InviteResponse shareInfo;
    /**
     * Stays null until showInvitedReward stores a response; until then the bonus click passes null
     * data.
     */
    private InvitedRewardBean invitedRewardBean;
    private TextView inviteTotal;
    private TextView directNum;
    private TextView indirectNum;
    private TextView inviteCode;
    private TextView inviteLink;
    private TextView textCustomizeCode;
    private TextView textMyBonus;
    private TextView textTotalRebate;
    private TextView tv_tips;

    @Override
    protected MyInvitationPresenter.MyInvitationUI getUI(){
        return this;
    }

    @Override
    protected MyInvitationPresenter createPresenter(){
        return new MyInvitationPresenter();
    }

    @Override
    protected void addEvent(){
        super.addEvent();
        viewFinder.find(R.id.total_invite_linear).setOnClickListener(this);
        viewFinder.find(R.id.arrow_reward).setOnClickListener(this);
        viewFinder.find(R.id.copy_btn).setOnClickListener(this);
        viewFinder.find(R.id.copy_btn_link).setOnClickListener(this);
        viewFinder.find(R.id.btn_share_invite_friends).setOnClickListener(this);
        viewFinder.find(R.id.textCustomizeCode).setOnClickListener(this);
        viewFinder.find(R.id.textMyBonus).setOnClickListener(this);
        viewFinder.find(R.id.iv_tips).setOnClickListener(this);
    }

    /**
     * Logs the invite-page event and starts the invited-reward request, which onResume in the
     * presenter does not send. shareInfo is read from ShareConfigUtils, where the presenter's
     * getShareInfo saves each successful response.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initView() {
        super.initView();
        AppsFlyerLibEvent.onInviteFrontEvent(this);
        getPresenter().getInvitedReward();

        tv_tips = (TextView) viewFinder.find(R.id.tv_tips);

        inviteTotal = (TextView) viewFinder.find(R.id.invite_total);
        directNum = (TextView) viewFinder.find(R.id.invite_direct_num);
        indirectNum = (TextView) viewFinder.find(R.id.invite_indirect_num);
        inviteCode = (TextView) viewFinder.find(R.id.invite_code);
        inviteLink = (TextView) viewFinder.find(R.id.invite_link);
        textCustomizeCode = (TextView) viewFinder.find(R.id.textCustomizeCode);

        textTotalRebate = (TextView) viewFinder.find(R.id.textTotalRebate);
        textMyBonus = (TextView) viewFinder.find(R.id.textMyBonus);
        shareInfo = ShareConfigUtils.getInviteResponse();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invitation_layout;
    }

    @Override
    public void onClick(View v) {
        // Two ids both open reward details.
        switch (v.getId()){
            case R.id.total_invite_linear:
                IntentUtils.goRewardDetail(this);
                break;
            case R.id.arrow_reward:
                IntentUtils.goRewardDetail(this);
                break;
            case R.id.copy_btn:
                // Copies whatever the invite code view currently shows, which showInviteInfo fills
                // from the server.
                CommonUtil.copyText(this, viewFinder.textView(R.id.invite_code).getText().toString());
                break;
            case R.id.copy_btn_link:
                if(shareInfo != null){
                    // Copies the share URL with UrlUtils.appendLang applied, while the invite link
                    // view shows the raw URL.
                    CommonUtil.copyText(this, UrlUtils.appendLang(shareInfo.getShareUrl()));
                }
                break;
            case R.id.btn_share_invite_friends:

                if(shareInfo != null){
                    AppsFlyerLibEvent.onInviteClickEvent(this);
                    // The poster page opens only when there is a single poster URL or a non-empty
                    // poster list. Otherwise the click just logs the event.
                    if(Strings.isNotEmpty(shareInfo.getPosterUrl())||CollectionUtils.isNotEmpty(shareInfo.getPosterUrls())){
                        IntentUtils.goInvitePoster(this, shareInfo);
                    }
                }
                break;
            case R.id.textCustomizeCode:
                // Passes the displayed code to the modify page; the entry is hidden once the
                // server reports the code as modified.
                IntentUtils.goInvitationModify(this, viewFinder.textView(R.id.invite_code).getText().toString());
                break;
            case R.id.textMyBonus:
                IntentUtils.goMyBonus(this, invitedRewardBean == null ? null : invitedRewardBean.getData());
                break;
            case R.id.iv_tips:
                DialogUtils.showDialogTips(this,getString(R.string.string_tips_one),getString(R.string.string_confirm),true,null);
                break;
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Reads the reward notice from the cached system config on every resume.
        // LinkMovementMethod makes the links built by NewAlertDialog.setTextLink clickable. If
        // there is no notice, tv_tips keeps its earlier text.
        SysConfigResponse.Data sysConfigBean= CacheUtils.getSysConfigResponse();
        if(null!=sysConfigBean&& Strings.isNotEmpty(sysConfigBean.getRewardNotice())){
            tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
            tv_tips.setText(NewAlertDialog.setTextLink(this,sysConfigBean.getRewardNotice()));

        }
    }


    @Override
    public void showInviteInfo(InviteInfoResponse data){
        InviteInfoResponse.InviteInfoDTOBean inviteInfoDTOBean = data.getInviteInfoDTO();
        // All fields are filled only when the DTO is present. Once isModified reports true, the
        // customize-code entry is hidden.
        if(inviteInfoDTOBean != null){
            inviteTotal.setText(String.valueOf(inviteInfoDTOBean.getInviteCount()));
            directNum.setText(String.valueOf(inviteInfoDTOBean.getInviteDirectVaildCount()));
            indirectNum.setText(String.valueOf(inviteInfoDTOBean.getInviteIndirectVaildCount()));
            inviteCode.setText(data.getInviteCode());
            textCustomizeCode.setVisibility(data.getInviteInfoDTO().isModified() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showInviteRewardSummary(HashMap<String, String> inviteRewardSummaryList){

        String totalUSDT = "0";
        for(String currency : inviteRewardSummaryList.keySet()){
            String sumUsdt = null;
            if(Strings.equalsIgnoreCase(currency, "USDT")) {
                sumUsdt = inviteRewardSummaryList.get(currency);
            }else{
                final String pair = currency + "USDT";
                final CoinPairBean coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(pair);
                final TickerBean tickerBean = coinPairBean != null ? coinPairBean.getTicker() : null;
                if(tickerBean != null) {
                    sumUsdt = "" + NumberUtils.mul(tickerBean.getC(), inviteRewardSummaryList.get(currency));
                }else{
                    sumUsdt = "0";
                }

            }
            // Amounts are added as strings through NumberUtils, starting from "0".
            totalUSDT = NumberUtils.add2(totalUSDT, sumUsdt);
        }
        textTotalRebate.setText(NumberUtils.roundFormatDown(totalUSDT, 4));
    }

    @Override
    public void showInvitedReward(InvitedRewardBean rewardResponse) {
        // Stored for the bonus click. The bonus entry becomes visible only after a reward response
        // with an invite account.
        this.invitedRewardBean = rewardResponse;
        textMyBonus.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLanguageList(LanguageListResponse data) {
        // With any level missing, llSetting gets no listener from here.
        if (data == null || data.getData() == null || data.getData().getList() == null)
            return;
        String inviteActivityRuleUrl = data.getData().getList().getInvite_activity_rule_url();
        // The listener captures the URL; an empty URL makes the click a no-op. Each call replaces
        // the previous listener.
        viewFinder.find(R.id.llSetting).setOnClickListener(view -> {
            if (Strings.isNotEmpty(inviteActivityRuleUrl)){
                WebActivity.runActivity(this, "", inviteActivityRuleUrl);
            }
        });
    }

    @Override
    public void showShareInfo(InviteResponse shareInfo){
        // Replaces the saved copy from initView, so later copy and share clicks use the fresh
        // URLs.
        this.shareInfo = shareInfo;
        inviteLink.setText(shareInfo.getShareUrl());
    }

}

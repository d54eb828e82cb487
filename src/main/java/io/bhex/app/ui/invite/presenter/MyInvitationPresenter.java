/*
 * Loads everything the invitation screen shows and passes each result to the attached view through
 * the MyInvitationUI callbacks. Every resume sends four independent requests: share info, the
 * language list, invite counts and the reward summary. The reward summary maps each currency to an
 * amount. Before that map reaches the view, the presenter requests tickers for each non-USDT
 * currency's USDT pair and stores them on the cached pair config, so the view can convert every
 * amount into USDT. The invite info, reward summary, language list and invited-reward requests
 * show a progress dialog while running; share info and tickers show none.
 */
package io.bhex.app.ui.invite.presenter;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.app.utils.Collections;
import io.bhex.app.utils.ShareConfigUtils;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.response.UISafeKeeper;
import io.bhex.sdk.config.ConfigApi;
import io.bhex.sdk.config.bean.LanguageListResponse;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.invite.InviteApi;
import io.bhex.sdk.invite.bean.InviteInfoResponse;
import io.bhex.sdk.invite.bean.InviteResponse;
import io.bhex.sdk.invite.bean.InviteRewardSummaryResponse;
import io.bhex.sdk.invite.bean.InvitedRewardBean;
import io.bhex.sdk.quote.QuoteApi;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.quote.bean.TickerBean;
import io.bhex.sdk.quote.bean.TickerListBean;
import io.bhex.sdk.svgloader.ImageLoader;
import io.bhex.utils.Strings;

import java.util.HashMap;

public class MyInvitationPresenter extends BasePresenter<MyInvitationPresenter.MyInvitationUI> {


    /**
     * Shows the progress dialog before sending and dismisses it in onFinish. The response reaches
     * the view only when CodeUtils.isSuccess accepts it.
     */
    private void getInviteInfo(){
        InviteApi.getInviteInfo(new SimpleResponseListener<InviteInfoResponse>(){
            @Override
            public void onBefore(){
                super.onBefore();
                getUI().showProgressDialog("","");
            }

            @Override
            public void onFinish(){
                super.onFinish();
                getUI().dismissProgressDialog();
            }

            @Override
            public void onSuccess(InviteInfoResponse response){
                super.onSuccess(response);
                if(CodeUtils.isSuccess(response,true)){
                    getUI().showInviteInfo(response);
                }
            }
        });
    }


    /**
     * Checks the response with isFiatSuccess, not isSuccess, and only continues to the ticker step
     * when the map is non-empty. An empty or failed summary never reaches showInviteRewardSummary,
     * so the total rebate text stays untouched.
     */
    private void getInviteRewardSummary(){

        InviteApi.getInviteRewardSummary(new SimpleResponseListener<InviteRewardSummaryResponse>(){
            @Override
            public void onBefore(){
                super.onBefore();
                getUI().showProgressDialog("","");
            }

            @Override
            public void onFinish(){
                super.onFinish();
                getUI().dismissProgressDialog();
            }

            @Override
            public void onSuccess(InviteRewardSummaryResponse response){
                super.onSuccess(response);
                if(CodeUtils.isFiatSuccess(response,true)){
                    if(Collections.isNotEmpty(response.getData())){
                        getToken(response.getData());
                    }
                }
            }
        });
    }

    private void getLanguageList() {
        ConfigApi.getLanguage(new SimpleResponseListener<LanguageListResponse>(){
            @Override
            public void onBefore() {
                super.onBefore();
                getUI().showProgressDialog("", getString(R.string.string_uploading));
            }
            @Override
            public void onError(Throwable e){
                super.onError(e);
            }
            @Override
            public void onFinish(){
                super.onFinish();
                getUI().dismissProgressDialog();
            }
            @Override
            public void onSuccess(LanguageListResponse response){
                super.onSuccess(response);
                if(CodeUtils.isSuccess(response, true)) {
                    getUI().showLanguageList(response);
                }
            }
        });
    }

    /**
     * Builds a comma-separated list of "exchangeId.symbolId" entries for the ticker request, one
     * for each non-USDT currency whose currency+"USDT" pair AppConfigManager knows. USDT itself
     * and unknown pairs are skipped, and the result is empty if none qualify. Example: keys
     * {"USDT","BTC"} with BTCUSDT configured as exchange E and symbol S give "E.S". Entry order
     * follows HashMap iteration, not insertion.
     */
    protected String buildSymbolPairs(HashMap<String, String> rewardSummary){
        final StringBuilder symbol = new StringBuilder();
        for(String currency : rewardSummary.keySet()){
            if(!Strings.equalsIgnoreCase(currency, "USDT")) {
                final String pair = currency + "USDT";
                final CoinPairBean coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(pair);

                if (coinPairBean != null) {
                    // A comma goes in only before the second and later entries, so the list never
                    // starts with a separator.
                    if (Strings.length(symbol) > 0) {
                        symbol.append(",");
                        symbol.append(coinPairBean.getExchangeId());
                        symbol.append(".");
                        symbol.append(coinPairBean.getSymbolId());
                    } else {
                        symbol.append(coinPairBean.getExchangeId());
                        symbol.append(".");
                        symbol.append(coinPairBean.getSymbolId());
                    }
                }
            }
        }
        return symbol.toString();
    }

    /**
     * Not started from onResume; the activity calls it once from initView. The view is told only
     * when the response, its data and the data's invite account all pass Strings.checkNull.
     * Otherwise the bonus entry is never made visible.
     */
    public void getInvitedReward(){
        InviteApi.getInvitedReward(new SimpleResponseListener<InvitedRewardBean>(){
            @Override
            public void onBefore(){
                super.onBefore();
                getUI().showProgressDialog("","");
            }

            @Override
            public void onFinish(){
                super.onFinish();
                getUI().dismissProgressDialog();
            }

            @Override
            public void onSuccess(InvitedRewardBean response){
                super.onSuccess(response);
                if(!Strings.checkNull(response)){
                    if(!Strings.checkNull(response.getData())){
                        if(!Strings.checkNull(response.getData().getInviteAccount())){
                            getUI().showInvitedReward(response);
                        }
                    }
                }
            }
        });
    }

    public void getShareInfo(){
        // The listener is wrapped by UISafeKeeper.guard with the current UI.
        InviteApi.inviteShareInfo(UISafeKeeper.guard(getUI(), new SimpleResponseListener<InviteResponse>() {
            @Override
            public void onBefore() {
                super.onBefore();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
            @Override
            public void onSuccess(InviteResponse response) {
                // On success it shows the share info, preloads a non-empty poster URL and saves
                // the response through ShareConfigUtils. The activity reads that saved copy in
                // initView on a later visit, so its share buttons work before this request
                // returns.
                super.onSuccess(response);
                if(CodeUtils.isSuccess(response,true)){
                    getUI().showShareInfo(response);
                    if(Strings.isNotEmpty(response.getPosterUrl())){
                        ImageLoader.preload(getContext(),response.getPosterUrl());
                    }
                    ShareConfigUtils.saveInviteResponse(response);
                }
            }
        }));
    }




    /**
     * Attaches each returned ticker to the pair config found by the ticker's getS() value; tickers
     * with no matching pair are dropped. showInviteRewardSummary runs even when no tickers came
     * back, and the missing prices then count as zero. Only the success path calls it.
     */
    public void getToken(HashMap<String, String> rewardSummary){
        QuoteApi.RequestTicker(buildSymbolPairs(rewardSummary), new SimpleResponseListener<TickerListBean>(){
            @Override
            public void onSuccess(TickerListBean response){
                super.onSuccess(response);

                if(Collections.isNotEmpty(response.getData())){
                    for(TickerBean tickerBean : response.getData()){
                        final CoinPairBean coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(tickerBean.getS());
                        if(coinPairBean!=null){
                            coinPairBean.setTicker(tickerBean);
                        }
                    }
                }
                getUI().showInviteRewardSummary(rewardSummary);
            }
        });
    }




    /**
     * None of the four requests uses another's result. getInviteRewardSummary later triggers
     * getToken.
     */
    @Override
    public void onResume(){
         super.onResume();
         getShareInfo();
         getLanguageList();
         getInviteInfo();
         getInviteRewardSummary();
    }

    /**
     * Callbacks the presenter calls with successful responses. showInviteRewardSummary receives
     * the map only after tickers for its pairs have been requested.
     */
    public interface MyInvitationUI extends AppUI{
        void showInviteRewardSummary(HashMap<String, String> inviteRewardSummaryList);
        void showInviteInfo(InviteInfoResponse data);
        void showShareInfo(InviteResponse shareInfo);
        void showLanguageList(LanguageListResponse data);
        void showInvitedReward(InvitedRewardBean rewardResponse);
    }
}

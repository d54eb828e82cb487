/*
 * Feeds a token detail screen with three requests that do not depend on each other, so they can
 * run in any order. getAsset takes the token's row out of the asset response. getQuotaInfo loads
 * the withdrawal terms for a token on one chain. getUserInfo loads the user while a progress
 * dialog is shown. Each result goes to its own UI method, and each callback drops its result if no
 * UI is attached.
 */
package io.bhex.app.ui.account.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.Urls;
import io.bhex.sdk.account.bean.UserInfoBean;
import io.bhex.sdk.trade.AssetApi;
import io.bhex.sdk.trade.bean.AssetDataResponse;
import io.bhex.sdk.trade.bean.FeeBeanResponse;

/**
 * One token's balance, its withdrawal terms on a chain, and the user (for the withdrawal check).
 */
public class AssetDetailPresenter extends BasePresenter<AssetDetailPresenter.AssetDetailUI> {

    public interface AssetDetailUI extends AppUI {
        void requestUserInfoSuccess(UserInfoBean userInfo);

        void showAsset(AssetDataResponse.ArrayBean asset);

        void showFeeInfo(FeeBeanResponse response);
    }

    public void getAsset(String tokenId) {
        AssetApi.RequestTokenIdAsset(tokenId, new SimpleResponseListener<AssetDataResponse>() {
            @Override
            public void onSuccess(AssetDataResponse response) {
                super.onSuccess(response);
                // This success check takes no second argument, unlike the user request below. A
                // null array ends the callback without any UI update.
                if (getUI() == null || !CodeUtils.isSuccess(response) || response.getArray() == null) return;
                for (AssetDataResponse.ArrayBean bean : response.getArray()) {
                    // The rows are scanned for a matching token id, and the first match is shown
                    // before returning. If tokenId is null or no row matches, the screen is left
                    // unchanged. For example, if the wanted token is the third row, the loop stops
                    // after showing that row.
                    if (tokenId != null && tokenId.equals(bean.getTokenId())) {
                        getUI().showAsset(bean);
                        return;
                    }
                }
            }
        });
    }

    public void getQuotaInfo(String tokenId, String chainType) {
        HttpUtils.getInstance().request(BParamsBuilder.get().url(Urls.API_ASSET_QUOTA_INFO)
                        .addParam("token_id", tokenId).addParam("chain_type", chainType).build(), FeeBeanResponse.class,
                new SimpleResponseListener<FeeBeanResponse>() {
                    @Override
                    public void onSuccess(FeeBeanResponse response) {
                        super.onSuccess(response);
                        // The whole fee response is handed over, and the UI picks the fields it
                        // needs.
                        if (getUI() != null && CodeUtils.isSuccess(response)) {
                            getUI().showFeeInfo(response);
                        }
                    }
                });
    }

    public void getUserInfo() {
        HttpUtils.getInstance().request(BParamsBuilder.post().url(Urls.API_USER_GET_BASE_INFO).build(), UserInfoBean.class,
                new SimpleResponseListener<UserInfoBean>() {
                    @Override
                    public void onBefore() {
                        super.onBefore();
                        // Of the three requests, only this one shows a progress dialog, and
                        // onFinish closes it.
                        if (getUI() != null) getUI().showProgressDialog("", "");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getUI() != null) getUI().dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(UserInfoBean response) {
                        super.onSuccess(response);
                        // The success check is called with true here, as in the other base-info
                        // requests.
                        if (getUI() != null && CodeUtils.isSuccess(response, true)) {
                            getUI().requestUserInfoSuccess(response);
                        }
                    }
                });
    }
}

/*
 * Loads the data a profit-share screen needs once its UI is ready. It fires two independent
 * requests, one for the invite share info and one for the share config. Each successful result is
 * first handed to the UI and then stored through ShareConfigUtils. Nothing orders the two
 * callbacks relative to each other.
 */
package io.bhex.app.ui.grid.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.app.utils.ShareConfigUtils;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.config.ConfigApi;
import io.bhex.sdk.config.bean.ShareConfigBean;
import io.bhex.sdk.invite.InviteApi;
import io.bhex.sdk.invite.bean.InviteResponse;
import io.bhex.sdk.login.UserInfo;

public class GridShareProfitPresenter extends BasePresenter<GridShareProfitPresenter.GridShareProfitUI> {

    /**
     * A logged-out user gets no request here. showShareInfo is then never called, and the UI
     * relies on the config callback alone.
     */
    private void getShareInfo() {
        if (!UserInfo.isLogin()) {
            return;
        }

        // The overridden lifecycle callbacks only call super, so errors and failed codes are left
        // to the base listener. No UI update happens in those cases.
        InviteApi.inviteShareInfo(new SimpleResponseListener<InviteResponse>() {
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
            public void onSuccess(InviteResponse inviteResponse) {
                super.onSuccess(inviteResponse);
                // The UI is updated before the response is saved. A failed code skips both steps,
                // so saved data is only replaced by successful responses.
                if (CodeUtils.isSuccess(inviteResponse, true)) {
                    getUI().showShareInfo(inviteResponse);
                    ShareConfigUtils.saveInviteResponse(inviteResponse);
                }

            }
        });
    }


    /**
     * This request runs whether or not the user is logged in.
     */
    private void getShareConfig() {
        ConfigApi.getShareConfig(new SimpleResponseListener<ShareConfigBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ShareConfigBean configBean) {
                super.onSuccess(configBean);
                if (CodeUtils.isSuccess(configBean)) {
                    getUI().setShareConfig(configBean);
                    ShareConfigUtils.saveShareConfigData(configBean);
                }
            }
        });
    }

    public interface GridShareProfitUI extends AppUI {
        void showShareInfo(InviteResponse response);

        void setShareConfig(ShareConfigBean configBean);
    }

    /**
     * Both requests start back-to-back from here. The UI must be ready to receive setShareConfig
     * before showShareInfo, or the reverse.
     */
    @Override
    public void onUIReady(BaseCoreActivity activity, GridShareProfitUI gridShareProfitUI) {
        super.onUIReady(activity, gridShareProfitUI);
        getShareInfo();
        getShareConfig();
    }
}

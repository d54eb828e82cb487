/*
 * Makes a single request. getUserInfo posts to the base-info endpoint and, if a UI is attached and
 * the response passes the success check with true, hands the user to getUserInfoSuccess. The
 * UserInfoBean used here comes from the login package, not from the account package the other
 * presenters import.
 */
package io.bhex.app.ui.account.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.Urls;
import io.bhex.sdk.login.bean.UserInfoBean;

/**
 * Reloads the user's security settings for the withdrawal checklist.
 */
public class WithDrawSecurityPresenter extends BasePresenter<WithDrawSecurityPresenter.WithDrawSecurityUI> {

    public interface WithDrawSecurityUI extends AppUI {
        void getUserInfoSuccess(UserInfoBean userInfo);
    }

    public void getUserInfo() {
        HttpUtils.getInstance().request(BParamsBuilder.post().url(Urls.API_USER_GET_BASE_INFO).build(), UserInfoBean.class,
                new SimpleResponseListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean response) {
                        super.onSuccess(response);
                        if (getUI() != null && CodeUtils.isSuccess(response, true)) {
                            getUI().getUserInfoSuccess(response);
                        }
                    }
                });
    }
}

/*
 * The add-address screen relies on two requests that keep no state between them. getUserInfo posts
 * to the base-info endpoint and passes a user that passes the success check to
 * requestUserInfoSuccess. The screen then gathers the second factor. addAddress posts the form
 * fields together with the TwoVerifyBean from that step. The screen must call them in that order,
 * because addAddress reads auth_type, order_id and verify_code from the bean it is given. Every
 * callback first checks that a UI is still attached, since an answer may arrive after the screen
 * is gone.
 */
package io.bhex.app.ui.account.presenter;

import android.widget.EditText;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.BParamsBuilder;
import io.bhex.baselib.network.HttpUtils;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.network.response.ResultResponse;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.Urls;
import io.bhex.sdk.UrlsConfig;
import io.bhex.sdk.account.bean.UserInfoBean;
import io.bhex.sdk.trade.bean.TwoVerifyBean;

/**
 * Saves a withdrawal address: the user is loaded first (the screen then asks for the second
 * factor), and the address is sent with it.
 */
public class AddCoinAddressPresenter extends BasePresenter<AddCoinAddressPresenter.AddCoinAddressUI> {

    public interface AddCoinAddressUI extends AppUI {
        void requestUserInfoSuccess(UserInfoBean userInfoBean);
    }

    public void getUserInfo() {
        HttpUtils.getInstance().request(BParamsBuilder.post().url(Urls.API_USER_GET_BASE_INFO).build(), UserInfoBean.class,
                new SimpleResponseListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean response) {
                        super.onSuccess(response);
                        // If the response fails the success check (called with true),
                        // requestUserInfoSuccess is not called, so the verification step does not
                        // start from here.
                        if (getUI() != null && CodeUtils.isSuccess(response, true)) {
                            getUI().requestUserInfoSuccess(response);
                        }
                    }
                });
    }

    public void addAddress(boolean isNeedChainSelect, String tokenId, String chainType, EditText address, EditText remark,
                           EditText addressExt, TwoVerifyBean verify) {
        // chain_type carries the chosen chain only when the token needs one; otherwise an empty
        // string is sent. The address, address_ext and remark texts are each trimmed, so spaces
        // around a pasted address are not sent.
        HttpUtils.getInstance().request(BParamsBuilder.post().url(UrlsConfig.API_SERVER_URL + "mapi/asset/withdrawal/address/add")
                        .addParam("token_id", tokenId)
                        .addParam("chain_type", isNeedChainSelect ? chainType : "")
                        .addParam("address", address.getText().toString().trim())
                        .addParam("address_ext", addressExt.getText().toString().trim())
                        .addParam("remark", remark.getText().toString().trim())
                        .addParam("auth_type", verify.getAuth_type())
                        .addParam("order_id", verify.getOrder_id())
                        .addParam("verify_code", verify.getVerify_code())
                        .build(), ResultResponse.class,
                new SimpleResponseListener<ResultResponse>() {
                    @Override
                    public void onBefore() {
                        super.onBefore();
                        // The progress dialog opened here is closed in onFinish below, so it
                        // covers the whole request.
                        if (getUI() != null) getUI().showProgressDialog("", "");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (getUI() != null) getUI().dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ResultResponse response) {
                        super.onSuccess(response);
                        // A failed result leaves the screen open with the form as it was, so the
                        // user can try again.
                        if (getUI() != null && CodeUtils.isSuccess(response, true)) {
                            ToastUtils.showShort(getActivity(), getString(R.string.string_success));
                            // On success the screen closes right after the toast.
                            getActivity().finish();
                        }
                    }
                });
    }
}

/*
 * Lists and deletes the withdrawal addresses of one token. getAddressListByToken fetches the list
 * and stores the token id in a field. Deleting takes two calls: the one-argument deleteAddress
 * loads the user so the UI can run verification, and the two-argument deleteAddress sends the
 * delete with the verification answer. After a successful delete, the two-argument deleteAddress
 * reloads the list using the stored token id and the chain the UI reports at that moment. The
 * refresh therefore relies on an earlier call to getAddressListByToken, because tokenId is only
 * set there.
 */
package io.bhex.app.ui.account.presenter;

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
import io.bhex.sdk.trade.bean.AddressListResponse;
import io.bhex.sdk.trade.bean.TwoVerifyBean;

import java.util.List;

/**
 * A token's withdrawal addresses. Deleting one first loads the user, so the screen can ask for the
 * second factor, then sends the delete with it.
 */
public class AddressListPresenter extends BasePresenter<AddressListPresenter.AddressListUI> {

    /**
     * This is the token of the last list request, and the refresh after a delete reuses it.
     */
    private String tokenId;

    public interface AddressListUI extends AppUI {
        void showAddressList(List<AddressListResponse.AddressBean> addressList);

        void requestUserInfoSuccess(UserInfoBean userInfo);

        /**
         * This is read when the refresh runs, not when the list was first loaded, so the current
         * chain on the screen is the one queried again.
         */
        String getChainType();
    }

    public void getAddressListByToken(String tokenId, String chainType) {
        // The token is stored before the request is sent, so a later delete refreshes this token
        // even if this load fails.
        this.tokenId = tokenId;
        HttpUtils.getInstance().request(BParamsBuilder.get().url(UrlsConfig.API_SERVER_URL + "mapi/asset/withdrawal/address/list")
                        .addParam("token_id", tokenId).addParam("chain_type", chainType).build(), AddressListResponse.class,
                new SimpleResponseListener<AddressListResponse>() {
                    @Override
                    public void onSuccess(AddressListResponse response) {
                        super.onSuccess(response);
                        // The array from the response goes to the UI as it is; filtering or
                        // sorting happens there, if anywhere.
                        if (getUI() != null && CodeUtils.isSuccess(response, true)) {
                            getUI().showAddressList(response.getArray());
                        }
                    }
                });
    }

    /** First step: the user, whose bound factors decide the verification. */
    public void deleteAddress(AddressListResponse.AddressBean address) {
        // This is the same base-info request the other presenters use. A user that passes the
        // success check goes to requestUserInfoSuccess, which starts verification.
        HttpUtils.getInstance().request(BParamsBuilder.post().url(Urls.API_USER_GET_BASE_INFO).build(), UserInfoBean.class,
                new SimpleResponseListener<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean response) {
                        super.onSuccess(response);
                        if (getUI() != null && CodeUtils.isSuccess(response, true)) {
                            getUI().requestUserInfoSuccess(response);
                        }
                    }
                });
    }

    public void deleteAddress(AddressListResponse.AddressBean address, TwoVerifyBean verify) {
        // The delete is keyed only by the address id. The auth_type, order_id and verify_code
        // fields come straight from the TwoVerifyBean the verification step produced.
        HttpUtils.getInstance().request(BParamsBuilder.post().url(UrlsConfig.API_SERVER_URL + "mapi/asset/withdrawal/address/delete")
                        .addParam("address_id", address.getId())
                        .addParam("auth_type", verify.getAuth_type())
                        .addParam("order_id", verify.getOrder_id())
                        .addParam("verify_code", verify.getVerify_code())
                        .build(), ResultResponse.class,
                new SimpleResponseListener<ResultResponse>() {
                    @Override
                    public void onBefore() {
                        super.onBefore();
                        // The progress dialog shown here is dismissed in onFinish, which closes it
                        // after success and after failure.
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
                        if (getUI() != null && CodeUtils.isSuccess(response, true)) {
                            ToastUtils.showShort(getActivity(), getString(R.string.string_success));
                            // The list is fetched again with the stored tokenId and the chain the
                            // UI holds now, so the deleted row drops out of the list shown.
                            getAddressListByToken(tokenId, getUI().getChainType());
                        }
                    }
                });
    }
}

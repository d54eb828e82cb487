/*
 * Backs the running-bots list: it fetches running bots for an exchange, reports create-cancel
 * state, and cancels one bot or all bots. Each request goes through GridApi with a
 * SimpleResponseListener that checks the UI is alive and the response passes
 * CodeUtils.isFiatSuccess before calling back. Both cancel paths end in the same cancelSuccess
 * callback.
 */
package io.bhex.app.ui.grid.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.grid.GridApi;
import io.bhex.sdk.grid.bean.BooleanResponse;
import io.bhex.sdk.grid.bean.CreateCancelResponse;
import io.bhex.sdk.grid.bean.GridDetailInfoBean;
import io.bhex.sdk.grid.bean.RuningBotsList;

import java.util.List;

public class RunBotsFragmentPresenter extends BaseFragmentPresenter<RunBotsFragmentPresenter.UI> {

    public interface UI extends AppUI {

        String getSymbolId();
        void showList(List<GridDetailInfoBean> list);
        void showOrHideLoading(CreateCancelResponse.DataBean bean);
        void cancelSuccess();
    }

    /**
     * Public counter that starts at zero.
     */
    public int count = 0;

    /**
     * Logged-out users get no request. The first argument to runingRobot is an empty string.
     */
    public void refresh(String exchangeId) {
        if(!UserInfo.isLogin()){
            return;
        }
        GridApi.runingRobot("", exchangeId, new SimpleResponseListener<RuningBotsList>() {
            @Override
            public void onSuccess(RuningBotsList response) {
                // Checked before super.onSuccess, so super is skipped once the UI is gone.
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                super.onSuccess(response);
                // A successful response's list is passed through unchecked, so showList may get
                // null.
                if (CodeUtils.isFiatSuccess(response, false)) {
                    getUI().showList(response.getData());
                }
            }
        });
    }

    /**
     * Same login gate and showOrHideLoading handling as in CreateBotFragmentPresenter.
     */
    public void gridCreateCancel(String exchangeId, String symbolId){
        if(!UserInfo.isLogin()){
            return;
        }
        GridApi.gridCreateCancel(exchangeId, symbolId, new SimpleResponseListener<CreateCancelResponse>(){
            @Override
            public void onSuccess(CreateCancelResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                if (CodeUtils.isFiatSuccess(response, false)) {
                    getUI().showOrHideLoading(response.getData());
                }
            }
        });
    }

    /**
     * Cancels all bots. A successful response reaches cancelSuccess while the UI is alive.
     */
    public void robotCancel() {
        // A progress dialog wraps the request. onFinish checks for a null UI before dismissing it.
        GridApi.robotCancelAll(new SimpleResponseListener<BooleanResponse>(){
            @Override
            public void onBefore() {
                super.onBefore();
                getUI().showProgressDialog("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getUI() != null) {
                    getUI().dismissProgressDialog();
                }
            }

            @Override
            public void onSuccess(BooleanResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                if (CodeUtils.isFiatSuccess(response, false)) {
                    getUI().cancelSuccess();
                }
            }
        });

    }

    /**
     * Cancels the bot with the given order id. It shows the same progress dialog and success
     * callback as the cancel-all overload, so the UI cannot tell which one succeeded.
     */
    public void robotCancel(String orderId) {
        GridApi.robotCancel(orderId,new SimpleResponseListener<BooleanResponse>(){
            @Override
            public void onBefore() {
                super.onBefore();
                getUI().showProgressDialog("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (getUI() != null) {
                    getUI().dismissProgressDialog();
                }
            }

            @Override
            public void onSuccess(BooleanResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                // A failing code produces no UI callback, and the dialog is still dismissed in
                // onFinish.
                if (CodeUtils.isFiatSuccess(response, false)) {
                    getUI().cancelSuccess();
                }
            }
        });
    }


}

/*
 * Drives the grid-bot creation screen by sending GridApi requests and passing their results to the
 * UI callbacks. Each response listener checks that a UI is attached and alive and that the
 * response code passes CodeUtils.isFiatSuccess before it calls back. Creation takes two steps:
 * createReview or aiPreview fetches a preview, and both deliver it through UI.createReview;
 * createConfirm then submits a confirm id. isCanceled is the one piece of state shared across
 * methods: cancelTask sets it and timerTask clears it. onUIReady starts the AI notice request, and
 * eventGridCopy chains an asset load before an optional robot-detail load.
 */
package io.bhex.app.ui.grid.presenter;

import io.bhex.app.base.AppUI;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BaseFragmentPresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.grid.GridApi;
import io.bhex.sdk.grid.bean.BooleanResponse;
import io.bhex.sdk.grid.bean.CreateCancelResponse;
import io.bhex.sdk.grid.bean.CreateReviewResponse;
import io.bhex.sdk.grid.bean.EventGridCopy;
import io.bhex.sdk.grid.bean.GridNoticeResponse;
import io.bhex.sdk.grid.bean.GridParamsRequest;
import io.bhex.sdk.grid.bean.GridParamsReviewResponse;
import io.bhex.sdk.grid.bean.GridRobotAI;
import io.bhex.sdk.grid.bean.NewRobotAIRequest;
import io.bhex.sdk.grid.bean.ReviewRobotRequest;
import io.bhex.sdk.grid.bean.RobotDetailResponse;
import io.bhex.sdk.grid.bean.UserAssets;
import io.bhex.utils.Strings;

/**
 * The presenter is bound to the nested UI interface, so getUI() returns the screen that receives
 * every callback below.
 */
public class CreateBotFragmentPresenter extends BaseFragmentPresenter<CreateBotFragmentPresenter.UI> {


    /**
     * Callbacks the screen implements; a callback runs only while getUI() is non-null and
     * isAlive() holds.
     */
    public interface UI extends AppUI {
        void setUserAsset(UserAssets.DataBean bean);
        String getSymbolId();
        void gridParams(GridParamsReviewResponse.DataBean bean);
        void createReview(CreateReviewResponse.DataBean bean);
        void createReviewError();
        void createConfirmSuccess();
        void changeCoin(String coin);
        void setRobotAi(boolean showProgress, GridRobotAI.DataBean bean);
        void subAccountValid(boolean valid);
        void showOrHideLoading(CreateCancelResponse.DataBean bean);
        void aiGridNotice(GridNoticeResponse.DataBean bean);
        void updateRobotDetail(RobotDetailResponse.DataBean bean);
    }


    /**
     * Does nothing for a logged-out user. The listener runs its liveness and null checks before
     * super.onSuccess, so super is skipped when the screen is already gone.
     */
    public void getUserAsset(String symbolId) {
        if(!UserInfo.isLogin()){
            return;
        }
        GridApi.getUserAsset(symbolId, new SimpleResponseListener<UserAssets>(){
            @Override
            public void onSuccess(UserAssets response) {
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                super.onSuccess(response);
                if(CodeUtils.isFiatSuccess(response, true) && response.getData() != null){
                    getUI().setUserAsset(response.getData());
                }
            }
        });
    }

    /**
     * Has no login check, unlike getUserAsset. On success it forwards getData() without a null
     * check, so the UI may receive null.
     */
    public void gridParams(GridParamsRequest request){
        GridApi.gridParams(request, new SimpleResponseListener<GridParamsReviewResponse>(){
            @Override
            public void onSuccess(GridParamsReviewResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                if (CodeUtils.isFiatSuccess(response,false)) {
                    getUI().gridParams(response.getData());
                }
            }
        });
    }

    /**
     * A progress dialog is shown before the request and dismissed in onFinish. For a live UI, a
     * thrown error, a failing code or a missing data body all end in createReviewError. A null
     * response returns without calling either callback.
     */
    public void createReview(ReviewRobotRequest request){
        GridApi.createReview(request, new SimpleResponseListener<CreateReviewResponse>(){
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
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (getUI() == null || !getUI().isAlive()) {
                    return;
                }
                getUI().createReviewError();
            }

            @Override
            public void onSuccess(CreateReviewResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                if (CodeUtils.isFiatSuccess(response, true) && response.getData() != null) {
                    getUI().createReview(response.getData());
                }else {
                    getUI().createReviewError();
                }
            }
        });
    }

    /**
     * Reports only success; a failing code produces no UI callback. No progress dialog is used
     * here.
     */
    public void createConfirm(String confirmId){
        GridApi.createConfirm(confirmId, new SimpleResponseListener<BooleanResponse>(){
            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Calls timerTask when the request finishes, so isCanceled goes back to false
                // after the confirm.
                timerTask();

            }

            @Override
            public void onSuccess(BooleanResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                if (CodeUtils.isFiatSuccess(response, true)) {
                    getUI().createConfirmSuccess();
                }

            }
        });
    }

    /**
     * Holds the latest value passed to onVisibleChanged.
     */
    boolean visible;

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        this.visible = visible;
    }

    /**
     * Clears isCanceled and nothing else.
     */
    public void timerTask() {
        isCanceled = false;
    }

    /**
     * Public so callers can read it. It becomes true in cancelTask and false in timerTask, which
     * runs after each createConfirm finishes.
     */
    public boolean isCanceled = false;
    public void cancelTask() {
        // The flag is set before the GridApi call, so it already reads true while that call runs.
        isCanceled = true;
        GridApi.cancelGridCreateCancel();
    }

    /**
     * Wraps the request in a progress dialog. On success the boolean in getData() is handed to
     * UI.subAccountValid.
     */
    public void subAccountValid(){
        GridApi.subAccountValid(new SimpleResponseListener<BooleanResponse>(){
            @Override
            public void onBefore() {
                super.onBefore();
                getUI().showProgressDialog("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getUI().dismissProgressDialog();
            }

            @Override
            public void onSuccess(BooleanResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                if (CodeUtils.isFiatSuccess(response, true)) {
                    getUI().subAccountValid(response.getData());
                }
            }
        });
    }

    /**
     * showProgress decides whether the dialog is shown and dismissed. It is also passed through to
     * setRobotAi, so the UI knows which kind of call produced the data.
     */
    public void getRobotAi(boolean showProgress,String aiId){
        GridApi.getRobotAi(aiId, new SimpleResponseListener<GridRobotAI>(){
            @Override
            public void onBefore() {
                super.onBefore();
                if(showProgress){
                    getUI().showProgressDialog("", "");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(showProgress){
                    getUI().dismissProgressDialog();
                }
            }

            @Override
            public void onSuccess(GridRobotAI response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                if (CodeUtils.isFiatSuccess(response, true) && response.getData() != null) {
                    getUI().setRobotAi(showProgress, response.getData());
                }

            }
        });
    }

    /**
     * Logged-out users get no request. A successful response goes to showOrHideLoading, and its
     * data may be null because it is not checked.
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
     * Only the UI liveness is checked before the one-argument isFiatSuccess. The notice reaches
     * the UI only when getData() is non-null.
     */
    public void aiGridNotice(){
        GridApi.aiGridNotice(new SimpleResponseListener<GridNoticeResponse>(){

            @Override
            public void onSuccess(GridNoticeResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive()) {
                    return;
                }
                if(CodeUtils.isFiatSuccess(response) && response.getData() != null){
                    getUI().aiGridNotice(response.getData());
                }

            }
        });
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, UI ui) {
        super.onUIReady(activity, ui);

        // Runs after super.onUIReady, so getUI() is set before the notice request's callbacks use
        // it.
        aiGridNotice();
    }

    /**
     * Success reuses UI.createReview, so the screen treats an AI preview like a normal review.
     * Unlike createReview, a failure here does not call createReviewError.
     */
    public void aiPreview(NewRobotAIRequest request){
        GridApi.aiPreview(request, new SimpleResponseListener<CreateReviewResponse>(){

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
            public void onSuccess(CreateReviewResponse response) {
                super.onSuccess(response);
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                if (CodeUtils.isFiatSuccess(response,true) && response.getData() != null) {
                    getUI().createReview(response.getData());
                }
            }
        });
    }

    /**
     * A null event is ignored. No login check is made before the asset request.
     */
    public void eventGridCopy(EventGridCopy grid){
        if (grid == null) {
            return;
        }
        // The asset response is loaded first; the robot-detail request is sent only from inside
        // its onSuccess.
        GridApi.getUserAsset(grid.getSymbolId(), new SimpleResponseListener<UserAssets>(){
            @Override
            public void onSuccess(UserAssets response) {
                if (getUI() == null || !getUI().isAlive() || response == null) {
                    return;
                }
                super.onSuccess(response);
                if(CodeUtils.isFiatSuccess(response, true) && response.getData() != null){
                    getUI().setUserAsset(response.getData());
                }


                // When Strings.checkNull flags the robot id, the copy stops after the asset
                // update.
                if(Strings.checkNull(grid.getRobotId())){
                    return;
                }


                // Runs even when the asset code failed, as long as the UI is alive and the
                // response is non-null. For example, a failing asset response with a robot id
                // skips setUserAsset but still loads the detail.
                GridApi.robotDetail(grid.getRobotId(), new SimpleResponseListener<RobotDetailResponse>(){
                    @Override
                    public void onBefore() {
                        super.onBefore();
                        getUI().showProgressDialog("", "");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getUI().dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(RobotDetailResponse response) {
                        super.onSuccess(response);
                        if (getUI() == null || !getUI().isAlive() || response == null) {
                            return;
                        }
                        if (CodeUtils.isFiatSuccess(response, true)) {
                            // getData() is forwarded without a null check.
                            getUI().updateRobotDetail(response.getData());
                        }
                    }
                });


            }
        });

    }



}

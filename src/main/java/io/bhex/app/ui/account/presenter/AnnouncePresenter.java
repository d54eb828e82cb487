/*
 * Loads announcements for a screen as soon as its UI is ready. If the device is offline it shows a
 * toast and sends no request. Otherwise it calls the announcements API, shows a progress dialog
 * when the request starts and dismisses it when the request finishes. On a success response it
 * hands a non-null announcement list to the UI.
 */
package io.bhex.app.ui.account.presenter;

import io.bhex.app.R;
import io.bhex.app.base.AppUI;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.baselib.mvp.BaseCoreActivity;
import io.bhex.baselib.mvp.BasePresenter;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.utils.UtilsApi;
import io.bhex.sdk.utils.bean.AnnouncementsResponse;

import java.util.List;

public class AnnouncePresenter extends BasePresenter<AnnouncePresenter.AnnounceUI> {

    private void getAnnouncements() {
        // Returning before the request means no progress dialog is opened, so there is no dialog
        // left for onFinish to close.
        if (!NetWorkStatus.isConnected(getActivity())) {
            ToastUtils.showShort(getActivity(), getResources().getString(R.string.hint_network_not_connect));
            return;
        }

        UtilsApi.RequestAnnouncements(new SimpleResponseListener<AnnouncementsResponse>() {
            @Override
            public void onBefore() {
                super.onBefore();
                getUI().showProgressDialog("", "");
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Paired with the dialog opened in onBefore.
                getUI().dismissProgressDialog();
            }

            @Override
            public void onSuccess(AnnouncementsResponse announceBeans) {
                super.onSuccess(announceBeans);
                // When the code check fails or the array is null, the UI receives nothing and
                // keeps whatever it already shows.
                if (CodeUtils.isSuccess(announceBeans, true)) {
                    List<AnnouncementsResponse.AnnounceBean> list = announceBeans.getArray();
                    if (list != null) {
                        getUI().showAnnouncements(list);
                    }
                }
            }
        });
    }

    @Override
    public void onUIReady(BaseCoreActivity activity, AnnounceUI ui) {
        super.onUIReady(activity, ui);
        getAnnouncements();
    }

    public interface AnnounceUI extends AppUI {
        void showAnnouncements(List<AnnouncementsResponse.AnnounceBean> list);
    }
}

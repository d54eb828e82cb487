/*
 * Shows a full-screen dialog in which the user must tick two agreement boxes and enter a six-digit
 * code before an API key is created through GridApi.apiKeyCreate. When the view is built, the
 * agreement texts first get placeholder links; then protocol() fetches the HTML body and the real
 * agreement and risk links and rebuilds them. Confirm stays disabled until both boxes are checked.
 * A successful creation closes the dialog and notifies the caller's onCreateApiKey callback.
 * Progress dialogs are delegated to the host, and only when the host is a BaseActivity.
 */
package io.bhex.app.ui.grid.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SpanUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.view.groupview.PhoneCode;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.grid.GridApi;
import io.bhex.sdk.grid.bean.BooleanResponse;
import io.bhex.sdk.grid.bean.GridAgreeResponse;
import io.bhex.utils.Strings;

public class GridUserAgreementFragment extends DialogFragment implements View.OnClickListener {
    private PhoneCode verify;
    private CheckBox checkBoxProtocol1, checkBoxProtocol2;
    private TextView textUserAgreement, textRiskWarning, textContent;

    /**
     * Used only when the system re-creates the dialog; it has no callback and closes itself.
     */
    public GridUserAgreementFragment() {
        this(null);
    }

    /**
     * The callback must be non-null for normal use; onCreateView dismisses any instance built
     * without one.
     */
    public GridUserAgreementFragment(onCreateApiKey onCreateApiKey) {
        this.onCreateApiKey = onCreateApiKey;
    }

    /**
     * Builds each label as plain text plus a green, clickable span that opens the given link in a
     * WebActivity with an empty title; calling it again replaces the earlier spans.
     */
    private void initProtocol(String AgreeLink, String RiskLink) {
        SpanUtils.with(textUserAgreement)
                .append(getString(R.string.string_have_read0)).appendSpace(8)
                .append(getString(R.string.string_have_read2))
                .setClickSpan(getResources().getColor(R.color.green), false, view -> {
                    WebActivity.runActivity(getActivity(), "", AgreeLink);
                })
                .create();

        SpanUtils.with(textRiskWarning)
                .append(getString(R.string.string_have_read1)).appendSpace(8)
                .append(getString(R.string.string_have_read3))
                .setClickSpan(getResources().getColor(R.color.green), false, view -> {
                    WebActivity.runActivity(getActivity(), "", RiskLink);
                })
                .create();
    }


    /**
     * onBefore shows the host's progress dialog and onFinish hides it. The dialog closes and the
     * caller is notified only when the response passes the check and its data is true; otherwise
     * the dialog stays open.
     */
    public void apiKeyCreate(String verifyCode) {
        GridApi.apiKeyCreate(verifyCode, new SimpleResponseListener<BooleanResponse>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showProgressDialog("", "");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(BooleanResponse data) {
                if (CodeUtils.isFiatSuccess(data, true) && data.getData()) {
                    dismissAllowingStateLoss();
                    onCreateApiKey.onSuccess();
                }
            }
        });
    }

    /**
     * Does nothing when the host is not a BaseActivity.
     */
    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }

    void initView(View view) {
        verify = view.findViewById(R.id.verify);
        checkBoxProtocol1 = view.findViewById(R.id.checkBoxProtocol1);
        // Both listeners recompute the same rule, so Confirm is enabled only while both boxes are
        // checked, whichever one changes.
        checkBoxProtocol1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                view.findViewById(R.id.btnConfirm)
                        .setEnabled(checkBoxProtocol1.isChecked() && checkBoxProtocol2.isChecked());

            }
        });
        checkBoxProtocol2 = view.findViewById(R.id.checkBoxProtocol2);
        checkBoxProtocol2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                view.findViewById(R.id.btnConfirm)
                        .setEnabled(checkBoxProtocol1.isChecked() && checkBoxProtocol2.isChecked());
            }
        });
        view.findViewById(R.id.textPaste).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnConfirm).setOnClickListener(this);
        // Back presses and outside touches do not close the dialog; only Cancel, a successful
        // creation or a missing callback close it.
        setCancelable(false);
        textUserAgreement = view.findViewById(R.id.textUserAgreement);
        textRiskWarning = view.findViewById(R.id.textRiskWarning);
        textContent = view.findViewById(R.id.textContent);
        // Placeholder links keep the labels readable until protocol() returns the real URLs.
        initProtocol("", "");
        protocol();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textPaste:
                verify.setVerify(CommonUtil.pasteText(getContext()));
                break;
            case R.id.btnCancel:
                dismissAllowingStateLoss();
                break;
            case R.id.btnConfirm:
                // Checked again here as well as through the enabled state, so a click never
                // proceeds while either box is unchecked.
                if (!checkBoxProtocol1.isChecked() || !checkBoxProtocol2.isChecked()) {
                    return;
                }
                // Exactly six characters are required: "123456" starts the request, while "12345"
                // only shows the input_verify toast.
                if (Strings.length(verify.getPhoneCode()) == 6) {
                    apiKeyCreate(verify.getPhoneCode());
                } else {
                    ToastUtils.showShort(getActivity(), getString(R.string.input_verify));
                }
                break;

        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_grid_user_agreement_layout, container, false);
        // Gives the window a transparent background, bottom gravity and full width and height, so
        // the layout's own background forms the visible dialog.
        Window win = getDialog().getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = win.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            win.setAttributes(params);
        }
        initView(view);
        // The view is still returned, but the dialog closes straight away because it has no
        // callback to report to.
        if (onCreateApiKey == null) {
            dismissAllowingStateLoss();
        }
        return view;
    }


    public void protocol() {
        GridApi.protocol(new SimpleResponseListener<GridAgreeResponse>() {
            @Override
            public void onSuccess(GridAgreeResponse data) {
                // On success, the HTML content is rendered and the links are rebuilt with the real
                // URLs. A reply after the dialog has closed is dropped.
                if (isAdded() && CodeUtils.isFiatSuccess(data, false) && data.getData() != null) {
                    textContent.setText(Html.fromHtml(data.getData().getContent()));
                    initProtocol(data.getData().getAgreeLink(), data.getData().getRiskLink());
                }
            }
        });
    }

    private final onCreateApiKey onCreateApiKey;

    /**
     * Only onSuccess is called in this class, and only after a confirmed creation.
     */
    public interface onCreateApiKey {
        void onSuccess();

        void onFail();
    }

    /**
     * Like the two-argument version, this passes through to the host only when it is a
     * BaseActivity.
     */
    public void showProgressDialog(String title, String msg, boolean cancelable) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog(title, msg, cancelable);
        }
    }

    public void showProgressDialog(String title, String msg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog(title, msg);
        }
    }
}

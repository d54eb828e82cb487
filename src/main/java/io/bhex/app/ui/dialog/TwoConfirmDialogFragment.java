/*
 * Shows a bottom sheet with an optional title, a message and two buttons, and hands each press to
 * a handler the caller supplies. Texts and handlers are fixed when the fragment is built.
 * initViews then copies them into the inflated layout, or closes the sheet at once when a handler
 * is missing. The cancel button and the close icon share one handler, and every press dismisses
 * the sheet before that handler runs. The presenter does nothing, and the fragment serves as its
 * own UI.
 */
package io.bhex.app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.bhex.app.R;
import io.bhex.app.base.BaseBootSheetFragment;
import io.bhex.app.ui.kyc.presenter.VoidPresenter;
import io.bhex.utils.Strings;

import org.jetbrains.annotations.NotNull;

public class TwoConfirmDialogFragment
        extends BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>
        implements VoidPresenter.VoidUI, View.OnClickListener {

    private final String title;

    private final String msg;

    private final String confirm;
    private final String cancel;

    /**
     * Runs only for the confirm button.
     */
    private final View.OnClickListener okListener;

    /**
     * Runs for both the cancel button and the close icon, so either way of backing out reaches the
     * same code.
     */
    private final View.OnClickListener cancelListener;

    /**
     * Used by the framework when it recreates the fragment. The texts and handlers cannot be
     * recreated, so a sheet built this way closes itself.
     */
    public TwoConfirmDialogFragment() {
        this.title = null;
        this.msg = null;
        this.confirm = null;
        this.cancel = null;
        this.okListener = null;
        this.cancelListener = null;
    }

    /**
     * Any text may be null or empty. The layout's own text is then kept for the message and
     * buttons, while the title view is hidden.
     */
    public TwoConfirmDialogFragment(String title,
                                    String msg,
                                    String confirm,
                                    String cancel,
                                    @NotNull View.OnClickListener okListener,
                                    @NotNull View.OnClickListener cancelListener) {
        this.title = title;
        this.msg = msg;
        this.confirm = confirm;
        this.cancel = cancel;
        this.okListener = okListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_new_two_button_layout, parent, false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Null handlers come from the no-argument constructor, or from a caller who passes null
        // despite @NotNull. Returning here means no button is ever wired to a null handler.
        if (okListener == null || cancelListener == null) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss throws when the
            // activity has already saved its state.
            dismissAllowingStateLoss();
            return;
        }

        viewFinder.find(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the sheet closes on every press whatever the handler
                // then does.
                dismissAllowingStateLoss();
                cancelListener.onClick(v);
            }
        });
        viewFinder.find(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                cancelListener.onClick(v);
            }
        });
        viewFinder.find(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                okListener.onClick(v);
            }
        });

        // A null or empty title hides the view, so the layout keeps no blank title row.
        if (Strings.isNotEmpty(title)) {
            viewFinder.textView(R.id.title).setText(title);
            viewFinder.textView(R.id.title).setVisibility(View.VISIBLE);
        } else {
            viewFinder.textView(R.id.title).setVisibility(View.GONE);
        }

        // An empty message leaves the layout's own text in place.
        if (Strings.isNotEmpty(msg)) {

            viewFinder.textView(R.id.msg).setText(msg);
        }
        if(Strings.isNotEmpty(confirm)){
            viewFinder.textView(R.id.btnConfirm).setText(confirm);
        }
        if(Strings.isNotEmpty(cancel)){
            viewFinder.textView(R.id.btnCancel).setText(cancel);
        }
    }

    @Override
    protected VoidPresenter createPresenter() {
        return new VoidPresenter();
    }

    @Override
    protected VoidPresenter.VoidUI getUI() {
        return this;
    }

    @Override
    public void onClick(View v) {

    }
}

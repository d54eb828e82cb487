/*
 * Gives typed access to the views of the dialog_two_verify_layout resource: a title, a message, a
 * code input field, a get-code text and cancel and confirm controls under a LinearLayout root.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated view to bind. Both paths end in bind, which looks up all six children by id and builds
 * the holder. The instance only keeps references, so reading its fields touches no other state.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.InputView44;

public final class DialogTwoVerifyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView getVerifyCode;

    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView title;

    @NonNull
    public final InputView44 verifyCodeEt;

    private DialogTwoVerifyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull Button btnConfirm, @NonNull TextView getVerifyCode, @NonNull TextView msg,
            @NonNull TextView title, @NonNull InputView44 verifyCodeEt) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.getVerifyCode = getVerifyCode;
        this.msg = msg;
        this.title = title;
        this.verifyCodeEt = verifyCodeEt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwoVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwoVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching is
        // done separately below, so when attachToParent is true the parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_two_verify_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwoVerifyLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block lets each failed lookup break straight to the error path, skipping the
        // return, and id keeps the id of the lookup that failed.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.get_verify_code;
            TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (getVerifyCode == null) {
                break missingId;
            }

            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.verify_code_et;
            InputView44 verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (verifyCodeEt == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout, so a root of another type throws
            // ClassCastException even when all six children exist.
            return new DialogTwoVerifyLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    getVerifyCode, msg, title, verifyCodeEt);
        }
        // Example: if btnCancel and btnConfirm are found but get_verify_code is not, the third
        // break leaves id at R.id.get_verify_code. The exception message then names that resource
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

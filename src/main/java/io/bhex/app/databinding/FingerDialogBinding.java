/*
 * Holds the views of the finger_dialog resource: a title text, a content text and three buttons,
 * all children of a LinearLayout root. inflate turns the resource into views and hands the root to
 * bind. bind resolves the five children in declaration order and stops at the first absent one.
 * The holder keeps only references, so callers set text and listeners through the public fields.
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

public final class FingerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogTitle;

    /**
     * Typed as Button, so the view with this id must be a Button, or the assignment from
     * findChildViewById in bind fails with ClassCastException.
     */
    @NonNull
    public final Button umengUpdateIdClose;

    @NonNull
    public final TextView updateContent;

    @NonNull
    public final Button updateIdCancel;

    @NonNull
    public final Button updateIdOk;

    private FingerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
            @NonNull Button umengUpdateIdClose, @NonNull TextView updateContent,
            @NonNull Button updateIdCancel, @NonNull Button updateIdOk) {
        this.rootView = rootView;
        this.dialogTitle = dialogTitle;
        this.umengUpdateIdClose = umengUpdateIdClose;
        this.updateContent = updateContent;
        this.updateIdCancel = updateIdCancel;
        this.updateIdOk = updateIdOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The fixed layout id ties this class to finger_dialog. Calling bind on a view from
        // another layout fails unless that view has all five ids.
        View root = inflater.inflate(R.layout.finger_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerDialogBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.umeng_update_id_close;
            Button umengUpdateIdClose = ViewBindings.findChildViewById(rootView, id);
            if (umengUpdateIdClose == null) {
                break missingId;
            }

            id = R.id.update_content;
            TextView updateContent = ViewBindings.findChildViewById(rootView, id);
            if (updateContent == null) {
                break missingId;
            }

            // Example: if update_content is found but update_id_cancel is not, id becomes
            // R.id.update_id_cancel and the throw below reports that name. update_id_ok is never
            // checked in that case.
            id = R.id.update_id_cancel;
            Button updateIdCancel = ViewBindings.findChildViewById(rootView, id);
            if (updateIdCancel == null) {
                break missingId;
            }

            id = R.id.update_id_ok;
            Button updateIdOk = ViewBindings.findChildViewById(rootView, id);
            if (updateIdOk == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a wrong root type surfaces as
            // ClassCastException, not as the missing-view error.
            return new FingerDialogBinding((LinearLayout) rootView, dialogTitle,
                    umengUpdateIdClose, updateContent, updateIdCancel, updateIdOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

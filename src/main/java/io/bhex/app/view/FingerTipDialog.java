package io.bhex.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;

import io.bhex.app.databinding.FingerDialogBinding;

/**
 * The fingerprint tip dialog (finger_dialog): a title, a message, a positive and a negative
 * button, and a close button that dismisses it.
 */
public class FingerTipDialog extends Dialog {
    private final FingerDialogBinding binding;

    public FingerTipDialog(Activity activity) {
        super(activity);
        binding = FingerDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.umengUpdateIdClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public void setTitle(CharSequence title) {
        binding.dialogTitle.setText(title);
    }

    public void setMessage(CharSequence message) {
        binding.updateContent.setText(message);
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        binding.updateIdOk.setText(text);
        binding.updateIdOk.setOnClickListener(listener);
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        binding.updateIdCancel.setText(text);
        binding.updateIdCancel.setOnClickListener(listener);
    }

    /** Text sizes in sp of the message and of the title. */
    public void setTitleSize(float messageSize, float titleSize) {
        binding.updateContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, messageSize);
        binding.dialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
    }
}

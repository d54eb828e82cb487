/*
 * Builds the price row from its layout binding and routes the minus and plus buttons to a single
 * PriceViewListener, which also serves as the field's TextWatcher. Taps, long-press starts and
 * press ends each reach their own callback. The view holds at most one listener and moves the text
 * watching over when it is replaced. getPrice and setPrice work on the field's text directly, and
 * refreshNightStyle recolours the row at construction and whenever the caller calls it again.
 */
package io.bhex.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import io.bhex.app.databinding.ViewPriceEditviewLayoutBinding;
import io.bhex.app.utils.SkinColorUtil;

/**
 * The limit price field of the trade page: a price text field between a minus and a plus button.
 * The listener hears the field's text changes, a tap on either button, and the start and end of a
 * long press on either (for stepping the price while held).
 */
public class PriceEditView extends FrameLayout {

    public interface PriceViewListener extends TextWatcher {
        void onClickPlus();

        void onClickMinusSign();

        void onPressPlusStart();

        void onPressPlusEnd();

        void onPressMinusSignStart();

        void onPressMinusSignEnd();
    }

    private final ViewPriceEditviewLayoutBinding binding;
    private PriceViewListener listener;

    public PriceEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPriceEditviewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // A null listener makes taps do nothing rather than fail; the same guard appears in every
        // callback below.
        binding.btnPlusSign.setOnClickListener(v -> {
            if (listener != null) listener.onClickPlus();
        });
        binding.btnMinusSign.setOnClickListener(v -> {
            if (listener != null) listener.onClickMinusSign();
        });
        pressRepeat(binding.btnPlusSign, true);
        pressRepeat(binding.btnMinusSign, false);
        refreshNightStyle();
    }

    /**
     * The long-click listener returns true, so after a long press the button's click listener does
     * not also fire on release.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void pressRepeat(View button, boolean plus) {
        button.setOnLongClickListener(v -> {
            if (listener != null) {
                if (plus) listener.onPressPlusStart();
                else listener.onPressMinusSignStart();
            }
            return true;
        });
        // The touch listener returns false so the button still handles its own clicks and long
        // clicks. It reports an end on every UP or CANCEL, including after a plain tap that never
        // had a start, so the listener must accept an end without a start.
        button.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (listener != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                if (plus) listener.onPressPlusEnd();
                else listener.onPressMinusSignEnd();
            }
            return false;
        });
    }

    /**
     * The listener is also the field's TextWatcher, so the old one is detached first; otherwise a
     * replaced listener would keep hearing text changes. Passing null just detaches the watcher.
     */
    public void setPriceViewListener(PriceViewListener listener) {
        if (this.listener != null) {
            binding.editView.removeTextChangedListener(this.listener);
        }
        this.listener = listener;
        if (listener != null) {
            binding.editView.addTextChangedListener(listener);
        }
    }

    public String getPrice() {
        return binding.editView.getText().toString();
    }

    /**
     * setText runs the attached TextWatcher, so the listener hears prices set from code too. The
     * cursor then moves to the end, e.g. after "0.05" it sits at 4.
     */
    public void setPrice(String price) {
        binding.editView.setText(price);
        binding.editView.setSelection(binding.editView.getText().length());
    }

    public void setHintText(String hint) {
        binding.editView.setHint(hint);
    }

    public EditText getPriceEt() {
        return binding.editView;
    }

    /** Recolours text, hint and lines for the current theme mode. */
    public void refreshNightStyle() {
        binding.editView.setTextColor(SkinColorUtil.getTextNew(getContext()));
        binding.editView.setHintTextColor(SkinColorUtil.getGreyTextNew(getContext()));
        binding.appLine1.setBackgroundColor(SkinColorUtil.getDivline(getContext()));
        binding.appLine2.setBackgroundColor(SkinColorUtil.getDivline(getContext()));
    }
}

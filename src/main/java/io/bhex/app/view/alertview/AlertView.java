/*
 * Builds the dialog's contents in code: a vertical list of TextViews, each followed by a one-pixel
 * divider. The position a line is built with decides what a tap does: -2 makes it inert, -1 means
 * cancel, and 0 or more is the choice's index. A tap first dismisses the dialog and then reports
 * the position to the OnItemClickListener. showSheet wraps this for DialogListener callers,
 * turning positions back into item texts and wiring the dismiss and show callbacks.
 */
package io.bhex.app.view.alertview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import io.bhex.app.utils.SkinColorUtil;
import io.bhex.baselib.utils.PixelUtils;

/**
 * A list of choices in a dialog, at the bottom of the screen (ActionSheet) or in its middle
 * (Alert): an optional title and message, the destructive lines (shown highlighted, e.g. the
 * current choice; they take no tap), the choices, and a cancel line. Picking a choice tells the
 * listener its index among the choices; cancel tells -1. Either closes the dialog.
 */
public class AlertView {

    public enum Style { ActionSheet, Alert }

    /** Listener of showSheet (destructive lines, then the choices): onItemClick gets the picked item, or -1 and the cancel text. */
    public interface DialogListener {
        void onShow(AlertView alert);

        void onItemClick(int position, String item);

        void onDissmiss(AlertView alert);
    }

    private final Dialog dialog;
    private final OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(SkinColorUtil.getWhite(context));
        // Title and message are passed position -2, so they take no tap; an empty or null title or
        // message adds no line at all.
        addLine(list, title, SkinColorUtil.getTextNew(context), 17, -2);
        addLine(list, msg, SkinColorUtil.getGreyTextNew(context), 14, -2);
        if (destructive != null) {
            for (String line : destructive) {
                addLine(list, line, SkinColorUtil.getGreen(context), 16, -2);
            }
        }
        if (others != null) {
            // The position is the array index even when a choice is skipped for being empty, so
            // indices still match others. For example, with others ["A", "", "C"], "C" reports 2.
            for (int i = 0; i < others.length; i++) {
                addLine(list, others[i], SkinColorUtil.getTextNew(context), 16, i);
            }
        }
        // An empty or null cancel text leaves the sheet with no cancel line, so -1 can then only
        // be missed, never picked.
        addLine(list, cancel, SkinColorUtil.getGreyTextNew(context), 16, -1);
        dialog.setContentView(list);
        // Closing by a tap, by back or by dismiss() all go through this one listener, so it fires
        // however the dialog closed. The listener field is read at dismiss time, so one set after
        // construction still counts.
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(SkinColorUtil.getWhite(context)));
            // ActionSheet spans the full width at the bottom of the screen; Alert is centred at
            // PixelUtils.dp2px(280) wide.
            window.setLayout(style == Style.ActionSheet ? ViewGroup.LayoutParams.MATCH_PARENT : PixelUtils.dp2px(280),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(style == Style.ActionSheet ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    /** A line of the list; position -2 is not tappable. */
    private void addLine(LinearLayout list, String text, int color, int sp, int position) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView line = new TextView(list.getContext());
        line.setText(text);
        line.setTextColor(color);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        line.setGravity(Gravity.CENTER);
        line.setMinHeight(PixelUtils.dp2px(50));
        // Any position other than -2 is tappable, so the cancel line (-1) reports -1 like a choice
        // reports its index.
        if (position != -2) {
            line.setOnClickListener(v -> {
                dialog.dismiss();
                if (onItemClickListener != null) onItemClickListener.onItemClick(this, position);
            });
        }
        list.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View divider = new View(list.getContext());
        divider.setBackgroundColor(SkinColorUtil.getDivline(list.getContext()));
        list.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    public static AlertView showSheet(Context context, List<String> destructive, List<String> items, String title, String msg,
                                      String cancel, DialogListener listener) {
        // The click and dismiss lambdas need the AlertView before the constructor returns, and a
        // local they capture must be effectively final, so a one-slot array carries it.
        AlertView[] holder = new AlertView[1];
        // items must not be null, since toArray is called on it; destructive may be null.
        // Positions map back to texts, e.g. 1 gives items.get(1) and -1 gives the cancel text.
        holder[0] = new AlertView(title, msg, cancel, destructive == null ? null : destructive.toArray(new String[0]),
                items.toArray(new String[0]), context, Style.ActionSheet,
                (o, position) -> listener.onItemClick(position, position < 0 ? cancel : items.get(position)));
        holder[0].setOnDismissListener(o -> listener.onDissmiss(holder[0]));
        holder[0].show();
        // onShow runs after show(), so the listener can already use the visible dialog.
        listener.onShow(holder[0]);
        return holder[0];
    }

    public AlertView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

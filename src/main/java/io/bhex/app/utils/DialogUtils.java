/*
 * Builds and shows the app's custom modal dialogs through static helpers. Each method creates an
 * AlertDialog, shows it, inflates a layout, and fills in its title, message and buttons. It then
 * replaces the window content with that view at a computed width. Button taps usually dismiss the
 * dialog and then report through one of the nested listener interfaces, while the verification,
 * privacy and buy-method dialogs leave closing to the listener or call it before dismissing. The
 * order show(), then setLayout and setContentView on the window, is kept throughout, and methods
 * that return the dialog let callers dismiss it later.
 */
package io.bhex.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bhex.app.R;
import io.bhex.app.utils.dialog.BaseDialogBean;
import io.bhex.app.utils.dialog.BaseDialogListAdapter;
import io.bhex.app.utils.dialog.BaseGridDialogListAdapter;
import io.bhex.app.view.InputView44;
import io.bhex.app.view.NewAlertDialog;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.data_manager.LanguageManager;
import io.bhex.utils.Strings;

import java.util.List;

/**
 * Holds only static methods and listener interfaces with no fields, so each dialog lives only
 * through the closures and listeners created inside its own method call.
 */
public class DialogUtils {

    /**
     * Shows a single-button notice: msg fills the message view, confirmText labels the button, and
     * a tap dismisses and then calls onConfirm when b is non-null. onCancel is never called by
     * this dialog. The back key closes it only when cancelable is true, and an outside tap never
     * does.
     */
    public static void showDialogTips(Context context, String msg, String confirmText, boolean cancelable, OnButtonEventListener b) {
        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        // Applied after setCanceledOnTouchOutside(false), so cancelable=false also blocks the back
        // key.
        dialog.setCancelable(cancelable);
        // show() has to run before the window's setContentView below, because AlertDialog installs
        // its own layout on first show and would otherwise replace the inflated view.
        dialog.show();

        // Inflated with a null parent because the view becomes the window content directly instead
        // of joining a container.
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_kyc_tips_layout, null);
        ((TextView) view.findViewById(R.id.msg)).setText(msg);
        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the callback, so a listener that opens another dialog or
                // screen does so while this one is already closing.
                dialog.dismiss();
                if (b != null) {
                    b.onConfirm();
                }
            }
        });

        // Width is 80% of the screen, truncated to int: on a 1080 px wide screen the dialog is 864
        // px wide, and its height wraps the content.
        int screenWidth = PixelUtils.getScreenWidth();
        dialog.getWindow().setLayout((int) (screenWidth * 0.8), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        // Set after setContentView so the transparent drawable replaces the default window frame
        // and only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.draw_trans);//设置dialog空白部分映射背景透明


    }

    /**
     * Convenience overload that keeps the confirm text as given (no all-caps) and passes a coupon
     * count of 0 to the badge helper.
     */
    public static void showDialog(Context context, String title, String msg, String okString, String
            cancelString,
                                  boolean cancelable, OnButtonEventListener listener) {
        showDialog(context, title, msg, false, okString, cancelString, cancelable, 0, listener);
    }

    /**
     * Same as the overload above but forwards couponCount for the badge beside the confirm button;
     * allCaps stays false.
     */
    public static void showDialog(Context context, String title, String msg, String okString, String
            cancelString,
                                  boolean cancelable, int couponCount, OnButtonEventListener listener) {
        showDialog(context, title, msg, false, okString, cancelString, cancelable, couponCount, listener);
    }

    /**
     * Core two-button dialog, used by the shorter overloads and by showDialogTips. An empty title
     * or msg hides its view, and an empty cancelString hides the cancel button, leaving a
     * one-button dialog. Both buttons dismiss first and then call onConfirm or onCancel on a
     * non-null listener.
     */
    public static void showDialog(Context context, String title, String msg, boolean allCaps, String okString, String
            cancelString,
                                  boolean cancelable, int couponCount, OnButtonEventListener listener) {
        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        // The transparent background is set before show() so the layout's rounded background is
        // not framed by the default window drawable.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//背景透明

        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(true);
        // setCanceledOnTouchOutside(true) also turns cancelable on, so this call must come after
        // it. With cancelable=false, neither the back key nor an outside tap closes the dialog.
        dialog.setCancelable(cancelable);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_two_button_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        TextView mMsg = view.findViewById(R.id.msg);
        if (TextUtils.isEmpty(msg)) {
            mMsg.setVisibility(View.GONE);
        } else {
            mMsg.setVisibility(View.VISIBLE);
            // LinkMovementMethod is needed so clickable spans in the text returned by
            // NewAlertDialog.setTextLink receive taps.
            mMsg.setMovementMethod(LinkMovementMethod.getInstance());
            mMsg.setText(NewAlertDialog.setTextLink(context, msg));
        }

        // The confirm target is this ConstraintLayout holding the label and the badge, so the
        // whole area takes the click, not only the text.
        ConstraintLayout confirmLayout = view.findViewById(R.id.btnConfirm);
        TextView btnConfirm = (TextView) view.findViewById(R.id.tv_btn);
        TextView tv_count = view.findViewById(R.id.badgeView);
        // Badge display is delegated to BadgeFactoryUtils with the given count; callers of the
        // shortest overload pass 0.
        BadgeFactoryUtils.getInstance().showCouponCount(couponCount, tv_count, context);

        btnConfirm.setText(okString);
        // An explicit setAllCaps overrides any textAllCaps from the style, so false shows okString
        // exactly as given.
        btnConfirm.setAllCaps(allCaps);

        // Debounced per view for 2000 ms: a second tap within 2 seconds of the first is ignored,
        // so onConfirm cannot run twice while the dismiss is in progress.
        ClickUtils.applySingleDebouncing(confirmLayout, 2000, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

        Button btnCancel = view.findViewById(R.id.btnCancel);
        // An empty or null cancelString removes the cancel button with GONE. showDialogTips relies
        // on this to drop the view-more button when it has no url.
        if (TextUtils.isEmpty(cancelString)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(cancelString);
        }

        // Cancel uses the same 2000 ms debounce, so a double tap yields at most one onCancel.
        ClickUtils.applySingleDebouncing(btnCancel, 2000, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        int screenWidth = PixelUtils.getScreenWidth();
        // 75% of screen width: a 1080 px screen gives 810 px.
        dialog.getWindow().setLayout((int) (screenWidth * 0.75), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
    }

    /**
     * @param listener 点击确认取消，同时关闭dialog
     */
    public static void showCheckDialog(Context context, String title, String msg,String checkText, boolean allCaps, String okString,
                                  String cancelString,
                                  boolean cancelable, OnButtonEventListener listener) {
        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();

        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        // Outside taps are off, and back closes the dialog only when cancelable is true. The close
        // icon below dismisses without any callback.
        dialog.setCancelable(cancelable);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_check_two_button_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        TextView mMsg = view.findViewById(R.id.msg);
        if (TextUtils.isEmpty(msg)) {
            mMsg.setVisibility(View.GONE);
        } else {
            mMsg.setVisibility(View.VISIBLE);
            mMsg.setMovementMethod(LinkMovementMethod.getInstance());
            mMsg.setText(NewAlertDialog.setTextLink(context, msg));
        }

        // The close icon only dismisses and calls neither onConfirm nor onCancel, so the listener
        // cannot tell it apart from a back-key close.
        ImageView imageClose = view.findViewById(R.id.imageClose);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnConfirm = (Button) view.findViewById(R.id.btnConfirm);

        btnConfirm.setText(okString);
        btnConfirm.setAllCaps(allCaps);

        // Debounced for 2000 ms like the cancel button. Taps made while the checkbox keeps the
        // button disabled never reach this handler.
        ClickUtils.applySingleDebouncing(btnConfirm, 2000, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });

        Button btnCancel = view.findViewById(R.id.btnCancel);
        if (TextUtils.isEmpty(cancelString)) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(cancelString);
        }

        // Each check change toggles the confirm button: checking enables it, and unchecking
        // disables it again.
        CheckBox checkBox = view.findViewById(R.id.check);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                btnConfirm.setEnabled(b);
            }
        });
        // 确认按钮只在勾选后可用
        btnConfirm.setEnabled(checkBox.isChecked());
        // checkText is the label beside the checkbox; unlike title and msg, an empty value hides
        // nothing.
        TextView textCheck = view.findViewById(R.id.textCheck);
        textCheck.setText(checkText);

        ClickUtils.applySingleDebouncing(btnCancel, 2000, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        int screenWidth = PixelUtils.getScreenWidth();
        // Same 75% width as showDialog.
        dialog.getWindow().setLayout((int) (screenWidth * 0.75), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
    }


    /**
     * Tip with a single confirm button and no view-more link, because url is null.
     */
    public static void showDialogTips(Context context, String title, String msg) {
        showDialogTips(context, title, msg, null);
    }

    /**
     * Reuses showDialog and turns the cancel button into a view-more link. With a non-empty url,
     * the second button reads string_view_more and opens the url in WebActivity with an empty
     * title. With an empty or null url, cancelString is empty, so that button is hidden.
     */
    public static void showDialogTips(Context context, String title, String msg, String url) {
        String cancelString = Strings.isNotEmpty(url) ? context.getString(R.string.string_view_more) : "";
        // cancelable is true, and the confirm callback is left empty because showDialog already
        // dismisses before calling it.
        showDialog(context, title, msg, context.getString(R.string.string_confirm), cancelString, true, new OnButtonEventListener() {
            @Override
            public void onConfirm() {


            }

            @Override
            public void onCancel() {
                // A back-key close reaches no listener, so WebActivity opens only from the
                // view-more button.
                if (Strings.isNotEmpty(url)) {
                    WebActivity.runActivity(context, "", url);
                }
            }
        });
    }

    /**
     * Prompts for the trading password and returns the dialog so callers can close it. Confirm
     * with an empty input shows a toast and keeps the dialog open; otherwise it dismisses and
     * passes the entered string to onConfirm. Cancel dismisses and calls onCancel, and the forgot
     * link opens the password screen while leaving the dialog up.
     */
    public static AlertDialog showTradePasswdDialog(Context context, String title, String msg, String okString, boolean
            cancelable,
                                                    OnOtcEventListener listener) {
        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        // Outside taps never close it. Back closes it only when cancelable is true, and then no
        // listener is called.
        dialog.setCancelable(cancelable);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_trade_passwd_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        TextView mMsg = view.findViewById(R.id.msg);
        if (TextUtils.isEmpty(msg)) {
            mMsg.setVisibility(View.GONE);
        } else {
            mMsg.setVisibility(View.VISIBLE);
            mMsg.setText(msg);
        }

        //输入框
        InputView44 inputpwdView = view.findViewById(R.id.input_et);

        Button button = view.findViewById(R.id.btnConfirm);
        // An empty okString keeps the label defined in the layout.
        if (!TextUtils.isEmpty(okString)) {
            button.setText(okString);
        }

        // Outside black mode, the input's EditText gets the rounded dialog input background.
        if (!CommonUtil.isBlackMode()) {
            //whitemode
            EditText editText1 = inputpwdView.getEditText();
            editText1.setBackgroundResource(R.drawable.bg_dialog_round_input);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so whitespace-only input passes and is sent exactly
                // as typed.
                String pwd = inputpwdView.getInputString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(context.getResources().getString(R.string.input_finance_passwd));
                    return;
                }
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(pwd);
                }
            }
        });
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        //忘记交易密码
        view.findViewById(R.id.btn_forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the finance password screen without dismissing, so the dialog is still
                // showing when the user returns.
                IntentUtils.goFinancePasswd(context);
            }
        });


        int screenWidth = PixelUtils.getScreenWidth();

        // Width is the screen width minus the dip_30 dimension, converted to pixels by
        // getDimension and then truncated to int.
        dialog.getWindow().setLayout((int) (screenWidth - context.getResources().getDimension(R.dimen.dip_30)),
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        // AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text-input view.
        // Clearing it after setContentView lets the soft keyboard open for the password field.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }



    /**
     * Verification-code dialog whose listener drives sending: sendVerify is called once with
     * init=true as soon as the dialog is built, and with false on each tap of the get-code view.
     * Confirm never dismisses; with a non-empty code it hands the confirm button, the code and the
     * get-code view to onConfirm, leaving closing to the caller through the returned dialog. With
     * a null listener, the confirm and get-code taps do nothing.
     */
    public static AlertDialog showVerifyDialog(Context context, String title, String msg, String okString, boolean
            autoDismiss,
                                               OnVerifyEditEventListener verifyListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//背景透明

        dialog.setCanceledOnTouchOutside(false);
        // autoDismiss only decides whether the back key can close the dialog; outside taps never
        // do.
        dialog.setCancelable(autoDismiss);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_two_verify_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
            // The title is 14sp when the network language equals es-es ignoring case, and 18sp for
            // every other language.
            boolean isEs = Strings.equalsIgnoreCase(LanguageManager.GetInstance().getLangForNetwork(), "es-es");
            if (isEs) {
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            }
        }
        TextView mMsg = view.findViewById(R.id.msg);
        mMsg.setText(msg);

        InputView44 verifyCodeEt = view.findViewById(R.id.verify_code_et);
        //验证码输入框默认为空
        verifyCodeEt.setInputString("");
        // Reserves 80dp of right padding inside the input, for example 240 px at density 3, so
        // typed text stops before that strip.
        verifyCodeEt.setPaddingRight(PixelUtils.dp2px(80));

        if (!CommonUtil.isBlackMode()) {
            //whitemode
            EditText editText1 = verifyCodeEt.getEditText();
            editText1.setBackgroundResource(R.drawable.bg_dialog_round_input);
        }


        TextView getVerifyCode = view.findViewById(R.id.get_verify_code);
        if (verifyListener != null) {
            // init=true marks this first call, made while the dialog is being built, apart from
            // the later tap-driven calls that pass false.
            verifyListener.sendVerify(getVerifyCode, true);
        }
        getVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyListener != null) {
                    verifyListener.sendVerify(getVerifyCode, false);
                }

            }
        });

        Button button = view.findViewById(R.id.btnConfirm);
        button.setText(okString);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a listener the tap is ignored entirely, including the empty-code toast.
                if (verifyListener != null) {
                    String verifyCode = verifyCodeEt.getInputString();
                    if (!TextUtils.isEmpty(verifyCode)) {
                        // The dialog stays open here. The listener receives the button and
                        // get-code view and must close the dialog itself, for example through the
                        // returned AlertDialog once the code is accepted.
                        verifyListener.onConfirm(button, verifyCode, getVerifyCode);
                    } else {
                        ToastUtils.showShort(context, context.getResources().getString(R.string.input_verify));
                    }

                }
            }
        });
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is the only built-in path that both dismisses and reports back.
                dialog.dismiss();
                if (verifyListener != null) {
                    verifyListener.onCancel();
                }
            }
        });


        int screenWidth = PixelUtils.getScreenWidth();

        dialog.getWindow().setLayout((int) (screenWidth - context.getResources().getDimension(R.dimen.dip_30)),
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        // Cleared so the soft keyboard can appear for the code input inside the custom view.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    /**
     * Same flow as the message-only showDialogTips but on the layout with an icon: the single
     * confirm button dismisses and then calls onConfirm.
     */
    public static void showDialogTipsWithIcon(Context context, String msg, String confirmText, boolean cancelable, OnButtonEventListener b) {
        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        dialog.show();

        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_tips_icon_layout, null);
        ((TextView) view.findViewById(R.id.msg)).setText(msg);

        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) {
                    b.onConfirm();
                }
            }
        });

        int screenWidth = PixelUtils.getScreenWidth();
        // 80% of screen width; the transparent frame is applied after the content is set.
        dialog.getWindow().setLayout((int) (screenWidth * 0.8), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.draw_trans);//设置dialog空白部分映射背景透明


    }

    /**
     * Recharge notice that only its confirm button or close icon can close. Both just dismiss, and
     * nothing is reported back to the caller.
     */
    public static void showDialogRechargeBtn(Context context, String money) {

        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        // Both flags are false, so neither back nor an outside tap closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//背景透明

        dialog.show();

        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_new_one_button_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        TextView mMsg = view.findViewById(R.id.msg);
        SpanUtils spanUtils = SpanUtils.with(mMsg);
        //动态拼装固定的数量值
        String s;
        // Only the order of amount and text changes with language. For money "100", English gives
        // "100 " followed by string_recharge_tag6, while other languages give string_recharge_tag6
        // followed by " 100".
        boolean isEn = LanguageManager.GetInstance().isEn();
        if (isEn) {
            //英文
            s = money + " " + context.getString(R.string.string_recharge_tag6);
        } else {
            s = context.getString(R.string.string_recharge_tag6) + " " + money;
        }

        // SpanUtils styles the segment appended last, so green applies only to s and to
        // string_recharge_tag3. appendSpace(8) inserts an 8 px gap between segments, and money
        // appears a second time near the end.
        spanUtils.append(context.getString(R.string.string_recharge_tag1))
                .appendSpace(8)
                .append(s)
                .setForegroundColor(context.getResources().getColor(R.color.green))
                .appendSpace(8)
                .append(context.getString(R.string.string_recharge_tag2))
                .appendSpace(8)
                .append(context.getString(R.string.string_recharge_tag3))
                .setForegroundColor(context.getResources().getColor(R.color.green))
                .appendSpace(8)
                .append(context.getString(R.string.string_recharge_tag4))
                .appendSpace(8)
                .append(money)
                .appendSpace(8)
                .append(context.getString(R.string.string_recharge_tag5));

        // Ends the chain started with SpanUtils.with(mMsg), producing the styled message for mMsg.
        spanUtils.create();

        // The title is always hidden here, and the message always shown.
        mTitle.setVisibility(View.GONE);
        mMsg.setVisibility(View.VISIBLE);

        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        View onCancelView = view.findViewById(R.id.iv_close);

        btnConfirm.setText(context.getString(R.string.string_confirm));
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        onCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        int screenWidth = PixelUtils.getScreenWidth();
        // 80% width, for example 864 px on a 1080 px screen.
        dialog.getWindow().setLayout((int) (screenWidth * 0.8), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);

    }

    /**
     * Single-button tip on the lock-coin layout: an empty title hides the title view, and confirm
     * dismisses and then calls onConfirm. No transparent background is set, so the default dialog
     * window background stays around the layout.
     */
    public static void showLockCoinTipsDialogOneBtn(Context context, String title, String msg, String
            confirmText, boolean cancelable, OnButtonEventListener b) {

        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        // Back closes the dialog only when cancelable is true, and onCancel is never invoked by
        // this dialog.
        dialog.setCancelable(cancelable);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_lock_coin_tips_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }

        ((TextView) view.findViewById(R.id.msg)).setText(msg);

        TextView btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) {
                    b.onConfirm();
                }
            }
        });
        int screenWidth = PixelUtils.getScreenWidth();
        // Screen width minus dip_30 in pixels, the same sizing as the password and verification
        // dialogs.
        dialog.getWindow().setLayout((int) (screenWidth - context.getResources().getDimension(R.dimen.dip_30)), ConstraintLayout.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setContentView(view);
    }

    /**
     * One confirm button plus a close icon on the new one-button layout. Confirm reports onConfirm
     * and the close icon reports onCancel, each after dismissing.
     */
    public static void showDialogOneBtn(Context context, String title, String msg, String confirmText, boolean
            cancelable, OnButtonEventListener b) {
        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        // Transparent window background set before show(), as in showDialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//背景透明
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_new_one_button_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);

        }

        ((TextView) view.findViewById(R.id.msg)).setText(msg);

        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        ImageView onCancelView = view.findViewById(R.id.iv_close);

        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) {
                    b.onConfirm();
                }
            }
        });

        // Unlike the KYC dialogs, the close icon here does notify the listener, through onCancel.
        onCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) {
                    b.onCancel();
                }
            }
        });


        int screenWidth = PixelUtils.getScreenWidth();
        // 80% of screen width.
        dialog.getWindow().setLayout((int) (screenWidth * 0.8), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);


    }


    /**
     * Two-button KYC layout with an optional close icon. Confirm and cancel each dismiss and then
     * call onConfirm or onCancel, while the close icon only dismisses. showClose chooses VISIBLE
     * or INVISIBLE for the icon.
     */
    public static void showDialogKycTwoBtn(Context context, String title, String msg, String confirmText, String
            cancelText, boolean cancelable, boolean showClose, OnButtonEventListener b) {
        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_kyc_two_button_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }

        ((TextView) view.findViewById(R.id.msg)).setText(msg);

        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) {
                    b.onConfirm();
                }
            }
        });

        Button btnCancel = view.findViewById(R.id.btnCancel);
        // cancelText is set as given; unlike the drawable overload, an empty value does not hide
        // the button.
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) {
                    b.onCancel();
                }
            }
        });

        // Closing through the icon gives the listener no callback.
        View imageClose = view.findViewById(R.id.imageClose);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (showClose) {
            imageClose.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE hides the icon but keeps its space in the layout.
            imageClose.setVisibility(View.INVISIBLE);
        }


        int screenWidth = PixelUtils.getScreenWidth();
        // 80% of screen width, with the transparent frame applied after the content.
        dialog.getWindow().setLayout((int) (screenWidth * 0.8), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.draw_trans);//设置dialog空白部分映射背景透明


    }



    /**
     * Same dialog as the previous overload, plus an optional image above the message and a cancel
     * button that hides itself when cancelText is empty.
     */
    public static void showDialogKycTwoBtn(Context context, String title, String msg, String confirmText, String
            cancelText, boolean cancelable, boolean showClose, Drawable drawable, OnButtonEventListener b) {
        //1.创建对话框构造器AlertDialog.Builder，传入的参数为要显示对话框的界面的Context
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        //2.setCanceledOnTouchOutside(false)表示点击空白处，不关闭对话框，默认为true点击空白处，关闭对话框
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_kyc_two_button_layout, null);
        TextView mTitle = view.findViewById(R.id.title);

        ImageView iv_message = view.findViewById(R.id.iv_message);
        // The image view is shown only for a drawable that Strings.checkNull does not flag. The
        // drawable is applied as the view background, so it is drawn to the view's bounds.
        if(!Strings.checkNull(drawable)){
            iv_message.setBackground(drawable);
            iv_message.setVisibility(View.VISIBLE);
        }else {
            iv_message.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }

        ((TextView) view.findViewById(R.id.msg)).setText(msg);

        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) {
                    b.onConfirm();
                }
            }
        });

        Button btnCancel = view.findViewById(R.id.btnCancel);
        // An empty cancelText hides the button with GONE; its text and click handler are still set
        // but cannot be reached.
        if (Strings.isEmpty(cancelText)) {
            btnCancel.setVisibility(View.GONE);
        }
        btnCancel.setText(cancelText);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) {
                    b.onCancel();
                }
            }
        });

        View imageClose = view.findViewById(R.id.imageClose);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (showClose) {
            imageClose.setVisibility(View.VISIBLE);
        } else {
            imageClose.setVisibility(View.INVISIBLE);
        }


        int screenWidth = PixelUtils.getScreenWidth();
        dialog.getWindow().setLayout((int) (screenWidth * 0.8), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.draw_trans);//设置dialog空白部分映射背景透明


    }


    //通用弹出菜单
    public static AlertDialog showCommonDialog(Context context, String title, boolean cancelable, List<BaseDialogBean>
            baseDialogBeans, BaseDialogListAdapter.OnItemListener listener) {
        // Bottom-sheet list: baseDialogBeans fill a vertical RecyclerView, item taps go through
        // BaseDialogListAdapter to listener, and the close icon dismisses. The dialog is returned
        // so the caller can close it after a selection.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(cancelable);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_common_layout, null);

        TextView textTitle = view.findViewById(R.id.textTitle);
        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(R.id.rv_title);
        RecyclerView rvRecyclerView = (RecyclerView) view.findViewById(R.id.rv_view);
        // An empty title hides the whole title row, not only its text.
        if (TextUtils.isEmpty(title)) {
            rlTitle.setVisibility(View.GONE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        }

        ImageView imageClose = view.findViewById(R.id.iv_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //设置recycleview样式
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(context));


        // Full width at the bottom of the screen with wrap-content height, so the sheet's height
        // follows the list.
        dialog.getWindow().setLayout((ConstraintLayout.LayoutParams.MATCH_PARENT), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.draw_trans);//设置dialog空白部分映射背景透明
        //设置为底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //导入数据源
        BaseDialogListAdapter adapter = new BaseDialogListAdapter(!TextUtils.isEmpty(title));
        // The adapter is told whether a title row is showing, and it is given both the listener
        // and this dialog.
        adapter.setOnClickListener(listener, dialog);
        // Items are added after the listener is attached and before the adapter is set on the
        // RecyclerView.
        adapter.addData(baseDialogBeans);
        rvRecyclerView.setAdapter(adapter);


        return dialog;
    }


    //通用九宫格
    public static void showCommonGridDialog(Context context, String title, boolean cancelable, List<BaseDialogBean>
            baseDialogBeans, BaseGridDialogListAdapter.OnItemListener listener) {
        // Bottom-sheet grid of beans, four per row: ten beans give rows of 4, 4 and 2. Nothing is
        // returned, so apart from the close icon and the back key, only the item listener, which
        // receives the dialog, can close it.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(cancelable);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_common_grid_layout, null);

        TextView textTitle = view.findViewById(R.id.textTitle);
        RelativeLayout rlTitle = (RelativeLayout) view.findViewById(R.id.rv_title);
        RecyclerView rvRecyclerView = (RecyclerView) view.findViewById(R.id.rv_view);
        if (TextUtils.isEmpty(title)) {
            rlTitle.setVisibility(View.GONE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        }

        ImageView imageClose = view.findViewById(R.id.iv_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //设置recycleview样式
        rvRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        // Same full-width bottom placement as showCommonDialog.
        dialog.getWindow().setLayout((ConstraintLayout.LayoutParams.MATCH_PARENT), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.draw_trans);//设置dialog空白部分映射背景透明
        //设置为底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //导入数据源
        BaseGridDialogListAdapter adapter = new BaseGridDialogListAdapter(baseDialogBeans);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                // position indexes baseDialogBeans directly, which matches because the adapter was
                // built from that same list. The listener gets the adapter, the tapped bean and
                // the dialog.
                listener.onItemListener(adapter, baseDialogBeans.get(position), dialog);
            }
        });
        rvRecyclerView.setAdapter(adapter);
    }


    /**
     * Blocking notice on the KYC two-button layout: neither back nor an outside tap closes it, and
     * the message supports tappable links. Confirm and cancel report to b, the cancel label is
     * always string_cancel, and the close icon is always visible.
     */
    public static void showIpDialogOneBtn(Context context, String title, String content, String confirmText, DialogInterface.OnDismissListener listener, OnButtonEventListener b) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // Registered before show(), so the caller hears of every close, including the close-icon
        // path that calls no button callback.
        dialog.setOnDismissListener(listener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_kyc_two_button_layout, null);
        TextView mTitle = view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
        TextView mMsg = view.findViewById(R.id.msg);
        // LinkMovementMethod makes links in content tappable. Unlike showDialog, the message view
        // stays visible even when content is empty.
        mMsg.setMovementMethod(LinkMovementMethod.getInstance());
        mMsg.setText(NewAlertDialog.setTextLink(context, content));

        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setText(confirmText);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) b.onConfirm();
            }
        });

        Button btnCancel = view.findViewById(R.id.btnCancel);
        btnCancel.setText(context.getText(R.string.string_cancel));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (b != null) b.onCancel();
            }
        });

        View imageClose = view.findViewById(R.id.imageClose);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        imageClose.setVisibility(View.VISIBLE);

        int screenWidth = PixelUtils.getScreenWidth();
        dialog.getWindow().setLayout((int) (screenWidth * 0.8), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.draw_trans);

    }

    /**
     * Preset KYC exit prompt: the confirm button carries R.string.close and the cancel button
     * string_save_and_close, so onConfirm means close and onCancel means save and close. It is
     * cancelable and shows the close icon, which reports neither.
     */
    public static void showKYCFinishLater(Context context, OnButtonEventListener onBtClick) {
        DialogUtils.showDialogKycTwoBtn(context, context.getString(R.string.string_cancel_verif), context.getString(R.string
                .string_close_save_content), context.getString(R.string.close), context.getString(R.string
                .string_save_and_close), true, true, onBtClick);
    }

    //底部购买方式选择
    public static void showBuyMethodDialog(Context context, OnButtonBuyMethodListener listener) {
        // Bottom sheet of three purchase choices. Each choice calls its listener method first and
        // dismisses afterwards, and the close icon only dismisses. listener must be non-null,
        // since each choice calls it directly.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(true);
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_buy_method_layout, null);

        view.findViewById(R.id.llThirdPartyPayment).setOnClickListener(v -> {
            listener.thirdPartyPayment();
            dialog.dismiss();
        });
        view.findViewById(R.id.llBuySell).setOnClickListener(v -> {
            listener.buySell();
            dialog.dismiss();
        });
        view.findViewById(R.id.llP2P).setOnClickListener(v -> {
            listener.p2p();
            dialog.dismiss();
        });
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());

        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.draw_trans);//设置dialog空白部分映射背景透明
        //设置为底部
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    /**
     * Two-button callback used by most dialogs here. The cancel button always maps to onCancel,
     * but the close icon does so only in showDialogOneBtn.
     */
    public interface OnButtonEventListener {
        void onConfirm();

        void onCancel();
    }


    /**
     * Choices of showBuyMethodDialog, one method per row, each called before the sheet is
     * dismissed.
     */
    public interface OnButtonBuyMethodListener {
        void thirdPartyPayment();

        void buySell();

        void p2p();

    }


    /**
     * Callbacks of showProtocolPrivacy. onConfirm and onExit come from the two buttons before
     * dismissal; the other two come from tappable spans in the agreement line and leave the dialog
     * open.
     */
    public interface OnButtonPrivacyListener {
        //user privacy listener
        void onConfirm();

        void onClickPrivacy();

        void onClickUserAgree();

        void onExit();
    }

    /**
     * Trading-password result; onConfirm only ever receives a non-empty string.
     */
    public interface OnOtcEventListener {
        void onConfirm(String pwd);

        void onCancel();
    }

    /**
     * Verification-code callbacks: sendVerify runs once with init=true on creation and with false
     * on each get-code tap. onConfirm receives a non-empty code while the dialog is still open.
     */
    public interface OnVerifyEditEventListener {
        void onConfirm(Button btn, String verifyCode, final TextView getVerifyCode);

        void sendVerify(TextView getVerifyCode, boolean init);

        void onCancel();
    }


    /**
     * Blocking privacy-agreement dialog that can only be left through its two buttons. The body
     * text fills the app name into three placeholders, and the scroll area is capped at 40% of
     * screen height. A second line turns the privacy and user-agreement phrases into green
     * tappable spans, and the buttons call the listener before dismissing.
     */
    public static void showProtocolPrivacy(Context context, OnButtonPrivacyListener privacyListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Made transparent before show(), so only the agreement layout's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//背景透明
        dialog.show();
        //布局
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_privacy_agreement_layout, null);
        // Its layout params are cast to LinearLayout.LayoutParams, which requires this
        // ScrollView's parent in the layout to be a LinearLayout.
        ScrollView contentLinear = view.findViewById(R.id.contentLinear);
        //限制滚动区域的大小
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLinear.getLayoutParams();
        int screenHeight = PixelUtils.getScreenHeight();
        // For example, a 2400 px screen height gives a 960 px scroll area, and longer text scrolls
        // inside it.
        layoutParams.height = (int) (screenHeight * 0.4);
        contentLinear.setLayoutParams(layoutParams);

        TextView mMsg = view.findViewById(R.id.msg);
        String appName = context.getResources().getString(R.string.app_name);
        // The same appName is passed three times to fill three format arguments of
        // string_protocol_tips_content.
        mMsg.setText(context.getResources().getString(R.string.string_protocol_tips_content, appName, appName, appName));

        Button btnConfirm = view.findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss; with a null listener the button only closes
                // the dialog.
                if (privacyListener != null) {
                    privacyListener.onConfirm();
                }
                dialog.dismiss();
            }
        });


        Button btnCancel = view.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacyListener != null) {
                    privacyListener.onExit();
                }
                dialog.dismiss();
            }
        });
        TextView privacyTextView = view.findViewById(R.id.privacy_protocol);
        String signUpService = context.getString(R.string.string_signup_protocol);
        String privacyService = context.getString(R.string.string_privacy_protocol);
        // Both phrases are inserted through the format, so each must appear in showMsg; an indexOf
        // of -1 would give setSpan a negative start and throw.
        String showMsg = context.getString(R.string.string_protocol_go_read_format, privacyService, signUpService);
        SpannableString spannableString = new SpannableString(showMsg);
        //指定位置颜色
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.green)), showMsg
                .indexOf(privacyService), showMsg.indexOf(privacyService) + privacyService.length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        // Overriding updateDrawState without calling super skips the default link colour and
        // underline, leaving the green ForegroundColorSpan to set the colour.
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (privacyListener != null) {
                    privacyListener.onClickPrivacy();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // Span bounds run from the first occurrence of privacyService to that index plus its
        // length; for example, a 6-character phrase found at index 10 covers 10 to 16.
        spannableString.setSpan(privacySpan, showMsg.indexOf(privacyService), showMsg.indexOf(privacyService) +
                privacyService.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //指定位置颜色
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.green)), showMsg
                .indexOf(signUpService), showMsg.indexOf(signUpService) + signUpService.length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan signUpSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (privacyListener != null) {
                    privacyListener.onClickUserAgree();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // Same first-occurrence range rule for the user-agreement phrase.
        spannableString.setSpan(signUpSpan, showMsg.indexOf(signUpService), showMsg.indexOf(signUpService) +
                signUpService.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyTextView.setText(spannableString);
        // Required for ClickableSpan taps to be delivered.
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // Screen width minus 48dp: at 1080 px and density 3 that is 1080 - 144 = 936 px.
        int width = PixelUtils.getScreenWidth() - PixelUtils.dp2px(48);
        dialog.getWindow().setLayout(width, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setContentView(view);

    }

    /**
     * Callbacks of showShareDialog. onCancel is wired to the dismiss listener, so it follows every
     * close, including those that first report onMore or onSavePic.
     */
    public interface OnShareListener {
        void onMore();

        void onSavePic();

        void onCancel();
    }

    /**
     * Callbacks of showShareDialogOneBtn. The View argument is the shareWrap container of the
     * dialog layout, and onCancel likewise follows every dismissal.
     */
    public interface OnNewShareListener {
        void onSavePic(View view);

        void onMore(View view);

        void onCancel();
    }


    /**
     * Full-screen share sheet with an optional icon, third-party title and title. More and
     * save-picture dismiss and then call their callbacks; because onCancel is tied to dismissal,
     * it arrives for those too. The cancel text only dismisses, and the dialog is returned.
     */
    public static AlertDialog showShareDialog(Context context, String title, int icon, String thidtitle,
                                              boolean cancelable, OnShareListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//背景透明

        dialog.setCancelable(cancelable);
        // Set before show(), so every dismissal path, including back when cancelable, reports
        // onCancel.
        dialog.setOnDismissListener(di -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        dialog.show();
        final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_share_layout, null);
        ImageView icon1 = view.findViewById(R.id.thidIcon);
        // -1 means no icon, keeping whatever background the layout defines.
        if (icon != -1) {
            icon1.setBackgroundResource(icon);
        }
        TextView textThidTitle = view.findViewById(R.id.thidTitle);
        if (Strings.isNotEmpty(thidtitle)) {
            textThidTitle.setText(thidtitle);
        }

        TextView textTitle = view.findViewById(R.id.title);
        TextView textCancle = view.findViewById(R.id.cancel);

        textCancle.setOnClickListener(v -> dialog.dismiss());
        // The title is made visible only when non-empty; an empty title leaves the layout's
        // default visibility.
        if (Strings.isNotEmpty(title)) {
            textTitle.setVisibility(View.VISIBLE);
            textTitle.setText(title);
        }
        view.findViewById(R.id.shareMore).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onMore();
            }
        });


        view.findViewById(R.id.shareSaveImg).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onSavePic();
            }
        });

        // MATCH_PARENT in both directions, together with the transparent background, lets the
        // layout cover the whole screen.
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setContentView(view);

        return dialog;
    }

    /**
     * Full-screen invite share card built from two bitmaps and an optional invite code. Save and
     * More dismiss and then pass the shareWrap container to the listener. Every dismissal also
     * reports onCancel through the dismiss listener, and the dialog is returned.
     */
    public static AlertDialog showShareDialogOneBtn(Activity activity, String inviteCode, Bitmap shareBitmap, Bitmap
            qrCode, boolean cancelable, OnNewShareListener shareListener) {
        final AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//背景透明
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface di) {
                if (shareListener != null) {
                    shareListener.onCancel();
                }
            }
        });

        dialog.show();
        final View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_share_qrcode_layout, null);
        View shareWrap = view.findViewById(R.id.shareWrap);
        ImageView icon1 = view.findViewById(R.id.imageShare);
        ImageView qrCodeImageView = view.findViewById(R.id.qrcode);
        LinearLayout llInviteCode = view.findViewById(R.id.rv_code);
        // Bitmaps are set as given; a null bitmap leaves the image view empty.
        icon1.setImageBitmap(shareBitmap);
        qrCodeImageView.setImageBitmap(qrCode);
        TextView textTitle = view.findViewById(R.id.textInviteCode);
        TextView textCode = view.findViewById(R.id.textCode);

        ImageView cancel = view.findViewById(R.id.cancel);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // An empty or null invite code hides the code label, the value and their row together;
        // otherwise the code goes into textTitle.
        if (TextUtils.isEmpty(inviteCode)) {
            textCode.setVisibility(View.GONE);
            textTitle.setVisibility(View.GONE);
            llInviteCode.setVisibility(View.GONE);
        } else {
            textCode.setVisibility(View.VISIBLE);
            textTitle.setVisibility(View.VISIBLE);
            llInviteCode.setVisibility(View.VISIBLE);
            textTitle.setText(inviteCode);
        }

        view.findViewById(R.id.shareSaveImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, but shareWrap is still the same view object when it is
                // handed to the listener.
                dialog.dismiss();
                if (shareListener != null) {
                    shareListener.onSavePic(shareWrap);
                }
            }
        });

        view.findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (shareListener != null) {
                    shareListener.onMore(shareWrap);
                }
            }
        });


        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setContentView(view);

        return dialog;
    }
}

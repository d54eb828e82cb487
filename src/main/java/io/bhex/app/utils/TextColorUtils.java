/*
 * Builds styled text: one method colors a substituted value inside a sentence, and the other sizes
 * an EditText hint.
 */
package io.bhex.app.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Dimension;

public class TextColorUtils {

    /**
     * The first "%s" in content marks where the colored span starts. For example, "Fee %s USDT"
     * with value "0.1" gives "Fee 0.1 USDT" and colors characters 4 to 7. If content has no "%s",
     * indexOf returns -1 and setSpan throws. Color is a resource id that is resolved here.
     */
    public static void setTextViewColor(final TextView textView, String content, String value, int color){
        Context context = textView.getContext();
        String totalText = content.replace("%s", value);
        SpannableStringBuilder spannable = new SpannableStringBuilder(totalText);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), content.indexOf("%s"), content.indexOf("%s") + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static void setEditTextHintWithSize(EditText editText, String hintText, @Dimension int size) {
        if (!TextUtils.isEmpty(hintText)){
            SpannableString ss = new SpannableString(hintText);
            // The true flag makes size a dp value; the span covers the whole hint, and an empty or
            // null hint leaves the existing hint untouched.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(new SpannedString(ss));
        }
    }


}

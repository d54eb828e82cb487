package io.bhex.app.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import io.bhex.app.web.ui.WebActivity;

/**
 * Notice texts with links: the text may be HTML (its &lt;a href&gt; links) or plain text with web
 * addresses in it. Each link opens in the app's web page. The TextView needs LinkMovementMethod
 * for the links to take taps.
 */
public class NewAlertDialog {

    public static CharSequence setTextLink(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        if (sb.getSpans(0, sb.length(), URLSpan.class).length == 0) {
            Linkify.addLinks(sb, Linkify.WEB_URLS);
        }
        for (URLSpan span : sb.getSpans(0, sb.length(), URLSpan.class)) {
            final String url = span.getURL();
            int start = sb.getSpanStart(span), end = sb.getSpanEnd(span);
            sb.removeSpan(span);
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.runActivity(context, "", url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }
}

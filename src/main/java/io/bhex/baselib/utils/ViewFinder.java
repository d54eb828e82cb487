/*
 * Finds views by id, either under a given root view or in an activity; the result is cast to
 * whatever view type the caller expects.
 */
package io.bhex.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks views up by id in an activity or under a view, typed by the caller.
 */
public class ViewFinder {
    private Activity activity;
    private View view;

    public ViewFinder(Context context) {
        // The context is cast to Activity, so any other kind of context throws ClassCastException
        // here.
        this.activity = (Activity) context;
    }

    public ViewFinder(View view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V find(int id) {
        // The root view is preferred when it was given. The unchecked cast fails only where the
        // caller uses the result as the wrong type.
        return (V) (view != null ? view.findViewById(id) : activity.findViewById(id));
    }

    public TextView textView(int id) {
        return find(id);
    }

    public ImageView imageView(int id) {
        return find(id);
    }

    public EditText editText(int id) {
        return find(id);
    }
}

/*
 * Inflates the fragment_edit_optional_new_layout layout, or wraps a view already inflated from it.
 * Its root is itself the SmartRefreshLayout exposed as nvScorll. bind resolves a plain View, a
 * LinearLayout and a RecyclerView by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.bhex.app.R;

public final class FragmentEditOptionalNewLayoutBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Typed only as View, so callers get no subtype methods without casting.
     */
    @NonNull
    public final View lvNotData;

    @NonNull
    public final LinearLayout lvTop;

    /**
     * The very same object as rootView, so nvScorll and getRoot() are interchangeable, and no id
     * lookup backs this field.
     */
    @NonNull
    public final SmartRefreshLayout nvScorll;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentEditOptionalNewLayoutBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull View lvNotData, @NonNull LinearLayout lvTop,
            @NonNull SmartRefreshLayout nvScorll, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.lvNotData = lvNotData;
        this.lvTop = lvTop;
        this.nvScorll = nvScorll;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditOptionalNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditOptionalNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. With attachToParent true, a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_edit_optional_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditOptionalNewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lv_notData;
            View lvNotData = ViewBindings.findChildViewById(rootView, id);
            if (lvNotData == null) {
                break missingId;
            }

            id = R.id.lv_top;
            LinearLayout lvTop = ViewBindings.findChildViewById(rootView, id);
            if (lvTop == null) {
                break missingId;
            }

            // The root view itself is the refresh layout
            SmartRefreshLayout nvScorll = (SmartRefreshLayout) rootView;

            // Reached only after the root cast above succeeded. A root of another type fails there
            // with ClassCastException, once lv_notData and lv_top have already been found.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentEditOptionalNewLayoutBinding((SmartRefreshLayout) rootView,
                    lvNotData, lvTop, nvScorll, recyclerView);
        }
        // id holds whichever of lv_notData, lv_top or recyclerView was requested last, so the
        // message names the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds fragment_algrildview_layout, a LinearLayout holding a divider view, a search image, a
 * SlidingTabLayout2 tab strip and a ViewPager2, into one holder. This class only finds and stores
 * the tab strip and the pager, and does not connect them. inflate and bind share one path, with
 * bind doing every lookup and the error reporting.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;

import io.bhex.app.R;

public final class FragmentAlgrildviewLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget with the item_divider id satisfies the lookup.
     */
    @NonNull
    public final View itemDivider;

    @NonNull
    public final ImageView search;

    @NonNull
    public final SlidingTabLayout2 tab;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentAlgrildviewLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull View itemDivider, @NonNull ImageView search, @NonNull SlidingTabLayout2 tab,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.itemDivider = itemDivider;
        this.search = search;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlgrildviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlgrildviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so when attachToParent is false a failed bind leaves the
        // parent unchanged. When it is true, the view is added before bind runs, so a missing
        // child throws after the parent already holds the view.
        View root = inflater.inflate(R.layout.fragment_algrildview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlgrildviewLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.item_divider;
            View itemDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDivider == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.tab;
            SlidingTabLayout2 tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // The pager is looked up last, so a missing viewPager is reported only after the other
            // three views were found.
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentAlgrildviewLayoutBinding((LinearLayout) rootView, itemDivider, search,
                    tab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the balance screen's top layout: a LinearLayout root holding two ImageViews, a
 * SlidingTabLayout2 tab strip and a ViewPager2. bind finds the four children by id in order, casts
 * each, and throws a NullPointerException naming the first missing one. This class does not
 * connect the tab strip to the pager.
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

public final class FragmentBalanceLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView imageHistory;
    @NonNull
    public final ImageView imageScan;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SlidingTabLayout2 tab;
    /**
     * Typed as androidx ViewPager2, matching the cast in bind.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Plain field assignments; the null checks already happened in bind.
     */
    private FragmentBalanceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHistory, @NonNull ImageView imageScan, @NonNull SlidingTabLayout2 tab, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.imageHistory = imageHistory;
        this.imageScan = imageScan;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params while the inflated root is returned for bind.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_balance_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBalanceLayoutBinding bind(@NonNull View rootView) {
        // Lookup order is imageHistory, imageScan, tab, viewPager. If both images exist but tab is
        // missing, id is R.id.tab at the throw.
        int id = R.id.imageHistory;
        // A null result passes through the cast to the throw path, while a view of the wrong type
        // throws ClassCastException.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageHistory);
        if (imageView != null) {
            id = R.id.imageScan;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageScan);
            if (imageView2 != null) {
                id = R.id.tab;
                SlidingTabLayout2 slidingTabLayout2 = (SlidingTabLayout2) ViewBindings.findChildViewById(rootView, R.id.tab);
                if (slidingTabLayout2 != null) {
                    id = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
                    if (viewPager2 != null) {
                        // The root is cast last, so a non-LinearLayout root fails only after all
                        // four children are found.
                        return new FragmentBalanceLayoutBinding((LinearLayout) rootView, imageView, imageView2, slidingTabLayout2, viewPager2);
                    }
                }
            }
        }
        // Reports the first missing id as package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

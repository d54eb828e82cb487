package io.bhex.app.ui.market.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 adapter that serves fragments from a list. Only the constructor that takes a list
 * fills it. The other constructors keep the initial empty list, so they show no pages.
 */
public class SearchAdapter extends FragmentStateAdapter {

    private List<Fragment> mFragments = new ArrayList<>();

    public SearchAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        mFragments = fragments;
    }

    public SearchAdapter(Fragment fragment) {
        super(fragment);
    }

    public SearchAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public SearchAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // The position indexes the list directly, so it must stay below getItemCount.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}

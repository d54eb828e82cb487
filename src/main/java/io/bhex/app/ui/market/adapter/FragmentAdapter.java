/*
 * Pager adapter backed by one list of (title, fragment) pairs. The page count, the fragment at
 * each position and its tab title all come from the same list index, so titles and pages cannot
 * drift apart.
 */
package io.bhex.app.ui.market.adapter;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept as passed, and its size gives the page count.
     */
    private final List<Pair<String, Fragment>> mItems;

    public FragmentAdapter(FragmentManager fragmentManager, List<Pair<String, Fragment>> mItems) {
        super(fragmentManager);
        this.mItems = mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mItems.get(position).second;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mItems.get(position).first;
    }

}

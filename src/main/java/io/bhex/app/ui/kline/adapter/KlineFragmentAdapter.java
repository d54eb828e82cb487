/*
 * Pages through a list of (title, fragment) pairs in a ViewPager, using each pair's first element
 * as the page title and its second as the page fragment. updateItems replaces the whole list and
 * triggers a refresh.
 */
package io.bhex.app.ui.kline.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class KlineFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Pair<String,Fragment>> items;

    public KlineFragmentAdapter(FragmentManager fm, List<Pair<String,Fragment>> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int i) {
        return items.get(i).second;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a fragment
        // replaced at the same index is actually shown.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).first;
    }

    public void updateItems(List<Pair<String,Fragment>> items ){
        this.items = items;
        notifyDataSetChanged();
    }
}

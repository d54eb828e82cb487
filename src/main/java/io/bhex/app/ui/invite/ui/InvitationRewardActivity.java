/*
 * Hosts three tabs in a ViewPager linked to a SlidingTabLayout: invite records, rewards and
 * details. A shared header shows the last update time. The reward tab sends formatted update-time
 * text back through a callback that writes into textUpdateTime; until it does, the header shows
 * the placeholder text. Tapping llSetting opens the referees rank list.
 */
package io.bhex.app.ui.invite.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class InvitationRewardActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI> implements VoidActivityPresenter.VoidUI {

    ViewPager viewPager;
    ViewPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Sized for three tabs. Titles are matched to pages by index, so their order must follow the
     * order the fragments are added below.
     */
    String[] tabTitles = new String[3];

    @Override
    protected void initView() {
        super.initView();

        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        tabTitles[0] = getString(R.string.string_referral_details);
        tabTitles[1] = getString(R.string.string_rebates_history);
        tabTitles[2] = getString(R.string.string_rebates_details);
        viewPager = findViewById(R.id.view_pager);

        RewardListFragment rewardListFragment = new RewardListFragment();
        DetalisListFragment detalisListFragment = new DetalisListFragment();
        // Set on the fragment instance before it is handed to the pager, so any time text the
        // fragment reports is written into this activity's header.
        rewardListFragment.setLastUpdateTime((timer -> {
            viewFinder.textView(R.id.textUpdateTime).setText(timer);
        }));

        fragments.add(new InviteRecordsFragment());
        fragments.add(rewardListFragment);
        fragments.add(detalisListFragment);
        SlidingTabLayout slidingTabLayout = findViewById(R.id.title_segment);
        // The list overload clears the list and then refills it, so calling it again replaces the
        // page set instead of appending to it.
        pagerAdapter.addFragment(fragments);
        viewPager.setAdapter(pagerAdapter);
        // With a limit of 3 and only 3 pages, every page stays attached once created, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        slidingTabLayout.setViewPager(viewPager,tabTitles);
        viewFinder.find(R.id.llSetting).setOnClickListener(v -> {
            IntentUtils.goMyRefereesRankList(this);
        });

        // Initial header text uses the placeholder; the reward tab replaces it through the
        // callback.
        viewFinder.textView(R.id.textUpdateTime).setText(getString(R.string.string_last_update_time_s, getString(R.string.string_placeholder)));
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> fragmentList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            fragmentList.add(fragment);
        }

        /**
         * Empty override: the base class never removes a page's fragment or saves its state when
         * the page leaves the offscreen range.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        }


        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        /**
         * POSITION_NONE makes notifyDataSetChanged treat every page as changed and recreate it.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        /**
         * Replaces the whole page list instead of adding to it, unlike the single-fragment
         * overload.
         */
        public void addFragment(List<Fragment> list) {
            fragmentList.clear();
            fragmentList.addAll(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_reward_layout;
    }

    @Override
    protected VoidActivityPresenter createPresenter() {
        return new VoidActivityPresenter();
    }

    @Override
    protected VoidActivityPresenter.VoidUI getUI() {
        return this;
    }
}

// Stand-in for FlycoTabLayout's SlidingTabLayout2 (the ViewPager2 tab strip, in no served artifact): the served
// fork's SlidingTabLayout (same tl_* attributes, drawing and setters) driven by a ViewPager2 through a page-less
// ViewPager that only carries the tab count and the current item between the two.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

public class SlidingTabLayout2 extends SlidingTabLayout {
    private final ViewPager bridge;
    private ViewPager2 viewPager2;
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            SlidingTabLayout2.this.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            if (bridge.getCurrentItem() != position) bridge.setCurrentItem(position, false);
        }
    };

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        bridge = new ViewPager(context);
        // A tab click moves the bridge; the ViewPager2 follows.
        bridge.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (viewPager2 != null && viewPager2.getCurrentItem() != position) viewPager2.setCurrentItem(position);
            }
        });
    }

    public void setViewPager(ViewPager2 vp, ArrayList<String> titles) {
        if (viewPager2 != null) viewPager2.unregisterOnPageChangeCallback(pageCallback);
        viewPager2 = vp;
        final int count = titles.size();
        bridge.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return position;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return false;
            }
        });
        bridge.setCurrentItem(vp.getCurrentItem(), false);
        setViewPager(bridge, titles.toArray(new String[0]));
        vp.registerOnPageChangeCallback(pageCallback);
    }
}

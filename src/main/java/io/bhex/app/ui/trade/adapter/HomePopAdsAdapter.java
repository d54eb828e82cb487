/*
 * Pages home-screen pop-up ads in a ViewPager, with one ImageView per BannerBean. Views and
 * banners are matched by index, so both lists need the same order and at least as many banners as
 * views. Each new page loads its banner image with rounded corners. A tap routes through
 * ShortcutEntry to the banner's target and logs an AppsFlyer click event.
 */
package io.bhex.app.ui.trade.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import io.bhex.app.ui.main.bean.ShortcutEntry;
import io.bhex.app.ui.trade.ui.HomePopAdsDialog;
import io.bhex.baselib.analytics.AppsFlyerEventName;
import io.bhex.baselib.analytics.AppsFlyerLibEvent;
import io.bhex.sdk.svgloader.ImageLoader;
import io.bhex.sdk.utils.bean.BannerBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomePopAdsAdapter extends PagerAdapter {
    private final FragmentActivity mActivity;
    private final HomePopAdsDialog.CloseInterface mCloseInterface;
    private final List<BannerBean> popAdsList;
    private final List<ImageView> views;

    // 回收池
    private final LinkedList<ImageView> recyleBin = new LinkedList<>();

    public HomePopAdsAdapter(FragmentActivity activity, ArrayList<ImageView> adsImageViews, List<BannerBean> popAdsList,
                             HomePopAdsDialog.CloseInterface closeInterface) {
        this.mActivity = activity;
        this.views = adsImageViews;
        this.popAdsList = popAdsList;
        this.mCloseInterface = closeInterface;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        // The page count comes from the ImageView list, not the banner list.
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the ImageView itself, which instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        getCount();
        ImageView child;
        if (!recyleBin.isEmpty()) {
            child = recyleBin.pop();
        } else {
            // A fresh view loads an image only when its banner has a non-empty URL; otherwise it
            // keeps whatever it already showed.
            child = views.get(position);
            String imgUrl = popAdsList.get(position).getImgUrl();
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoader.loadRoundCornerImg(mActivity, imgUrl, child, 10);
            }
        }
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击广告 进行跳转
                    BannerBean itemData = popAdsList.get(position);
                    ShortcutEntry.handleBannerGoWhere(mActivity, itemData);
                    AppsFlyerLibEvent.onEvent(mActivity, AppsFlyerEventName.mainPagePopupClick);
                }
            });
        container.addView(child, 0);
        return views.get(position);
    }

}

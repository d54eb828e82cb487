/*
 * Lists announcements that AnnouncePresenter hands over through showAnnouncements. The first
 * delivery creates the adapter and configures the RecyclerView and swipe layout, and later
 * deliveries only replace the adapter's list. The empty view is built in initView so it is ready
 * before any data arrives. Tapping a row opens WebActivity, but only for items flagged as direct
 * links.
 */
package io.bhex.app.ui.account.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.ui.account.presenter.AnnouncePresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.DateUtils;
import io.bhex.app.view.TopBar;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.sdk.utils.bean.AnnouncementsResponse;

import java.util.List;

public class AnnounceActivity extends BaseActivity<AnnouncePresenter, AnnouncePresenter.AnnounceUI> implements AnnouncePresenter.AnnounceUI, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private TopBar topBar;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    /**
     * Stays null until the first showAnnouncements call, and its null state is what tells first
     * setup apart from a data refresh.
     */
    private AnnounceListAdapter adapter;
    private View emptyView;

    @Override
    protected void initView() {
        super.initView();
        topBar = viewFinder.find(R.id.topBar);
        topBar.setTitleGravity();
        topBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        swipeRefresh = viewFinder.find(R.id.swipeRefresh);
        recyclerView = viewFinder.find(R.id.recyclerView);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing swipeRefresh as the root with attachToRoot false gives the view layout params
        // without adding it to the parent. Without a root, getLayoutParams below would return
        // null.
        emptyView = inflater.inflate(R.layout.empty_layout, swipeRefresh, false);
        ViewGroup.LayoutParams params = emptyView.getLayoutParams();
        // Fixes the empty view's height at 300dp, whatever the layout file sets.
        params.height = PixelUtils.dp2px(300);
        emptyView.setLayoutParams(params);

        emptyView.findViewById(R.id.empty_txt).setOnClickListener(this);
        emptyView.findViewById(R.id.empty_img).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announce_layout;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onRefresh() {
        // A refresh only hides the spinner and requests no new data.
        setRefreshing(false);
    }

    @Override
    protected AnnouncePresenter createPresenter() {
        return new AnnouncePresenter();
    }

    @Override
    protected AnnouncePresenter.AnnounceUI getUI() {
        return this;
    }

    public void setRefreshing(final boolean refreshing) {
        // Posting to the view applies the change on the UI thread after any pending work. This
        // lets presenter callbacks call it even before the layout pass.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void showAnnouncements(List<AnnouncementsResponse.AnnounceBean> beanList) {
        // First call: build the adapter and set up the list. Later calls: swap the data with
        // setNewInstance, leaving the layout manager and animator as they are.
        if (adapter == null) {
            adapter = new AnnounceListAdapter(beanList);
            adapter.setAnimationFirstOnly(false);
            swipeRefresh.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
            // Pull-to-refresh is turned off once data is shown, so the gesture never reaches
            // onRefresh.
            swipeRefresh.setEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            // The adapter shows this view in place of rows whenever the list is empty.
            adapter.setEmptyView(emptyView);

        } else {
            adapter.setNewInstance(beanList);
        }

    }
    private class AnnounceListAdapter extends BaseLoadMoreQuickAdapter<AnnouncementsResponse.AnnounceBean,BaseViewHolder> {

        AnnounceListAdapter(List<AnnouncementsResponse.AnnounceBean> list) {
            super(R.layout.item_announce_layout, list);
        }


        @Override
        protected void convert(BaseViewHolder baseViewHolder, AnnouncementsResponse.AnnounceBean item) {
            // Background and title colour are chosen on every bind, so recycled rows follow the
            // current night-mode setting.
            baseViewHolder.setBackgroundResource(R.id.rootView,
                    CommonUtil.isBlackMode()?R.drawable.bg_white_corner4_night:R.drawable.bg_white_corner4);
            baseViewHolder.setTextColor(R.id.announce_title, getResources().getColor(CommonUtil.isBlackMode()?R.color.white:R.color.dark));
            baseViewHolder.setText(R.id.announce_title, item.getTitle());
            // publishTime is parsed as a long and formatted as yyyy-MM-dd, so a non-numeric string
            // throws NumberFormatException. An empty or null value writes "", which also clears
            // text left from a recycled row.
            if (!TextUtils.isEmpty(item.getPublishTime())) {
                baseViewHolder.setText(R.id.announce_time, DateUtils.getSimpleTimeFormat(Long.valueOf(item.getPublishTime()), "yyyy-MM-dd"));
            } else {
                baseViewHolder.setText(R.id.announce_time, "");
            }

            // The listener is set again on each bind and captures this item, so a recycled row
            // opens its current announcement. Taps on non-direct items do nothing.
            baseViewHolder.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isIsDirect()) {
                        WebActivity.runActivity(view.getContext(), item.getTitle(), item.getDirectUrl());
                    }

                }
            });

        }
    }
}

/*
 * Shows a paged list of one token's asset records, with the record kind chosen by the
 * RECORD_TAB_TYPE argument (0, 1 or 2 as set by the host). initViews reads the arguments and asks
 * the presenter for the first page. Lists arrive in showRecordList, and paging state comes back
 * through loadComplete, loadEnd and loadFailed. onNotifyActivity requests the first page again
 * with the same type and token.
 */
package io.bhex.app.ui.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import io.bhex.app.R;
import io.bhex.app.base.BaseFragment;
import io.bhex.app.ui.account.adapter.AssetRecordAdapter;
import io.bhex.app.ui.account.presenter.AssetFlowFragmentPresenter;
import io.bhex.sdk.trade.bean.AssetRecordResponse;

import java.util.List;

public class AssetFlowFragment extends BaseFragment<AssetFlowFragmentPresenter, AssetFlowFragmentPresenter.AssetFlowFragmentUI>
        implements AssetFlowFragmentPresenter.AssetFlowFragmentUI, OnLoadMoreListener, BaseFragment.NotifyActivity {

    /**
     * Argument key for the token id; the host also uses it in the grid and earn fragments'
     * bundles.
     */
    public static String KEY_ASSET_TOKENID = "tokenId";

    private RecyclerView recyclerView;
    private View emptyView;
    private AssetRecordAdapter adapter;
    private int tabType;
    private String tokenId;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.acitivity_asset_record_fragment, null, false);
    }

    @Override
    protected AssetFlowFragmentPresenter createPresenter() {
        return new AssetFlowFragmentPresenter();
    }

    @Override
    protected AssetFlowFragmentPresenter.AssetFlowFragmentUI getUI() {
        return this;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The host's pull-to-refresh reaches this list through ActivityNotifyFragment.
        setOnNotifyActivity(this);
        Bundle bundle = getArguments();

        if (null != bundle) {
            // A missing type defaults to 0. Without arguments, no first request is made and
            // tokenId stays null.
            tabType = bundle.getInt("RECORD_TAB_TYPE", 0);
            tokenId = bundle.getString(KEY_ASSET_TOKENID);
            getPresenter().getRecord(tabType, tokenId, false);
        }
        LinearLayout linearLayout = viewFinder.find(R.id.rootView);
        // Inflated with rootView only for its layout params and not attached; the adapter shows it
        // when the list is empty.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout, linearLayout, false);
        recyclerView = viewFinder.find(R.id.recyclerView);
    }

    @Override
    public void loadComplete() {
        // These three callbacks do nothing until showRecordList has created the adapter.
        if (adapter != null) adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void loadEnd() {
        if (adapter != null) adapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void loadFailed() {
        if (adapter != null) adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page with the same type and token as the first request.
        getPresenter().loadMore(tabType, tokenId, true);
    }

    @Override
    public void showRecordList(List<AssetRecordResponse.RecordBean> list) {
        if (null == list) {
            return;
        }

        if (null == adapter) {
            adapter = new AssetRecordAdapter(list);
            adapter.setAnimationFirstOnly(false);
            adapter.getLoadMoreModule().setOnLoadMoreListener(this);
            adapter.getLoadMoreModule().setEnableLoadMore(true);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter.setEmptyView(emptyView);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setList(list);
        }
    }

    @Override
    public void onNotifyActivity() {
        if (getPresenter() != null)
            getPresenter().getRecord(tabType, tokenId, false);
    }


}

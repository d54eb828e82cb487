/*
 * Shows a bottom sheet listing tutorial articles fetched from GridApi.academy, and opens the
 * tapped article in a WebActivity. createView builds the list with an empty adapter, starts the
 * request at once and wires the close icon. When the request succeeds with non-null data, the
 * adapter's contents are replaced. The presenter has no work of its own; it only satisfies the
 * base fragment's generic types.
 */
package io.bhex.app.ui.grid.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bhex.app.R;
import io.bhex.app.base.BaseBootSheetFragment;
import io.bhex.app.ui.grid.adapter.AcademyAdapter;
import io.bhex.app.ui.kyc.presenter.VoidPresenter;
import io.bhex.app.web.ui.WebActivity;
import io.bhex.baselib.network.Utils.CodeUtils;
import io.bhex.baselib.network.listener.SimpleResponseListener;
import io.bhex.sdk.grid.GridApi;
import io.bhex.sdk.grid.bean.AcademyResponse;

import java.util.ArrayList;

public class GridTutorialFragment extends BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI> implements VoidPresenter.VoidUI {
    private AcademyAdapter academyAdapter;
    private RecyclerView recyclerView;


    /**
     * Fills the list asynchronously. On a failed check or null data, the adapter keeps its current
     * list, which starts out empty.
     */
    private void getAcademyList() {
        GridApi.academy(new SimpleResponseListener<AcademyResponse>() {
            @Override
            public void onSuccess(AcademyResponse response) {
                super.onSuccess(response);
                // Both the response check and a non-null data list are required before setList
                // replaces the displayed items.
                if (CodeUtils.isFiatSuccess(response, true) && response.getData() != null) {
                    academyAdapter.setList(response.getData());
                }
            }
        });
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_grid_tutorial_layout, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty so that the list can be attached before the request returns.
        academyAdapter = new AcademyAdapter(new ArrayList<>());
        recyclerView.setAdapter(academyAdapter);
        academyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the item is whatever the
                // last successful setList supplied.
                AcademyResponse.DataBean bean = (AcademyResponse.DataBean) adapter.getData().get(position);
                WebActivity.runActivity(getActivity(), bean.getTitle(), bean.getLink());
            }
        });
        // Called after the adapter exists, because the success callback writes into
        // academyAdapter.
        getAcademyList();
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State loss is allowed so that the sheet can close even after the host's state
                // has been saved.
                dismissAllowingStateLoss();
            }
        });
        return view;
    }

    @Override
    protected VoidPresenter createPresenter() {
        return new VoidPresenter();
    }

    @Override
    protected VoidPresenter.VoidUI getUI() {
        return this;
    }
}

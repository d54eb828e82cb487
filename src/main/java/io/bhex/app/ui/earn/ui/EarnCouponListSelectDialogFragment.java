/*
 * Shows a bottom sheet listing coupons, where tapping a row makes it the one selected. The adapter
 * holds both the list and the selected id; row taps change that id, and the OK button reads it
 * back. OK passes the matching coupon to the listener, and every click on OK or the close icon
 * dismisses the sheet. setList and setListener are meant to be called before the sheet is shown,
 * because onResume sizes the list from the data already loaded.
 */
package io.bhex.app.ui.earn.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseBootSheetFragment;
import io.bhex.app.databinding.DialogEarnCouponListSelectBinding;
import io.bhex.app.ui.earn.adapter.EarnCouponListAdapter;
import io.bhex.app.ui.kyc.presenter.VoidPresenter;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.sdk.earn.bean.response.CouponListResponse;

import java.util.List;

public class EarnCouponListSelectDialogFragment extends BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI> implements VoidPresenter.VoidUI, View.OnClickListener {

    /**
     * Created along with the fragment, so setList can fill it before any view exists.
     */
    EarnCouponListAdapter adapter = new EarnCouponListAdapter();
    /**
     * May stay null. OK then only closes the sheet.
     */
    ItemOKListener listener;
    DialogEarnCouponListSelectBinding binding;

    private void initView() {
        // The OK button and the close icon both go to onClick, which tells them apart by view.
        binding.bvOk.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_earn_coupon_list_select, parent, false);
        binding = DialogEarnCouponListSelectBinding.bind(view);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout2, null, false);
        adapter.setEmptyView(emptyView);
        // Stores the tapped row's id and redraws every row, so the old selection's look is cleared
        // as well.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            this.adapter.setSelectId(this.adapter.getData().get(position).getId());
            this.adapter.notifyDataSetChanged();
        });
        initView();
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

    @Override
    public void onClick(View v) {
        // Only OK hands back a selection; the close icon falls through to the dismiss below.
        if (v == binding.bvOk) {
            if (listener != null) {
                for (CouponListResponse.DataBean.RecordsBean.DatavBean data : adapter.getData()) {
                    // Every item whose id matches is passed on, so duplicate ids would call the
                    // listener once per duplicate.
                    if (data.getId() == adapter.getSelectId()) {
                        listener.setSelectData(data);
                    }
                }
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // More than two coupons gives a 280dp list, otherwise 260dp. For example, 3 coupons give
        // 280 and 2 give 260.
        if (adapter.getData().size() > 2) {
            setViewHeight(true);
        } else {
            setViewHeight(false);
        }
    }


    /**
     * An id of 0 means nothing is chosen yet, so the first coupon is selected. For example, 0 with
     * coupons [17, 42] selects 17. currentSelectId must not be null, because the comparison with
     * 0L unboxes it.
     */
    public void setList(Long currentSelectId, List<CouponListResponse.DataBean.RecordsBean.DatavBean> data) {
        if (currentSelectId == 0L && CollectionUtils.isNotEmpty(data)) {
            currentSelectId = data.get(0).getId();
        }
        adapter.setSelectId(currentSelectId);
        adapter.setList(data);
    }



    /**
     * Receives the coupon that is selected when OK is pressed.
     */
    interface ItemOKListener {
        public void setSelectData(CouponListResponse.DataBean.RecordsBean.DatavBean data);
    }

    public void setListener(ItemOKListener listener) {
        this.listener = listener;
    }

    public void setViewHeight(boolean isBig) {
        // binding is null until createView runs, so an earlier call does nothing.
        if (binding != null) {
            ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
            layoutParams.height = PixelUtils.dp2px(isBig ? 280 : 260);
            binding.recyclerView.setLayoutParams(layoutParams);
        }
    }
}

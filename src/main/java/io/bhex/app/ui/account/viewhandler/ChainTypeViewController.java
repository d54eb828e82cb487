/*
 * Fills a RecyclerView with a grid of chain types and reports the one the user picks. A type of 1
 * checks whether the tapped chain allows deposits, a type of 2 checks withdrawals, and any other
 * value accepts every chain. A blocked chain raises a one-button tip dialog instead of the
 * callback. After each tap the selection flags on the list items are updated and the adapter
 * redraws.
 */
package io.bhex.app.ui.account.viewhandler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.bhex.app.R;
import io.bhex.app.ui.account.adapter.ChainTypeSelectAdapter;
import io.bhex.app.utils.DialogUtils;
import io.bhex.sdk.quote.bean.ChainType;

import java.util.List;

public class ChainTypeViewController {

    private static ChainTypeViewController instance;

    /**
     * Created lazily on the first call and shared afterwards; the class keeps no other state.
     */
    public static ChainTypeViewController getInstance() {
        if (instance == null) {
            instance = new ChainTypeViewController();
        }
        return instance;
    }

    /**
     * Both dialog callbacks are empty, so the dialog only informs and changes nothing when
     * dismissed.
     */
    private void showTips(Context context, String tips) {
        DialogUtils.showLockCoinTipsDialogOneBtn(context, tips, "", context.getString(R.string.string_i_know), false, new DialogUtils.OnButtonEventListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * A null list leaves the RecyclerView untouched. Fewer than three chains use two columns, so
     * one or two chains get two columns and three or more get three.
     */
    public void showChainTypesGrid(Context context, List<ChainType> chainTypeList, RecyclerView recyclerView, int type, ChainTypeSelectListener chainTypeSelectListener) {

        if (chainTypeList != null) {

            ChainTypeSelectAdapter chainTypeSelectAdapter = new ChainTypeSelectAdapter(chainTypeList);
            chainTypeSelectAdapter.setAnimationFirstOnly(false);
            int spanCount = 3;
            int size = chainTypeList.size();
            if (size < 3) {
                spanCount = 2;
            }
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            recyclerView.setAdapter(chainTypeSelectAdapter);

            chainTypeSelectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ChainType> data = adapter.getData();
                    ChainType chainType = data.get(position);
                    // Stays true unless the tapped chain is blocked for the requested action.
                    boolean showSelect = true;
                    //如果所选链已暂停充值或提币，弹窗提示
                    if (type == 1) {
                        if (chainType.isAllowDeposit()) {
                            chainTypeSelectListener.onItemSelect(chainType);
                        } else {
                            showSelect = false;
                            showTips(context, chainType.getChainType() + " " + context.getString(R.string.string_suspeng_deposit));
                        }
                    } else if (type == 2) {
                        if (chainType.isAllowWithdraw()) {
                            chainTypeSelectListener.onItemSelect(chainType);
                        } else {
                            showSelect = false;
                            showTips(context, chainType.getChainType() + " " + context.getString(R.string.string_suspeng_withdraw));
                        }
                    } else {
                        chainTypeSelectListener.onItemSelect(chainType);
                    }

                    // An allowed tap makes the tapped item the only selected one. A blocked tap
                    // clears just the tapped item and leaves the earlier choice, so if A was
                    // selected and B is blocked, A stays selected. The listener has already run by
                    // this point, before the flags change.
                    for (int i = 0; i < data.size(); i++) {
                        ChainType chainTypeBean = data.get(i);
                        if (showSelect) {
                            if (i == position) {
                                chainTypeBean.setSelect(true);
                            } else {
                                chainTypeBean.setSelect(false);
                            }
                        } else {
                            if (i == position) {
                                chainTypeBean.setSelect(false);
                            }
                        }
                    }
                    chainTypeSelectAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    public interface ChainTypeSelectListener {
        void onItemSelect(ChainType chainType);
    }
}

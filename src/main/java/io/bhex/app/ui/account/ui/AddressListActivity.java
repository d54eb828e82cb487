/*
 * Shows the saved addresses for one token and chain, reloading them from the presenter on every
 * resume. Each row's tap behaviour depends on the "from" extra. With "manage", a tap opens an
 * action sheet to copy or delete the address. With any other value, the tapped address is returned
 * to the caller as the result and the screen closes. A delete keeps the chosen address in
 * deleteAddressBean and calls the presenter. requestUserInfoSuccess then confirms with a dialog
 * and opens second verification. onActivityResult finishes the delete with the returned
 * verification data.
 */
package io.bhex.app.ui.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.adapter.BaseLoadMoreQuickAdapter;
import io.bhex.app.ui.account.presenter.AddressListPresenter;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.DialogUtils;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.VerifyUtil;
import io.bhex.app.view.TopBar;
import io.bhex.app.view.alertview.AlertView;
import io.bhex.app.view.alertview.OnDismissListener;
import io.bhex.app.view.alertview.OnItemClickListener;
import io.bhex.baselib.utils.PixelUtils;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.account.bean.UserInfoBean;
import io.bhex.sdk.trade.bean.AddressListResponse;
import io.bhex.sdk.trade.bean.TwoVerifyBean;

import java.util.List;

/**
 * @Description: 代币账户详情-地址列表
 */

public class AddressListActivity extends BaseActivity<AddressListPresenter, AddressListPresenter.AddressListUI> implements AddressListPresenter.AddressListUI, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    /**
     * Ties the second-verification screen opened before a delete back to onActivityResult.
     */
    private static final int REQUEST_CODE_OF_ADDRESS = 5;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;

    private View emptyView;

    private TopBar topBar;

    private AddressListAdapter adapter;

    private String tokenId = "";

    private String tokenName = "";

    private String tokenFullName = "";

    private String iconUrl = "";

    /**
     * Only the exact value "manage" turns rows into copy/delete actions; any other value makes
     * rows return an address to the caller.
     */
    String from = "";

    private Boolean isEOS = false;

    private String chainType = "";

    /**
     * Kept as a field so the back key can close an open action sheet instead of leaving the
     * screen.
     */
    AlertView alertView;

    /**
     * Remembers the row being deleted across the round trip to the verification screen;
     * onActivityResult needs it to finish the delete.
     */
    AddressListResponse.AddressBean deleteAddressBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quota_token_list_activity;
    }

    @Override
    protected AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    /**
     * The presenter reads the current chain type through the UI interface.
     */
    @Override
    public String getChainType() {
        return chainType;
    }

    @Override
    protected AddressListPresenter.AddressListUI getUI() {
        return this;
    }

    protected boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    protected void addEvent() {
        super.addEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        topBar = viewFinder.find(R.id.topBar);
        topBar.setLeftImg(R.mipmap.btn_head_back);
        topBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The add icon follows dark mode; tapping it opens the add-address screen with this
        // token's data, but only once a tokenId is known.
        topBar.setRightImg(CommonUtil.isBlackMode() ? R.mipmap.icon_add_night : R.mipmap.icon_add);
        topBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(tokenId)) {
                    IntentUtils.goAddCoinAddress(AddressListActivity.this, chainType, tokenId, tokenName, tokenFullName, iconUrl, isEOS);
                }
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            tokenId = intent.getStringExtra("tokenId");
            tokenName = intent.getStringExtra("tokenName");
            chainType = intent.getStringExtra("chainType");
            tokenFullName = intent.getStringExtra("tokenFullName");
            isEOS = intent.getBooleanExtra("isEOS", false);
            iconUrl = intent.getStringExtra("icon");
            from = intent.getStringExtra("from");
            topBar.setTitle(getString(R.string.string_title_address_manage_format, tokenName));
        }
        swipeRefresh = viewFinder.find(R.id.swipeRefresh);
        // Pull-to-refresh stays disabled; the list is reloaded in onResume instead.
        swipeRefresh.setEnabled(false);
        recyclerView = viewFinder.find(R.id.recyclerView);
        // Inflating against swipeRefresh without attaching gives the view layout params, so the
        // getLayoutParams call below can set a fixed 300dp height.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, swipeRefresh, false);
        ViewGroup.LayoutParams layoutParams = emptyView.getLayoutParams();
        layoutParams.height = PixelUtils.dp2px(300);
        emptyView.setLayoutParams(layoutParams);
        emptyView.findViewById(R.id.empty_txt).setOnClickListener(this);
        emptyView.findViewById(R.id.empty_img).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_OF_ADDRESS && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                TwoVerifyBean twoVerifyBean = (TwoVerifyBean) data.getSerializableExtra("twoVerify");
                // Both the remembered row and the verification result are required; if either is
                // missing, no delete is sent and a retry toast is shown.
                if (null != deleteAddressBean && null != twoVerifyBean) {
                    getPresenter().deleteAddress(deleteAddressBean, twoVerifyBean);
                } else {
                    ToastUtils.showShort(this, getString(R.string.string_wait_retry));
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
    }

    /**
     * 处理返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the action sheet is showing, back only dismisses it and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (alertView != null && alertView.isShowing()) {
                alertView.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadMore() {
        // No further page is fetched; after 500 ms the load-more state is simply marked complete,
        // because showAddressList supplies the whole list at once.
        swipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }, 500);
    }

    @Override
    public void onRefresh() {
        // Only stops the spinner; no data is requested.
        setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so returning from the add-address screen reloads the list; it is
        // skipped when tokenId is empty or the user is logged out.
        if (!TextUtils.isEmpty(tokenId) && UserInfo.isLogin()) {
            getPresenter().getAddressListByToken(tokenId, chainType);
        }
    }

    @Override
    public void requestUserInfoSuccess(UserInfoBean userInfo) {
        VerifyUtil.is2FA(AddressListActivity.this, userInfo, new VerifyUtil.VerifyListener() {
            @Override
            public void on2FAVerify(boolean is2fa) {
                if (!is2fa) return;
                // Deletion needs an explicit confirm; cancelling the dialog does nothing and
                // leaves deleteAddressBean set.
                DialogUtils.showDialog(AddressListActivity.this, getString(R.string.string_are_you_sure_delete_address), "", getString(R.string.string_sure), getString(R.string.string_cancel), true, new DialogUtils.OnButtonEventListener() {
                    @Override
                    public void onConfirm() {
                        String diffContact = "";
                        int diffVerifyType = 0;
                        // Same type and contact choice as when adding an address, but the fixed
                        // argument passed to goTwoVerify is "9" and the request code is this
                        // screen's.
                        if (userInfo.isBindGA()) {
                            diffVerifyType = 3;
                        } else if (!TextUtils.isEmpty(userInfo.getMobile()) && userInfo.getRegisterType() != 2) {
                            diffVerifyType = 2;
                            diffContact = userInfo.getEmail();
                        } else if (!TextUtils.isEmpty(userInfo.getEmail()) && userInfo.getRegisterType() != 1) {
                            diffVerifyType = 1;
                            diffContact = userInfo.getMobile();
                        }
                        IntentUtils.goTwoVerify(AddressListActivity.this, REQUEST_CODE_OF_ADDRESS, false, "", "9", diffVerifyType, diffContact);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }


    public void setRefreshing(final boolean refresh) {
        // Posting runs the change on the view's queue, so the call works even before the layout
        // has finished.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(refresh);
            }
        });
    }

    @Override
    public void showAddressList(List<AddressListResponse.AddressBean> addressList) {
        // The first call creates the adapter, list layout and empty view; later calls only replace
        // the data through setList.
        if (adapter == null) {
            adapter = new AddressListAdapter(addressList);
            adapter.setAnimationFirstOnly(false);
            swipeRefresh.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
            swipeRefresh.setOnRefreshListener(this);
            swipeRefresh.setEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
            adapter.setEmptyView(emptyView);
        } else {
            adapter.setList(addressList);
        }
    }


    class AddressListAdapter extends BaseLoadMoreQuickAdapter<AddressListResponse.AddressBean, BaseViewHolder> {


        AddressListAdapter(List<AddressListResponse.AddressBean> result) {
            super(R.layout.item_address_layout, result);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AddressListResponse.AddressBean item) {
            // The divider is visible only on the row whose item is last in the data; indexOf
            // searches the list on every bind.
            helper.setVisible(R.id.item_divider, getData().indexOf(item) == getData().size() - 1);
            helper.setText(R.id.token_remark_name, item.getRemark());
            helper.setText(R.id.token_address, item.getAddress());
            helper.setText(R.id.chain_type, item.getChainType());

            // The address-tag line appears only for EOS tokens, matching the extra tag field on
            // the add screen.
            if (isEOS) {
                helper.getView(R.id.token_address_tag).setVisibility(View.VISIBLE);
                helper.setText(R.id.token_address_tag, item.getAddressExt());
            } else {
                helper.getView(R.id.token_address_tag).setVisibility(View.GONE);
            }
            helper.getView(R.id.itemView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (from.equals("manage")) {
                        alertView = new AlertView(null, null,
                                getString(R.string.string_cancel),
                                null,
                                new String[]{getResources().getString(R.string.string_copy_address), getResources().getString(R.string.string_delete_address)},
                                AddressListActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // Position -1 is ignored, 0 copies the address, and any other
                                // position starts a delete.
                                if (position == -1) {
                                    return;
                                }
                                if (position == 0) {
                                    CommonUtil.copyText(AddressListActivity.this, item.getAddress());
                                } else {
                                    // Stored before calling the presenter so the later
                                    // verification result can be matched to this row.
                                    deleteAddressBean = item;
                                    getPresenter().deleteAddress(deleteAddressBean);
                                }
                            }
                        });
                        alertView.setOnDismissListener(new OnDismissListener() {
                            @Override
                            public void onDismiss(Object o) {

                            }
                        });
                        alertView.show();
                    } else {
                        // Outside "manage" mode, the tapped address bean is returned under the
                        // "address" extra with RESULT_OK, and the screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("address", item);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }
}

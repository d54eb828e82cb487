/*
 * Shows one token's balance detail screen. The balance passed in the launching intent fills the
 * header with total, available, frozen and a legal-currency estimate, and its token id keys five
 * record tabs in a ViewPager. addEvent relies on swipeRefresh and the record fragments that
 * initView creates. onResume asks the presenter for a fresh balance (only when logged in) and for
 * fee info on the selected withdraw chain; the answers come back through showAsset and
 * showFeeInfo. Deposit, withdraw, transfer, trade and address-list actions are reached from the
 * header buttons and the top-bar menu, and withdraw is gated by both the balance flags and the
 * last fee response.
 */
package io.bhex.app.ui.account.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.skin.view.SkinTabLayout;
import io.bhex.app.ui.account.presenter.AssetDetailPresenter;
import io.bhex.app.ui.earn.ui.EarnAssetRecordFragment;
import io.bhex.app.ui.grid.ui.AiGridTransferListFragment;
import io.bhex.app.utils.CommonUtil;
import io.bhex.app.utils.DialogUtils;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.utils.NetWorkStatus;
import io.bhex.app.utils.NumberUtils;
import io.bhex.app.utils.dialog.BaseDialogBean;
import io.bhex.app.utils.dialog.BaseDialogListAdapter;
import io.bhex.app.view.TopBar;
import io.bhex.baselib.utils.DebugLog;
import io.bhex.baselib.utils.ToastUtils;
import io.bhex.sdk.login.UserInfo;
import io.bhex.sdk.account.bean.UserInfoBean;
import io.bhex.sdk.data_manager.AppConfigManager;
import io.bhex.sdk.data_manager.RateDataManager;
import io.bhex.sdk.quote.bean.ChainType;
import io.bhex.sdk.quote.bean.CoinPairBean;
import io.bhex.sdk.trade.bean.AssetDataResponse;
import io.bhex.sdk.trade.bean.AssetListResponse;
import io.bhex.sdk.trade.bean.FeeBeanResponse;

import java.util.ArrayList;
import java.util.List;

public class AssetDetailActivity extends BaseActivity<AssetDetailPresenter, AssetDetailPresenter.AssetDetailUI>
        implements AssetDetailPresenter.AssetDetailUI, View.OnClickListener {

    /**
     * Balance read from the "asset" intent extra. When it is null, the header and tabs are not
     * filled, and deposit or withdraw show a retry toast instead of opening anything.
     */
    private AssetListResponse.BalanceBean assetItemBean;
    /**
     * Decimal places for the header amounts. initView sets it to 8 and showAsset reuses it, with
     * rounding down, so 1.123456789 is shown as 1.12345678.
     */
    private int digit;
    private TopBar topBar;
    private SkinTabLayout tab;
    private ViewPager viewPager;
    private RecordAdapter recordAdapter;
    private ArrayList<Pair<String, Fragment>> items;
    private AssetFlowFragment assetRecordRecharge;
    private AssetFlowFragment assetRecordWithDraw;
    private AiGridTransferListFragment aiGridTransfer;
    private EarnAssetRecordFragment earnHistoryList;
    private AssetFlowFragment other;
    private View headerView;
    private SmartRefreshLayout swipeRefresh;
    private TextView assetTotal;
    private TextView assetAvailable;
    private TextView assetFrozen;
    private TextView tokenAboutCurreny;
    private TextView tokenAboutCurrenyTitle;
    /**
     * Last non-null fee response from the presenter. withdraw reads it to block withdrawals the
     * server refuses; while it is still null, withdraw goes ahead to the user-info request.
     */
    private FeeBeanResponse currentTokenFee;

    /**
     * Serves pages from items in list order, so a tab's index equals its position in items and the
     * pair's first string becomes that tab's title.
     */
    private class RecordAdapter extends FragmentPagerAdapter {

        public RecordAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).second;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }

    }

    @Override
    protected AssetDetailPresenter createPresenter() {
        return new AssetDetailPresenter();
    }

    @Override
    protected AssetDetailPresenter.AssetDetailUI getUI() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_detail_layout;
    }

    @Override
    protected boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    protected void addEvent() {
        super.addEvent();
        // All four header buttons share this activity's onClick, which dispatches on the view id.
        viewFinder.find(R.id.deposit).setOnClickListener(this);
        viewFinder.find(R.id.withdraw).setOnClickListener(this);
        viewFinder.find(R.id.transfer).setOnClickListener(this);
        viewFinder.find(R.id.goTrade).setOnClickListener(this);

        // Pull-to-refresh reloads the balance and tells the deposit, withdraw and other record
        // tabs to reload their first page. The indicator is closed after a fixed 1000 ms delay
        // rather than when the responses arrive.
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPresenter().getAsset(assetItemBean.getTokenId());
                assetRecordRecharge.ActivityNotifyFragment();
                assetRecordWithDraw.ActivityNotifyFragment();
                other.ActivityNotifyFragment();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    /**
     * Entries for the top-bar menu. The third constructor argument is the position
     * showAssetOperate switches on: 0 deposit, 1 withdraw, 2 address list. initView appends to
     * this list, so each initView call adds three entries.
     */
    private List<BaseDialogBean> beanList = new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        beanList.add(new BaseDialogBean(getString(R.string.string_recharge_coin), getString(R.string.string_recharge_coin), 0, false));
        beanList.add(new BaseDialogBean(getString(R.string.string_withdraw_coin), getString(R.string.string_withdraw_coin), 1, false));
        beanList.add(new BaseDialogBean(getString(R.string.string_title_address_manage), getString(R.string.string_title_address_manage), 2, false));


        Intent intent = getIntent();
        topBar = viewFinder.find(R.id.topBar);
        topBar.setRightImg(R.mipmap.icon_more_actions_white);
        topBar.setLeftImg(R.mipmap.btn_head_back_white);
        topBar.setTitleColor(getResources().getColor(R.color.white));
        topBar.setTitleGravity();
        topBar.setBgColor(getResources().getColor(R.color.transparent));
        // The right-hand "more" icon opens the deposit, withdraw and address menu.
        topBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAssetOperate();
            }
        });

        headerView = viewFinder.find(R.id.header_asset_detail);
        swipeRefresh = viewFinder.find(R.id.swipeRefresh);
        if (null != intent) {
            // The header first shows this snapshot; showAsset overwrites the values once the
            // presenter returns a fresh balance.
            assetItemBean = (AssetListResponse.BalanceBean) intent.getSerializableExtra("asset");
            if (null != assetItemBean) {
                //此处有需要可以根据token类型设置精度
                digit = 8;
                topBar.setTitle(assetItemBean.getTokenName());

                assetTotal = headerView.findViewById(R.id.asset_total);
                assetAvailable = headerView.findViewById(R.id.asset_available);
                assetFrozen = headerView.findViewById(R.id.asset_frozen);
                tokenAboutCurrenyTitle = headerView.findViewById(R.id.asset_abount_curreny_title);
                tokenAboutCurreny = headerView.findViewById(R.id.asset_abount_curreny);

                assetTotal.setText(NumberUtils.roundFormatDown(assetItemBean.getTotal(), digit));
                assetAvailable.setText(NumberUtils.roundFormatDown(assetItemBean.getFree(), digit));
                assetFrozen.setText(NumberUtils.roundFormatDown(assetItemBean.getLocked(), digit));
                // The title names the current legal currency. The amount converts the balance's
                // USDT value with CurRatePrice, formats it with getShowLegalMoney, and prefixes an
                // approximate sign.
                tokenAboutCurrenyTitle.setText(getString(R.string.string_abount_curreny, RateDataManager.Companion.getInstance().getCurrentRate()));
                tokenAboutCurreny.setText("≈ " + RateDataManager.Companion.getInstance().getShowLegalMoney(
                        RateDataManager.Companion.getInstance().CurRatePrice("USDT", assetItemBean.getUsdtValue()), 4));
            }
        }

        // Hides the trade button when AppConfigManager finds no symbol for this token.
        if (null == AppConfigManager.getInstance().getSymbolByToken(assetItemBean.getTokenId())) {
            viewFinder.find(R.id.goTrade).setVisibility(View.GONE);
        }

        viewPager = viewFinder.find(R.id.viewPager);
        // Unselected tab text follows night mode, while the selected tab always uses the green
        // grid colour.
        int assetValueColor = getResources().getColor(CommonUtil.isBlackMode() ? R.color.dark_night : R.color.dark666666);
        int assetValueColorSelect = getResources().getColor(R.color.green_grid_text);
        tab = viewFinder.find(R.id.tab);
        tab.setTabTextColors(assetValueColor, assetValueColorSelect);
        initFragmentTab();
    }

    private String selectChainType = "";

    /**
     * Marks the first chain type whose isAllowWithdraw is true as selected, clears the flag on
     * every other entry, and stores that chain's name in selectChainType for the fee request. For
     * example, with chains A (no withdraw), B and C (both withdraw), B is selected and A and C are
     * cleared. If the list is null or empty, or no chain allows withdraw, selectChainType keeps
     * its previous value, which is "" on the first run.
     */
    private void initChainTypeChoice(String tokenId) {
        List<ChainType> chainTypes = AppConfigManager.getInstance().getTokenChainTypesByTokenId(tokenId);
        boolean select = false;
        if (null != chainTypes && chainTypes.size() > 0) {
            for (ChainType chainType : chainTypes) {
                if (!select && chainType.isAllowWithdraw()) {
                    select = true;
                    chainType.setSelect(true);
                    selectChainType = chainType.getChainType();
                } else {
                    chainType.setSelect(false);
                }
            }
        }
    }

    /**
     * Builds the five record tabs and puts the token id in each fragment's arguments. The three
     * AssetFlowFragment instances differ only in RECORD_TAB_TYPE (0, 1, 2), which the fragment
     * passes to its presenter to choose which records to load. Nothing is built when no balance
     * was passed.
     */
    private void initFragmentTab() {
        if (null == assetItemBean) {
            return;
        }

        items = new ArrayList<Pair<String, Fragment>>();
        assetRecordRecharge = new AssetFlowFragment();
        Bundle bundleRecharge = new Bundle();
        bundleRecharge.putString(AssetFlowFragment.KEY_ASSET_TOKENID, assetItemBean.getTokenId());
        bundleRecharge.putInt("RECORD_TAB_TYPE", 0);
        assetRecordRecharge.setArguments(bundleRecharge);

        assetRecordWithDraw = new AssetFlowFragment();
        Bundle bundleWithDraw = new Bundle();
        bundleWithDraw.putInt("RECORD_TAB_TYPE", 1);
        bundleWithDraw.putString(AssetFlowFragment.KEY_ASSET_TOKENID, assetItemBean.getTokenId());
        assetRecordWithDraw.setArguments(bundleWithDraw);

        aiGridTransfer = new AiGridTransferListFragment();
        Bundle aiGridTransferBundle = new Bundle();
        aiGridTransferBundle.putString(AssetFlowFragment.KEY_ASSET_TOKENID, assetItemBean.getTokenId());
        aiGridTransfer.setArguments(aiGridTransferBundle);


        earnHistoryList = new EarnAssetRecordFragment();
        Bundle earnBundleWithDraw = new Bundle();
        earnBundleWithDraw.putString(AssetFlowFragment.KEY_ASSET_TOKENID, assetItemBean.getTokenId());
        earnHistoryList.setArguments(earnBundleWithDraw);

        other = new AssetFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AssetFlowFragment.KEY_ASSET_TOKENID, assetItemBean.getTokenId());
        bundle.putInt("RECORD_TAB_TYPE", 2);
        other.setArguments(bundle);

        // The order of these additions sets the tab order: deposit, withdraw, grid, earn, other.
        items.add(new Pair<String, Fragment>(getString(R.string.string_recharge_coin), assetRecordRecharge));
        items.add(new Pair<String, Fragment>(getString(R.string.string_withdraw_coin), assetRecordWithDraw));
        items.add(new Pair<>(getString(R.string.string_ai_trade1), aiGridTransfer));
        items.add(new Pair<>(getString(R.string.string_earn), earnHistoryList));
        items.add(new Pair<String, Fragment>(getString(R.string.string_other), other));
        // The first call creates the adapter and links the tabs to the pager; a later call only
        // notifies the existing adapter, which then reads the newly built items list.
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(getSupportFragmentManager());
            viewPager.setAdapter(recordAdapter);
            tab.setupWithViewPager(viewPager);
            // scrollable tab mode, fill gravity
            tab.setTabMode(0);
            tab.setTabGravity(0);
        } else {
            recordAdapter.notifyDataSetChanged();
        }

        // Runs after the tabs are linked, because the indicator being resized belongs to the tabs
        // set up above.
        CommonUtil.setUpIndicatorWidthByReflex(tab, 15, 15);
    }

    /**
     * Checks in order that a balance exists, that the balance allows withdrawal, and that the last
     * fee response does not refuse it; a refusal shows its reason in a one-button dialog. Only
     * when all three pass is user info requested, and the withdrawal screen itself opens in
     * requestUserInfoSuccess.
     */
    private void withdraw() {
        if (null != assetItemBean) {
            if (assetItemBean.isAllowWithdraw()) {
                if (currentTokenFee != null && !currentTokenFee.isAllowWithdraw()) {
                    DialogUtils.showDialogOneBtn(AssetDetailActivity.this, "", currentTokenFee.getRefuseReason(), getString(R.string.string_i_know), false, new DialogUtils.OnButtonEventListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    getPresenter().getUserInfo();
                }
            } else {
                ToastUtils.showShort(AssetDetailActivity.this, getString(R.string.string_suspeng_withdraw));
            }
        } else {
            ToastUtils.showShort(AssetDetailActivity.this, getString(R.string.string_wait_retry));
        }
    }

    /**
     * Opens the deposit screen with the whole balance when the balance allows deposits; otherwise
     * it shows a suspended toast, or a retry toast when there is no balance.
     */
    private void deposite() {
        if (null != assetItemBean) {
            if (assetItemBean.isAllowDeposit()) {
                IntentUtils.goRechargeCoin(AssetDetailActivity.this, assetItemBean);
            } else {
                ToastUtils.showShort(AssetDetailActivity.this, getString(R.string.string_suspeng_deposit));
            }
        } else {
            ToastUtils.showShort(AssetDetailActivity.this, getString(R.string.string_wait_retry));
        }
    }

    /**
     * Chooses a spot pair in three steps: the token joined with USDT by string concatenation
     * (token "BTC" looks up "BTCUSDT"), then any symbol for the token, then the app's default
     * pair. The first candidate with a non-empty symbol id is flagged to switch the trade tab,
     * opened, and this screen finishes. If no candidate qualifies, only an error log line is
     * written.
     */
    private void goTrade() {
        if (null != assetItemBean) {
            CoinPairBean coinPairBean = AppConfigManager.getInstance().getSymbolInfoById(assetItemBean.getTokenId() + "USDT");
            if (null == coinPairBean || TextUtils.isEmpty(coinPairBean.getSymbolId())) {
                coinPairBean = AppConfigManager.getInstance().getSymbolByToken(assetItemBean.getTokenId());
            }
            if (coinPairBean != null && !TextUtils.isEmpty(coinPairBean.getSymbolId())) {
                coinPairBean.setNeedSwitchTradeTab(true);
                IntentUtils.goSpotTrade(this, coinPairBean);
                this.finish();
                return;
            }

            coinPairBean = AppConfigManager.getInstance().getDefaultTradeCoinPair();
            if (coinPairBean != null && !TextUtils.isEmpty(coinPairBean.getSymbolId())) {
                coinPairBean.setNeedSwitchTradeTab(true);
                IntentUtils.goSpotTrade(this, coinPairBean);
                this.finish();
                return;
            }

            DebugLog.e("not default trade symbol");
        }
    }

    private void showAssetOperate() {
        // Bottom menu built from beanList. The dialog is dismissed before acting, so the next
        // screen or toast is not shown under it.
        DialogUtils.showCommonDialog(this, null, true, beanList, new BaseDialogListAdapter.OnItemListener() {
            @Override
            public void onItemListener(@NonNull BaseDialogBean item, AlertDialog bottomDialog) {
                bottomDialog.dismiss();
                if (item.getPostion() == 0) {
                    deposite();
                } else if (item.getPostion() == 1) {
                    withdraw();
                } else if (item.getPostion() == 2) {
                    if (null == assetItemBean) {
                        return;
                    }
                    // Opens the address list for this token with its name, icon URL, full name and
                    // address-tag flag; the empty string and -5 are passed as given.
                    IntentUtils.goCoinAddressList(AssetDetailActivity.this,
                            "",
                            assetItemBean.getTokenId(),
                            assetItemBean.getTokenName(),
                            assetItemBean.getIconUrl(),
                            assetItemBean.getTokenFullName(),
                            -5,
                            assetItemBean.isNeedAddressTag());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deposit:
                deposite();
                break;
            case R.id.withdraw:
                withdraw();
                break;
            case R.id.transfer:
                // Transfer opens the generic transfer screen when a balance exists; the token id
                // is not passed on.
                if (null != assetItemBean) {
                    assetItemBean.getTokenId();
                    IntentUtils.goAssetTransfer(this);
                }

                break;
            case R.id.goTrade:
                goTrade();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When offline, it only shows a toast and skips every reload. The chain choice is computed
        // before the fee request because selectChainType is one of its arguments. The balance is
        // fetched only for logged-in users, while fee info is requested either way.
        if (null != assetItemBean) {
            if (!NetWorkStatus.isConnected(this)) {
                ToastUtils.showShort(this, getResources().getString(R.string.hint_network_not_connect));
                return;
            }

            initChainTypeChoice(assetItemBean.getTokenId());
            if (UserInfo.isLogin()) {
                getPresenter().getAsset(assetItemBean.getTokenId());
            }
            getPresenter().getQuotaInfo(assetItemBean.getTokenId(), selectChainType);
        }

    }

    @Override
    public void requestUserInfoSuccess(UserInfoBean userInfo) {
        if (null != userInfo) {
            IntentUtils.goWithDrawCoin(AssetDetailActivity.this, "", assetItemBean);
        }
    }

    @Override
    public void showAsset(AssetDataResponse.ArrayBean asset) {
        if (asset != null) {
            assetTotal.setText(NumberUtils.roundFormatDown(asset.getTotal(), digit));
            assetAvailable.setText(NumberUtils.roundFormatDown(asset.getFree(), digit));
            assetFrozen.setText(NumberUtils.roundFormatDown(asset.getLocked(), digit));
            tokenAboutCurrenyTitle.setText(getString(R.string.string_abount_curreny, RateDataManager.Companion.getInstance().getCurrentRate()));
            tokenAboutCurreny.setText("≈" + RateDataManager.Companion.getInstance().getShowLegalMoney(
                    RateDataManager.Companion.getInstance().CurRatePrice("USDT", asset.getUsdtValue()), 4));
        }
    }

    @Override
    public void showFeeInfo(FeeBeanResponse response) {
        if (response != null) {
            currentTokenFee = response;
        }
    }
}

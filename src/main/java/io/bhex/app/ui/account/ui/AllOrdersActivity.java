/*
 * A hub screen that sends the user to one of several order-list screens and shows no data of its
 * own. initView wires the back button and registers this activity as the debounced click listener
 * for seven order rows. onClick then matches the clicked row's id to an IntentUtils navigation
 * call. onResume sets the quick-trade row's title each time the screen comes back, because the
 * user's profile may have changed in the meantime.
 */
package io.bhex.app.ui.account.ui;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseActivity;
import io.bhex.app.base.VoidActivityPresenter;
import io.bhex.app.utils.IntentUtils;
import io.bhex.app.view.TopBar;
import io.bhex.sdk.UserManager;
import io.bhex.sdk.login.bean.UserInfoBean;
import io.bhex.utils.Strings;

public class AllOrdersActivity extends BaseActivity<VoidActivityPresenter, VoidActivityPresenter.VoidUI> implements VoidActivityPresenter.VoidUI, View.OnClickListener {

    @Override
    protected void initView() {
        super.initView();
        TopBar topBar = findViewById(R.id.topBar);
        topBar.setTitleGravity();
        topBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each row is debounced on its own, so a second tap on the same row within 2000 ms is
        // dropped. A double tap therefore cannot open the target screen twice.
        ClickUtils.applySingleDebouncing(new View[]{
                viewFinder.find(R.id.trade_orders_layout),
                viewFinder.find(R.id.otc_orders_layout),
                viewFinder.find(R.id.coinplus_orders_layout),
                viewFinder.find(R.id.history_bot_orders_layout),
                viewFinder.find(R.id.quick_trade_orders_layout),
                viewFinder.find(R.id.contract_orders_layout),
                viewFinder.find(R.id.third_party_payment_order_layout)
            }, 2000, this);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_all_orders_layout;
    }

    @Override
    public void onClick(View view) {
        // Only the seven registered rows reach this chain, and an id that matches no branch does
        // nothing.
        if (view.getId() == R.id.trade_orders_layout) {
            IntentUtils.goSpotOrders(this);
        }else if (view.getId() == R.id.otc_orders_layout) {
            IntentUtils.goP2POrders(this);
        }else if (view.getId() == R.id.coinplus_orders_layout) {
            IntentUtils.goEarnOrderList(this);
        }else if (view.getId() == R.id.history_bot_orders_layout) {
            IntentUtils.goHistoryBots(this);
        }else if (view.getId() == R.id.quick_trade_orders_layout) {
            IntentUtils.goQuickTradeOrderList(this);
        }else if (view.getId() == R.id.contract_orders_layout){
            IntentUtils.contractOrderPage(this);
        }else if(view.getId() == R.id.third_party_payment_order_layout){
            IntentUtils.goThirdPartyPaymentOrder(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView orderTitle = viewFinder.find(R.id.string_quick_trade_order);
        UserInfoBean userInfoBean = UserManager.getInstance().getUserInfo();
        // The default title is written before any check. That way a v2 title left from an earlier
        // resume is cleared when the user no longer qualifies.
        orderTitle.setText(R.string.string_quick_trade_order);
        // The v2 title needs all of these: user info is present, abbr is non-empty, verifyStatus
        // is exactly 2, and abbr is "BR" or "AR" in any case. For example, abbr "ar" with status 2
        // gives v2, while status 1 keeps the default.
        if (userInfoBean != null && !Strings.checkNull(userInfoBean.getAbbr())) {
            if (userInfoBean.getVerifyStatus() == 2) {
                if (Strings.equalsIgnoreCase(userInfoBean.getAbbr(), "BR")
                        || Strings.equalsIgnoreCase(userInfoBean.getAbbr(), "AR")) {
                    orderTitle.setText(R.string.string_quick_trade_order_v2);
                }
            }
        }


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

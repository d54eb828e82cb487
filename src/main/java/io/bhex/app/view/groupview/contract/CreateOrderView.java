/*
 * Shows the contract order button together with the maximum quantity and the required margin, all
 * fed from a GetContractInput supplied by the host. setContractInput must be called before
 * setCostAndMaxValue, which computes max first and then derives the quantity and margin from it.
 * The quantity stored in qty is what the debounced button click later passes to
 * createOrderOnClickListener. The side, the open or close action and the one-way mode come from
 * layout attributes and decide the button's label and color.
 */
package io.bhex.app.view.groupview.contract;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ClickUtils;

import io.bhex.app.R;
import io.bhex.app.utils.DialogUtils;
import io.bhex.app.utils.NumberUtils;
import io.bhex.sdk.login.UserInfo;
import io.bhex.utils.Strings;

/**
 * 合约交易下单按钮展示
 */
public class CreateOrderView extends ConstraintLayout {
    private TextView textMaxValue;
    private TextView textCost;
    private TextView textCostValue;
    private Button btnCreateOrder;

    private boolean oneWay; // 是否是单项持仓模式
    private boolean isOpen; // 是否是开仓或平仓
    private boolean isBuy;  // 是否是买入或卖出
    private GetContractInput contractInput;
    /**
     * Largest quantity for the current action, set by setMaxValue; setCostValue reads percentage
     * input as a share of it.
     */
    private int max;
    /**
     * Quantity from the latest setCostValue call; the click listener sends this value, so it is
     * only as current as the last setCostAndMaxValue.
     */
    private int qty = 0;

    public CreateOrderView(Context context) {
        this(context, null);
    }

    public CreateOrderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateOrderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_create_order, this, true);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreateOrder);
        // The styleable entries are read by index: 0 is the open flag, 1 the buy flag and 2 the
        // one-way mode, each defaulting to true.
        oneWay = typedArray.getBoolean(2, true);
        isOpen = typedArray.getBoolean(0, true);
        isBuy = typedArray.getBoolean(1, true);
        typedArray.recycle();

        textMaxValue = findViewById(R.id.textMaxValue);
        textCost = findViewById(R.id.textCost);
        textCostValue = findViewById(R.id.textCostValue);
        btnCreateOrder = findViewById(R.id.btnCreateOrder);
        btnCreateOrder.setBackground(ContextCompat.getDrawable(context, isBuy ? R.drawable.bg_corner_green : R.drawable.bg_corner_red));

        textCost.setOnClickListener(view -> DialogUtils.showDialogTips(context, context.getString(R.string.string_reminder), context.getString(R.string.string_the_margin_required)));
    }

    /**
     * 成本价格
     */
    private void setCostValue() {
        String value = contractInput.inputValue();      // 输入的数量
        String price = contractInput.priceToUSDT();
        // Plain input is parsed as an integer quantity, with 0 when parsing fails; input with a
        // percent sign is a share of max, so "25%" with max 200 gives 200 * 0.25 = 50.
        if (!value.contains("%")) {
            qty = Strings.str2Int(value, 0);
        } else {
            value = value.replace("%", "");
            qty = (int) NumberUtils.mul(max, Strings.str2Float(value, 0f) / 100);
        }
        // Margin is (qty / level) / price: level 10 and qty 100 give 10, and price 0.5 then gives
        // 20. It is rounded up to coinUnitWeb decimals.
        if (isOpen && !contractInput.reduceOnly()) {     // 计算保证金
            String calculatePrice = "" + NumberUtils.div(contractInput.getLevel(), qty);
            String res = "" + NumberUtils.div(price, calculatePrice);
            textCostValue.setText(NumberUtils.roundFormatUp(res, contractInput.coinUnitWeb()) + " " + contractInput.getCurrency());
        } else {   // 平仓
            // Closing or reduce-only orders show zero margin.
            textCostValue.setText("0.00 " + contractInput.getCurrency());
        }
    }

    /**
     * 最大开仓数值
     */
    private void setMaxValue() {
        if (isOpen && !contractInput.reduceOnly()) {     // 计算保证金
            if (oneWay) { // 单一持仓
                // The open limit is 95 percent of the NumberUtils.mul result for cash, leverage
                // and USDT price, truncated to int: cash 100, leverage 10 and price 1 give 950.
                // One-way mode then adds amount(!isBuy) for the opposite side.
                max = (int) (NumberUtils.mul(contractInput.availableCash(), contractInput.getLevel() + "", contractInput.priceToUSDT()) * 0.95) + contractInput.amount(!isBuy);
            } else {
                max = (int) (NumberUtils.mul(contractInput.availableCash(), contractInput.getLevel() + "", contractInput.priceToUSDT()) * 0.95);
            }
        } else {   // 平仓
            // Closing is capped by closableQty for the opposite side, matching the labels below,
            // where a buy closes a short.
            max = contractInput.closableQty(!isBuy);
        }
        textMaxValue.setText(max + " " + "USDT");
    }

    /**
     * 设置按钮文字显示
     */
    public void setButtonText() {
        if (!UserInfo.isLogin()) {
            btnCreateOrder.setText(getContext().getString(R.string.string_login));

            textMaxValue.setText(R.string.string_placeholder);
            textCostValue.setText(R.string.string_placeholder);
        } else {
            // 单一持仓： 买入（做多）卖出（做空）
            if (oneWay) {
                btnCreateOrder.setText(isBuy ? getContext().getString(R.string.string_buy_long) : getContext().getString(R.string.string_sell_short));
            } else {  // 双向持仓模式：开多（买入）开空（卖出）
                // In two-way mode a closing buy is labelled as closing a short, and a closing sell
                // as closing a long.
                btnCreateOrder.setText(isOpen ? getContext().getString(R.string.open_1) + (isBuy ? getContext().getString(R.string.string_long) : getContext().getString(R.string.string_short)) :
                        getContext().getString(R.string.close_1) + (isBuy ? getContext().getString(R.string.string_short) : getContext().getString(R.string.string_long)));
            }
        }

        btnCreateOrder.setBackground(ContextCompat.getDrawable(getContext(), isBuy ? R.drawable.bg_corner_green : R.drawable.bg_corner_red));
    }

    public void setContractInput(GetContractInput contractInput) {
        this.contractInput = contractInput;
        // 下单按钮
        ClickUtils.applySingleDebouncing(btnCreateOrder, 2000L, view -> {
            // 减仓情况下，直接平仓
            if (contractInput.reduceOnly()) {
                contractInput.createOrderOnClickListener(false, isBuy, qty);
            } else {
                contractInput.createOrderOnClickListener(isOpen, isBuy, qty);
            }
        });
    }

    /**
     * 最大值和成本的数值显示
     */
    public void setCostAndMaxValue() {
        // max must be computed first because setCostValue scales percentage input by it.
        setMaxValue();

        setCostValue();
    }


}

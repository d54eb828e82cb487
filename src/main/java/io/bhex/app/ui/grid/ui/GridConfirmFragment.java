/*
 * Bottom sheet that summarizes a grid bot's review data before creation and reports the user's
 * choice. It fills its rows from the review bean, hides rows that do not apply, and builds a
 * coloured explanation paragraph. Cancel and confirm both dismiss the sheet and then call the
 * matching method on the callback. Without review data or a callback, it closes as soon as its
 * views are set up.
 */
package io.bhex.app.ui.grid.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SpanUtils;

import io.bhex.app.R;
import io.bhex.app.base.BaseBootSheetFragment;
import io.bhex.app.ui.kyc.presenter.VoidPresenter;
import io.bhex.sdk.grid.bean.CreateReviewResponse;
import io.bhex.utils.Strings;

public class GridConfirmFragment extends BaseBootSheetFragment<VoidPresenter, VoidPresenter.VoidUI>
        implements VoidPresenter.VoidUI, View.OnClickListener {

    /**
     * The review data, the unit and the callback are fixed at construction and never reassigned.
     * Each may be null only on the no-argument path.
     */
    private final CreateReviewResponse.DataBean createReviewResponse;
    private final String token;
    private final onViewClick onViewClick;

    /**
     * Used only when the system re-creates the sheet; it has nothing to show and closes itself.
     */
    public GridConfirmFragment() {
        this(null, null, null);
    }

    /**
     * The first argument is stored as token and used as a unit suffix. For example, actual
     * investment "100" with symbol "T" shows as "100 T". The same suffix goes on the trigger,
     * stop-loss and close-at values.
     */
    public GridConfirmFragment(String symbol, CreateReviewResponse.DataBean createReviewResponse, onViewClick onViewClick) {
        this.createReviewResponse = createReviewResponse;
        this.token = symbol;
        this.onViewClick = onViewClick;
    }

    /**
     * Both methods run after the sheet has been asked to dismiss, on the tap that chose them.
     */
    public interface onViewClick {
        void btnConfirm();

        void btnCancel();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_grid_confirm_layout, container, false);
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
    protected void initViews() {
        super.initViews();
        // The early return keeps every later line from touching the null review data or callback.
        if (createReviewResponse == null || onViewClick == null) {
            dismissAllowingStateLoss();
            return;
        }
        viewFinder.textView(R.id.title).setText(createReviewResponse.getSymbol());
        // createType "1" hides the type and trigger-price rows. For any other createType, gridType
        // "1" shows arithmetic and any other value shows geometric.
        if (Strings.equalsIgnoreCase("1", createReviewResponse.getCreateType())) {
            viewFinder.textView(R.id.textTypeValue).setVisibility(View.GONE);
            viewFinder.textView(R.id.textType).setVisibility(View.GONE);
            viewFinder.textView(R.id.textTriggerPrice).setVisibility(View.GONE);
            viewFinder.textView(R.id.textTriggerPriceValue).setVisibility(View.GONE);
        } else {
            if (Strings.equalsIgnoreCase(createReviewResponse.getGridType(), "1")) {
                viewFinder.textView(R.id.textTypeValue).setText(R.string.string_arithmetic);
            } else {
                viewFinder.textView(R.id.textTypeValue).setText(R.string.string_geometric);
            }
        }
        viewFinder.textView(R.id.textPriceRangeValue).setText(createReviewResponse.getPriceRange());
        viewFinder.textView(R.id.textGridsValue).setText(createReviewResponse.getGridNum());
        viewFinder.textView(R.id.textProfitGridValue).setText(createReviewResponse.getPerProfitRate());
        viewFinder.textView(R.id.textInvestmentValue).setText(String.format("%s %s", createReviewResponse.getActualInvestment(), token));
        // Only stopLoss "1" shows the optional rows. Each label/value pair is hidden together when
        // its value is empty, and any other stopLoss value hides all six views.
        if (Strings.equalsIgnoreCase(createReviewResponse.getStopLoss(), "1")) {
            if (Strings.isNotEmpty(createReviewResponse.getTriggerPrice())) {
                viewFinder.textView(R.id.textTriggerPriceValue).setText(String.format("%s %s", createReviewResponse.getTriggerPrice(), token));
            } else {
                viewFinder.textView(R.id.textTriggerPrice).setVisibility(View.GONE);
                viewFinder.textView(R.id.textTriggerPriceValue).setVisibility(View.GONE);
            }

            if (Strings.isNotEmpty(createReviewResponse.getStopLossPrice())) {
                viewFinder.textView(R.id.textStopLossPriceValue).setText(String.format("%s %s", createReviewResponse.getStopLossPrice(), token));
            } else {
                viewFinder.textView(R.id.textStopLossPrice).setVisibility(View.GONE);
                viewFinder.textView(R.id.textStopLossPriceValue).setVisibility(View.GONE);
            }

            if (Strings.isNotEmpty(createReviewResponse.getCloseAt())) {
                viewFinder.textView(R.id.textCloseBotAtValue).setText(String.format("%s %s", createReviewResponse.getCloseAt(), token));
            } else {
                viewFinder.textView(R.id.textCloseBotAt).setVisibility(View.GONE);
                viewFinder.textView(R.id.textCloseBotAtValue).setVisibility(View.GONE);
            }
        } else {
            viewFinder.textView(R.id.textTriggerPrice).setVisibility(View.GONE);
            viewFinder.textView(R.id.textStopLossPrice).setVisibility(View.GONE);
            viewFinder.textView(R.id.textCloseBotAt).setVisibility(View.GONE);
            viewFinder.textView(R.id.textTriggerPriceValue).setVisibility(View.GONE);
            viewFinder.textView(R.id.textStopLossPriceValue).setVisibility(View.GONE);
            viewFinder.textView(R.id.textCloseBotAtValue).setVisibility(View.GONE);
        }

        // The first line is built as: precision text, then the grid trade quantity with the base
        // coin in green, then a closing text.
        SpanUtils spanUtils = SpanUtils.with(viewFinder.textView(R.id.textGridConfirmInfo)).
                append(getString(R.string.string_due_to_precision_of_token1)).appendSpace(4).
                append(String.format("%s %s", createReviewResponse.getGridTradeQty(), createReviewResponse.getBaseCoin())).setForegroundColor(getResources().getColor(R.color.green))
                .appendSpace(4).
                append(getString(R.string.string_due_to_precision_of_token2));
        // The second line is added only when tradeNum parses to a positive number. Its lead text
        // is the sell wording when orderSide is "sell" in any case, and the buy wording for every
        // other side.
        if (Strings.str2Float(createReviewResponse.getTradeNum()) > 0f) {
            String string;
            if (Strings.equalsIgnoreCase(createReviewResponse.getOrderSide(), "sell")) {
                string = getString(R.string.string_grid_confirm_sell_info_1);
            } else {
                string = getString(R.string.string_grid_confirm_buy_info_1);
            }
            spanUtils.appendLine().
                    append(string).
                    appendSpace(4).
                    append(createReviewResponse.getTradeNum()).setForegroundColor(getResources().getColor(R.color.green))
                    .appendSpace(4).
                    append(createReviewResponse.getTransferToken()).setForegroundColor(getResources().getColor(R.color.green))
                    .appendSpace(4).
                    append(getString(R.string.string_grid_confirm_info_2)).create();
        } else {
            // create() applies the built spans to the text view. Without it the info text would
            // never be set, so both branches end with it.
            spanUtils.create();
        }
        viewFinder.find(R.id.btnCancel).setOnClickListener(this);
        viewFinder.find(R.id.btnConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissal is requested before the callback runs. A callback that shows another dialog
        // therefore does so while this one is closing.
        if (v.getId() == R.id.btnCancel) {
            dismissAllowingStateLoss();
            onViewClick.btnCancel();
        } else if (v.getId() == R.id.btnConfirm) {
            dismissAllowingStateLoss();
            onViewClick.btnConfirm();
        }
    }
}

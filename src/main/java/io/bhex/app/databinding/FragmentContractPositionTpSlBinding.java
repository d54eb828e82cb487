/*
 * Binds the views of the fragment_contract_position_tp_sl layout to typed fields, so callers reach
 * them without their own lookups. Both inflate overloads inflate the layout and hand its top view
 * to bind. bind looks up twenty-three child views by id in a fixed order and passes them, with the
 * root, to the private constructor only when every one is present. A missing view ends the lookup
 * with a NullPointerException naming its resource, so a binding never exists with a null field.
 * The root must be a ConstraintLayout, since bind casts it to that type.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

public final class FragmentContractPositionTpSlBinding implements ViewBinding {

    /**
     * Top view of the binding; it is private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.btn_sure, the only field here whose id is spelled differently from its name;
     * renaming either one means updating the matching lookup in bind.
     */
    @NonNull
    public final Button btnSure;

    /**
     * Found with the same generic lookup as every other field. The declared type decides the cast,
     * so a view of another class at this id makes bind throw ClassCastException instead of
     * reporting a missing view.
     */
    @NonNull
    public final EditText editSLPrice;

    @NonNull
    public final EditText editTPPrice;

    @NonNull
    public final LinearLayout llStopLoss;

    @NonNull
    public final LinearLayout llTakeProfit;

    @NonNull
    public final TextView textContract;

    @NonNull
    public final TextView textCross;

    @NonNull
    public final TextView textEntryPrice;

    @NonNull
    public final TextView textEntryPriceValue;

    @NonNull
    public final TextView textMarketPrice;

    @NonNull
    public final TextView textMarketPriceValue;

    @NonNull
    public final TextView textPositionAmount;

    @NonNull
    public final TextView textPositionAmountValue;

    @NonNull
    public final TextView textSide;

    @NonNull
    public final TextView textStopLoss;

    @NonNull
    public final TextView textStopLossSource;

    @NonNull
    public final TextView textStopLossTips;

    @NonNull
    public final TextView textStopLossUnit;

    @NonNull
    public final TextView textSymbol;

    @NonNull
    public final TextView textTPTips;

    @NonNull
    public final TextView textTakeProfit;

    @NonNull
    public final TextView textTakeProfitSource;

    @NonNull
    public final TextView textTakeProfitUnit;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has returned a
     * view; that is what lets each field be final and NonNull.
     */
    private FragmentContractPositionTpSlBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSure, @NonNull EditText editSLPrice, @NonNull EditText editTPPrice,
            @NonNull LinearLayout llStopLoss, @NonNull LinearLayout llTakeProfit,
            @NonNull TextView textContract, @NonNull TextView textCross,
            @NonNull TextView textEntryPrice, @NonNull TextView textEntryPriceValue,
            @NonNull TextView textMarketPrice, @NonNull TextView textMarketPriceValue,
            @NonNull TextView textPositionAmount, @NonNull TextView textPositionAmountValue,
            @NonNull TextView textSide, @NonNull TextView textStopLoss,
            @NonNull TextView textStopLossSource, @NonNull TextView textStopLossTips,
            @NonNull TextView textStopLossUnit, @NonNull TextView textSymbol,
            @NonNull TextView textTPTips, @NonNull TextView textTakeProfit,
            @NonNull TextView textTakeProfitSource, @NonNull TextView textTakeProfitUnit) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.editSLPrice = editSLPrice;
        this.editTPPrice = editTPPrice;
        this.llStopLoss = llStopLoss;
        this.llTakeProfit = llTakeProfit;
        this.textContract = textContract;
        this.textCross = textCross;
        this.textEntryPrice = textEntryPrice;
        this.textEntryPriceValue = textEntryPriceValue;
        this.textMarketPrice = textMarketPrice;
        this.textMarketPriceValue = textMarketPriceValue;
        this.textPositionAmount = textPositionAmount;
        this.textPositionAmountValue = textPositionAmountValue;
        this.textSide = textSide;
        this.textStopLoss = textStopLoss;
        this.textStopLossSource = textStopLossSource;
        this.textStopLossTips = textStopLossTips;
        this.textStopLossUnit = textStopLossUnit;
        this.textSymbol = textSymbol;
        this.textTPTips = textTPTips;
        this.textTakeProfit = textTakeProfit;
        this.textTakeProfitSource = textTakeProfitSource;
        this.textTakeProfitUnit = textTakeProfitUnit;
    }

    /**
     * Returns the view passed to bind. When built via inflate this is the layout's inflated top
     * view, already added to the parent if attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. The root's own layout_ attributes are not turned
     * into layout params, because the inflater has no parent to build them from.
     */
    @NonNull
    public static FragmentContractPositionTpSlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractPositionTpSlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted. A given parent still
        // supplies layout params for the root, and the manual addView below attaches it. As a
        // result bind always receives the layout's own top view, not the parent that the inflater
        // returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_contract_position_tp_sl, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws when the root is already inside
        // the parent.
        return bind(root);
    }

    @NonNull
    public static FragmentContractPositionTpSlBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names the one that was not found.
        int id;
        // Each block sets id before its lookup, so on break id holds the resource of the view that
        // failed. For example, if editTPPrice and textSide were both absent, the lookups stop at
        // editTPPrice and only that view is named.
        missingId: {
            id = R.id.btn_sure;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when nothing matches.
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.editSLPrice;
            EditText editSLPrice = ViewBindings.findChildViewById(rootView, id);
            if (editSLPrice == null) {
                break missingId;
            }

            id = R.id.editTPPrice;
            EditText editTPPrice = ViewBindings.findChildViewById(rootView, id);
            if (editTPPrice == null) {
                break missingId;
            }

            id = R.id.llStopLoss;
            LinearLayout llStopLoss = ViewBindings.findChildViewById(rootView, id);
            if (llStopLoss == null) {
                break missingId;
            }

            id = R.id.llTakeProfit;
            LinearLayout llTakeProfit = ViewBindings.findChildViewById(rootView, id);
            if (llTakeProfit == null) {
                break missingId;
            }

            id = R.id.textContract;
            TextView textContract = ViewBindings.findChildViewById(rootView, id);
            if (textContract == null) {
                break missingId;
            }

            id = R.id.textCross;
            TextView textCross = ViewBindings.findChildViewById(rootView, id);
            if (textCross == null) {
                break missingId;
            }

            id = R.id.textEntryPrice;
            TextView textEntryPrice = ViewBindings.findChildViewById(rootView, id);
            if (textEntryPrice == null) {
                break missingId;
            }

            id = R.id.textEntryPriceValue;
            TextView textEntryPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (textEntryPriceValue == null) {
                break missingId;
            }

            id = R.id.textMarketPrice;
            TextView textMarketPrice = ViewBindings.findChildViewById(rootView, id);
            if (textMarketPrice == null) {
                break missingId;
            }

            id = R.id.textMarketPriceValue;
            TextView textMarketPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (textMarketPriceValue == null) {
                break missingId;
            }

            id = R.id.textPositionAmount;
            TextView textPositionAmount = ViewBindings.findChildViewById(rootView, id);
            if (textPositionAmount == null) {
                break missingId;
            }

            id = R.id.textPositionAmountValue;
            TextView textPositionAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (textPositionAmountValue == null) {
                break missingId;
            }

            id = R.id.textSide;
            TextView textSide = ViewBindings.findChildViewById(rootView, id);
            if (textSide == null) {
                break missingId;
            }

            id = R.id.textStopLoss;
            TextView textStopLoss = ViewBindings.findChildViewById(rootView, id);
            if (textStopLoss == null) {
                break missingId;
            }

            id = R.id.textStopLossSource;
            TextView textStopLossSource = ViewBindings.findChildViewById(rootView, id);
            if (textStopLossSource == null) {
                break missingId;
            }

            id = R.id.textStopLossTips;
            TextView textStopLossTips = ViewBindings.findChildViewById(rootView, id);
            if (textStopLossTips == null) {
                break missingId;
            }

            id = R.id.textStopLossUnit;
            TextView textStopLossUnit = ViewBindings.findChildViewById(rootView, id);
            if (textStopLossUnit == null) {
                break missingId;
            }

            id = R.id.textSymbol;
            TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
            if (textSymbol == null) {
                break missingId;
            }

            id = R.id.textTPTips;
            TextView textTPTips = ViewBindings.findChildViewById(rootView, id);
            if (textTPTips == null) {
                break missingId;
            }

            id = R.id.textTakeProfit;
            TextView textTakeProfit = ViewBindings.findChildViewById(rootView, id);
            if (textTakeProfit == null) {
                break missingId;
            }

            id = R.id.textTakeProfitSource;
            TextView textTakeProfitSource = ViewBindings.findChildViewById(rootView, id);
            if (textTakeProfitSource == null) {
                break missingId;
            }

            id = R.id.textTakeProfitUnit;
            TextView textTakeProfitUnit = ViewBindings.findChildViewById(rootView, id);
            if (textTakeProfitUnit == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups succeeded. The cast throws
            // ClassCastException if the given view is not a ConstraintLayout, which happens when
            // bind is handed something other than this layout's root.
            return new FragmentContractPositionTpSlBinding((ConstraintLayout) rootView, btnSure,
                    editSLPrice, editTPPrice, llStopLoss, llTakeProfit, textContract, textCross,
                    textEntryPrice, textEntryPriceValue, textMarketPrice, textMarketPriceValue,
                    textPositionAmount, textPositionAmountValue, textSide, textStopLoss,
                    textStopLossSource, textStopLossTips, textStopLossUnit, textSymbol, textTPTips,
                    textTakeProfit, textTakeProfitSource, textTakeProfitUnit);
        }
        // Reached only through a break, so id is always assigned here; getResourceName turns it
        // into the full package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, the same exception type as a null
        // dereference, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the fragment_contract_tp_sl layout, or wraps a view already inflated from it, and
 * resolves twenty-four child views by id into final public fields, so callers never look views up
 * themselves. Both inflate overloads end in bind. bind looks each id up in a fixed order and hands
 * every result to the private constructor, or stops at the first id not found and throws a
 * NullPointerException naming that id's resource. The object keeps no state beyond these
 * references and the ConstraintLayout root that getRoot returns.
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
import io.bhex.app.view.StepViewNew;
import io.bhex.app.view.textinput.InputViewPriceS;

import skin.support.widget.SkinCompatCheckBox;

/**
 * Instances come only from bind, because the constructor is private, so any instance a caller
 * holds has every field filled.
 */
public final class FragmentContractTpSlBinding implements ViewBinding {
    /**
     * This is the same object passed to bind, cast to ConstraintLayout. A layout whose root is
     * another type fails in bind with ClassCastException, not with the missing-view message.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor. It is non-null because bind rejects a
     * missing view before construction.
     */
    @NonNull
    public final Button btnSure;

    @NonNull
    public final SkinCompatCheckBox checkBoxMarket;

    @NonNull
    public final EditText editTriggerPrice;

    @NonNull
    public final InputViewPriceS inputAmount;

    @NonNull
    public final InputViewPriceS inputPrice;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llTriggerPrice;

    @NonNull
    public final StepViewNew stepView;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textAmountValue1;

    @NonNull
    public final TextView textContract;

    @NonNull
    public final TextView textCross;

    @NonNull
    public final TextView textEntryPrice;

    @NonNull
    public final TextView textEntryPriceValue;

    @NonNull
    public final TextView textEstimatedPNL;

    @NonNull
    public final TextView textEstimatedPNLValue;

    @NonNull
    public final TextView textMarketPrice;

    @NonNull
    public final TextView textMarketPriceValue;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textPriceSource;

    @NonNull
    public final TextView textSide;

    @NonNull
    public final TextView textSymbol;

    @NonNull
    public final TextView textTriggerPrice;

    @NonNull
    public final TextView textUnit;

    /**
     * Only stores references and performs no checks, relying on bind to have resolved every
     * argument. The argument order must match the call at the end of bind: many parameters share
     * the TextView type, so a swapped pair would still compile and bind the wrong views.
     */
    private FragmentContractTpSlBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSure, @NonNull SkinCompatCheckBox checkBoxMarket, @NonNull EditText editTriggerPrice, @NonNull InputViewPriceS inputAmount, @NonNull InputViewPriceS inputPrice, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTriggerPrice, @NonNull StepViewNew stepView, @NonNull TextView textAmount, @NonNull TextView textAmountValue1, @NonNull TextView textContract, @NonNull TextView textCross, @NonNull TextView textEntryPrice, @NonNull TextView textEntryPriceValue, @NonNull TextView textEstimatedPNL, @NonNull TextView textEstimatedPNLValue, @NonNull TextView textMarketPrice, @NonNull TextView textMarketPriceValue, @NonNull TextView textPrice, @NonNull TextView textPriceSource, @NonNull TextView textSide, @NonNull TextView textSymbol, @NonNull TextView textTriggerPrice, @NonNull TextView textUnit) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.checkBoxMarket = checkBoxMarket;
        this.editTriggerPrice = editTriggerPrice;
        this.inputAmount = inputAmount;
        this.inputPrice = inputPrice;
        this.llPrice = llPrice;
        this.llTriggerPrice = llTriggerPrice;
        this.stepView = stepView;
        this.textAmount = textAmount;
        this.textAmountValue1 = textAmountValue1;
        this.textContract = textContract;
        this.textCross = textCross;
        this.textEntryPrice = textEntryPrice;
        this.textEntryPriceValue = textEntryPriceValue;
        this.textEstimatedPNL = textEstimatedPNL;
        this.textEstimatedPNLValue = textEstimatedPNLValue;
        this.textMarketPrice = textMarketPrice;
        this.textMarketPriceValue = textMarketPriceValue;
        this.textPrice = textPrice;
        this.textPriceSource = textPriceSource;
        this.textSide = textSide;
        this.textSymbol = textSymbol;
        this.textTriggerPrice = textTriggerPrice;
        this.textUnit = textUnit;
    }

    /**
     * Returns the root handed to bind. It sits in a parent only if inflate attached it or the
     * caller adds it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentContractTpSlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractTpSlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only so the root's layout parameters are created for
        // that container. Attaching is left to the lines below, so the inflater returns the layout
        // root itself and bind receives that root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_contract_tp_sl, parent, false);
        // With attachToParent true, parent must be non-null, otherwise addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContractTpSlBinding bind(@NonNull View rootView) {
        // id always holds the id most recently requested. After a break it therefore names exactly
        // the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below it, and only a pass that
        // finds all twenty-four views reaches the return inside.
        missingId: {
            // The order of these lookups decides what is reported when several views are missing:
            // only the first in this order, starting with btn_sure, is named.
            id = R.id.btn_sure;
            // The search covers the descendants of rootView and skips rootView itself, so an id
            // carried by the root would not count as found.
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.checkBoxMarket;
            // The lookup is generic, so this assignment casts to SkinCompatCheckBox at runtime. A
            // view of another type under this id throws ClassCastException instead of breaking
            // out.
            SkinCompatCheckBox checkBoxMarket = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxMarket == null) {
                break missingId;
            }

            id = R.id.editTriggerPrice;
            EditText editTriggerPrice = ViewBindings.findChildViewById(rootView, id);
            if (editTriggerPrice == null) {
                break missingId;
            }

            id = R.id.inputAmount;
            // inputAmount and inputPrice both require the custom InputViewPriceS type. A plain
            // view under either id fails here with ClassCastException.
            InputViewPriceS inputAmount = ViewBindings.findChildViewById(rootView, id);
            if (inputAmount == null) {
                break missingId;
            }

            id = R.id.inputPrice;
            InputViewPriceS inputPrice = ViewBindings.findChildViewById(rootView, id);
            if (inputPrice == null) {
                break missingId;
            }

            id = R.id.llPrice;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.llTriggerPrice;
            LinearLayout llTriggerPrice = ViewBindings.findChildViewById(rootView, id);
            if (llTriggerPrice == null) {
                break missingId;
            }

            id = R.id.stepView;
            // StepViewNew is likewise a custom type, checked by the cast in this assignment.
            StepViewNew stepView = ViewBindings.findChildViewById(rootView, id);
            if (stepView == null) {
                break missingId;
            }

            id = R.id.textAmount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.textAmountValue1;
            TextView textAmountValue1 = ViewBindings.findChildViewById(rootView, id);
            if (textAmountValue1 == null) {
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

            id = R.id.textEstimatedPNL;
            TextView textEstimatedPNL = ViewBindings.findChildViewById(rootView, id);
            if (textEstimatedPNL == null) {
                break missingId;
            }

            id = R.id.textEstimatedPNLValue;
            TextView textEstimatedPNLValue = ViewBindings.findChildViewById(rootView, id);
            if (textEstimatedPNLValue == null) {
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

            id = R.id.textPrice;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.textPriceSource;
            TextView textPriceSource = ViewBindings.findChildViewById(rootView, id);
            if (textPriceSource == null) {
                break missingId;
            }

            id = R.id.textSide;
            TextView textSide = ViewBindings.findChildViewById(rootView, id);
            if (textSide == null) {
                break missingId;
            }

            id = R.id.textSymbol;
            TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
            if (textSymbol == null) {
                break missingId;
            }

            id = R.id.textTriggerPrice;
            TextView textTriggerPrice = ViewBindings.findChildViewById(rootView, id);
            if (textTriggerPrice == null) {
                break missingId;
            }

            id = R.id.textUnit;
            TextView textUnit = ViewBindings.findChildViewById(rootView, id);
            if (textUnit == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups succeeded. The cast to ConstraintLayout is
            // the last check before construction.
            return new FragmentContractTpSlBinding((ConstraintLayout) rootView, btnSure,
                    checkBoxMarket, editTriggerPrice, inputAmount, inputPrice, llPrice,
                    llTriggerPrice, stepView, textAmount, textAmountValue1, textContract, textCross,
                    textEntryPrice, textEntryPriceValue, textEstimatedPNL, textEstimatedPNLValue,
                    textMarketPrice, textMarketPriceValue, textPrice, textPriceSource, textSide,
                    textSymbol, textTriggerPrice, textUnit);
        }
        // getResourceName turns the int id into its full resource name, one ending in id/btn_sure
        // when the first lookup fails. An id with no resource entry throws
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though nothing null was dereferenced, so code that
        // catches binding failures must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

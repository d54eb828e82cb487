/*
 * Gives typed access to the sixteen child views of the fragment_contract_risk_limit layout. The
 * inflate overloads inflate the layout, attach its top view to a parent only on request, and pass
 * it to bind. bind finds each view by id in field order and calls the private constructor only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first absent
 * id. Two fields use DashTextView, so their ids must hold views of that class.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.view.textinput.DashTextView;

public final class FragmentContractRiskLimitBinding implements ViewBinding {

    /**
     * Top view of the binding; bind casts it to ConstraintLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up through R.id.btn_sure, an id spelled differently from the field, as is rvTitle
     * with R.id.rv_title.
     */
    @NonNull
    public final Button btnSure;

    @NonNull
    public final ImageView ivClose;

    /**
     * The four RadioButtons and rgSettlement are bound independently; nothing here links a button
     * to the group or reads which one is checked.
     */
    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioButton radio4;

    @NonNull
    public final RadioGroup rgSettlement;

    @NonNull
    public final RelativeLayout rvTitle;

    /**
     * Declared as DashTextView, so bind casts the found view to that class; a plain TextView at
     * this id makes bind throw ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final DashTextView textAccountRisk;

    @NonNull
    public final TextView textAccountRiskValue1;

    @NonNull
    public final TextView textAccountRiskValue2;

    @NonNull
    public final DashTextView textContract;

    @NonNull
    public final TextView textContractRiskValue1;

    @NonNull
    public final TextView textContractRiskValue2;

    @NonNull
    public final TextView textSettlement;

    @NonNull
    public final TextView textTitle;

    /**
     * Private, and bind is its only caller, passing views it has already checked for null.
     */
    private FragmentContractRiskLimitBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSure, @NonNull ImageView ivClose, @NonNull RadioButton radio1,
            @NonNull RadioButton radio2, @NonNull RadioButton radio3, @NonNull RadioButton radio4,
            @NonNull RadioGroup rgSettlement, @NonNull RelativeLayout rvTitle,
            @NonNull DashTextView textAccountRisk, @NonNull TextView textAccountRiskValue1,
            @NonNull TextView textAccountRiskValue2, @NonNull DashTextView textContract,
            @NonNull TextView textContractRiskValue1, @NonNull TextView textContractRiskValue2,
            @NonNull TextView textSettlement, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnSure = btnSure;
        this.ivClose = ivClose;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.rgSettlement = rgSettlement;
        this.rvTitle = rvTitle;
        this.textAccountRisk = textAccountRisk;
        this.textAccountRiskValue1 = textAccountRiskValue1;
        this.textAccountRiskValue2 = textAccountRiskValue2;
        this.textContract = textContract;
        this.textContractRiskValue1 = textContractRiskValue1;
        this.textContractRiskValue2 = textContractRiskValue2;
        this.textSettlement = textSettlement;
        this.textTitle = textTitle;
    }

    /**
     * Same view that bind received, returned as ConstraintLayout through the covariant return
     * type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContractRiskLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and adds the root itself, so the returned binding wraps the
     * layout's own root. With attachToParent true, parent must not be null.
     */
    @NonNull
    public static FragmentContractRiskLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contract_risk_limit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContractRiskLimitBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names the one that was not found.
        int id;
        // Lookups run in field order. With radio3 and textTitle both missing, only radio3 is
        // reported, since the first break leaves the block.
        missingId: {
            id = R.id.btn_sure;
            Button btnSure = ViewBindings.findChildViewById(rootView, id);
            if (btnSure == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.radio3;
            RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
            if (radio3 == null) {
                break missingId;
            }

            id = R.id.radio4;
            RadioButton radio4 = ViewBindings.findChildViewById(rootView, id);
            if (radio4 == null) {
                break missingId;
            }

            id = R.id.rgSettlement;
            RadioGroup rgSettlement = ViewBindings.findChildViewById(rootView, id);
            if (rgSettlement == null) {
                break missingId;
            }

            id = R.id.rv_title;
            RelativeLayout rvTitle = ViewBindings.findChildViewById(rootView, id);
            if (rvTitle == null) {
                break missingId;
            }

            id = R.id.textAccountRisk;
            // The generic lookup returns whatever type the local declares, so a class mismatch
            // surfaces here as ClassCastException rather than as null.
            DashTextView textAccountRisk = ViewBindings.findChildViewById(rootView, id);
            if (textAccountRisk == null) {
                break missingId;
            }

            id = R.id.textAccountRiskValue1;
            TextView textAccountRiskValue1 = ViewBindings.findChildViewById(rootView, id);
            if (textAccountRiskValue1 == null) {
                break missingId;
            }

            id = R.id.textAccountRiskValue2;
            TextView textAccountRiskValue2 = ViewBindings.findChildViewById(rootView, id);
            if (textAccountRiskValue2 == null) {
                break missingId;
            }

            id = R.id.textContract;
            DashTextView textContract = ViewBindings.findChildViewById(rootView, id);
            if (textContract == null) {
                break missingId;
            }

            id = R.id.textContractRiskValue1;
            TextView textContractRiskValue1 = ViewBindings.findChildViewById(rootView, id);
            if (textContractRiskValue1 == null) {
                break missingId;
            }

            id = R.id.textContractRiskValue2;
            TextView textContractRiskValue2 = ViewBindings.findChildViewById(rootView, id);
            if (textContractRiskValue2 == null) {
                break missingId;
            }

            id = R.id.textSettlement;
            TextView textSettlement = ViewBindings.findChildViewById(rootView, id);
            if (textSettlement == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only after all sixteen views were found, so every constructor argument is
            // non-null.
            return new FragmentContractRiskLimitBinding((ConstraintLayout) rootView, btnSure,
                    ivClose, radio1, radio2, radio3, radio4, rgSettlement, rvTitle, textAccountRisk,
                    textAccountRiskValue1, textAccountRiskValue2, textContract,
                    textContractRiskValue1, textContractRiskValue2, textSettlement, textTitle);
        }
        // Reached only via break; id still holds the failed lookup's resource, which is turned
        // into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

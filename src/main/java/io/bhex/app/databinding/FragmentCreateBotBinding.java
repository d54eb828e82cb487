/*
 * Inflates the fragment_create_bot layout, or wraps a view already inflated from it, and resolves
 * nine plain views plus two included sub-layouts into final fields under a FrameLayout root. Both
 * inflate overloads end in bind. bind looks ids up in a fixed order and throws at the first one
 * missing. The two included views are handed to their own binding classes' bind, so their inner
 * views are resolved in the same pass.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;

import skin.support.widget.SkinCompatProgressBar;

/**
 * Instances come only from bind through the private constructor, so a held instance has all eleven
 * fields set.
 */
public final class FragmentCreateBotBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SkinCompatProgressBar barLoading;

    @NonNull
    public final LinearLayout gridTradeAi;

    @NonNull
    public final LinearLayout gridTradeIndividual;

    @NonNull
    public final LinearLayout llBotDisableDetails;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final RadioButton rbAI;

    @NonNull
    public final RadioButton rbIn;

    @NonNull
    public final RadioGroup rgGridTrade;

    @NonNull
    public final TextView textBotDisableDetails;

    /**
     * A nested binding, not a view. Its own getRoot gives the view found under the viewCreateBotAI
     * id.
     */
    @NonNull
    public final ViewCreateBotAiBinding viewCreateBotAI;

    @NonNull
    public final ViewCreateBotIndividualBinding viewCreateBotIndividual;

    /**
     * Stores references only. The argument order must match the call at the end of bind, because
     * several neighbours share a type, such as the three LinearLayout parameters, and a swap would
     * still compile.
     */
    private FragmentCreateBotBinding(@NonNull FrameLayout rootView,
            @NonNull SkinCompatProgressBar barLoading, @NonNull LinearLayout gridTradeAi,
            @NonNull LinearLayout gridTradeIndividual, @NonNull LinearLayout llBotDisableDetails,
            @NonNull LinearLayout llLoading, @NonNull RadioButton rbAI, @NonNull RadioButton rbIn,
            @NonNull RadioGroup rgGridTrade, @NonNull TextView textBotDisableDetails,
            @NonNull ViewCreateBotAiBinding viewCreateBotAI,
            @NonNull ViewCreateBotIndividualBinding viewCreateBotIndividual) {
        this.rootView = rootView;
        this.barLoading = barLoading;
        this.gridTradeAi = gridTradeAi;
        this.gridTradeIndividual = gridTradeIndividual;
        this.llBotDisableDetails = llBotDisableDetails;
        this.llLoading = llLoading;
        this.rbAI = rbAI;
        this.rbIn = rbIn;
        this.rgGridTrade = rgGridTrade;
        this.textBotDisableDetails = textBotDisableDetails;
        this.viewCreateBotAI = viewCreateBotAI;
        this.viewCreateBotIndividual = viewCreateBotIndividual;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateBotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateBotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. Attaching is done below so that bind gets
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_create_bot, parent, false);
        // attachToParent true needs a non-null parent, or addView is called on null and throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateBotBinding bind(@NonNull View rootView) {
        // id tracks the id most recently requested, so the throw after the block reports the first
        // lookup that failed.
        int id;
        missingId: {
            // Lookup order fixes which missing id is reported when several are absent.
            id = R.id.bar_loading;
            // The generic lookup casts to SkinCompatProgressBar on assignment. A different view
            // type under this id throws ClassCastException rather than breaking out.
            SkinCompatProgressBar barLoading = ViewBindings.findChildViewById(rootView, id);
            if (barLoading == null) {
                break missingId;
            }

            id = R.id.grid_trade_ai;
            LinearLayout gridTradeAi = ViewBindings.findChildViewById(rootView, id);
            if (gridTradeAi == null) {
                break missingId;
            }

            id = R.id.grid_trade_individual;
            LinearLayout gridTradeIndividual = ViewBindings.findChildViewById(rootView, id);
            if (gridTradeIndividual == null) {
                break missingId;
            }

            id = R.id.llBotDisableDetails;
            LinearLayout llBotDisableDetails = ViewBindings.findChildViewById(rootView, id);
            if (llBotDisableDetails == null) {
                break missingId;
            }

            id = R.id.llLoading;
            LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.rbAI;
            RadioButton rbAI = ViewBindings.findChildViewById(rootView, id);
            if (rbAI == null) {
                break missingId;
            }

            id = R.id.rbIn;
            RadioButton rbIn = ViewBindings.findChildViewById(rootView, id);
            if (rbIn == null) {
                break missingId;
            }

            id = R.id.rgGridTrade;
            RadioGroup rgGridTrade = ViewBindings.findChildViewById(rootView, id);
            if (rgGridTrade == null) {
                break missingId;
            }

            id = R.id.textBotDisableDetails;
            TextView textBotDisableDetails = ViewBindings.findChildViewById(rootView, id);
            if (textBotDisableDetails == null) {
                break missingId;
            }

            id = R.id.viewCreateBotAI;
            // Fetched as a plain View and then wrapped by the nested binding class, instead of
            // being stored directly.
            View viewCreateBotAI = ViewBindings.findChildViewById(rootView, id);
            if (viewCreateBotAI == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates straight out of this method, so the
            // outer id and the throw below are not involved in it.
            ViewCreateBotAiBinding binding_viewCreateBotAI = ViewCreateBotAiBinding.bind(viewCreateBotAI);

            id = R.id.viewCreateBotIndividual;
            View viewCreateBotIndividual = ViewBindings.findChildViewById(rootView, id);
            if (viewCreateBotIndividual == null) {
                break missingId;
            }
            ViewCreateBotIndividualBinding binding_viewCreateBotIndividual = ViewCreateBotIndividualBinding.bind(viewCreateBotIndividual);

            // All lookups and both nested binds succeeded. The root must be a FrameLayout or the
            // cast throws ClassCastException.
            return new FragmentCreateBotBinding((FrameLayout) rootView, barLoading, gridTradeAi,
                    gridTradeIndividual, llBotDisableDetails, llLoading, rbAI, rbIn, rgGridTrade,
                    textBotDisableDetails, binding_viewCreateBotAI, binding_viewCreateBotIndividual);
        }
        // Turns the int id into its full resource name for the message. An id with no resource
        // entry throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

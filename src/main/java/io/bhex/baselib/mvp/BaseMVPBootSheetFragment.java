/*
 * Binds a presenter to a bottom sheet dialog. The presenter is created and receives onCreate
 * first. It gets the host activity and the UI after createView and e() have run, then follows
 * onResume and onPause, and is torn down together with the view. The dialog is built fully
 * expanded with the collapsed state skipped. The hooks apply outside-touch cancelling and dragging
 * when the dialog is built, and full height when the sheet starts.
 */
package io.bhex.baselib.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.bhex.baselib.utils.ViewFinder;

/**
 * Bottom sheet with a presenter, set up like BaseMVPFragment (e() takes the place of d()). Subclasses
 * choose whether the sheet fills the screen, can be dragged and closes on an outside touch.
 */
public abstract class BaseMVPBootSheetFragment<P extends BaseBootSheetFragmentPresenter<V>, V> extends BottomSheetDialogFragment {
    private P presenter;
    private View rootView;
    protected ViewFinder viewFinder;

    protected abstract P createPresenter();

    protected abstract V getUI();

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Hook that sets up views under rootView before the presenter receives the UI.
     */
    protected void e(View rootView) {
    }

    protected boolean isFullScreen() {
        return false;
    }

    protected boolean isDraggable() {
        return false;
    }

    protected boolean isCancelableOnOutsideTouch() {
        return false;
    }

    public P getPresenter() {
        return presenter;
    }

    public View getRootView() {
        return rootView;
    }

    public boolean isAlive() {
        // Returns false before the fragment is attached, after it is detached, or while the host
        // activity is finishing.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        // The presenter receives the saved state before any view exists.
        if (presenter != null) presenter.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(isCancelableOnOutsideTouch());
        BottomSheetBehavior<?> behavior = dialog.getBehavior();
        behavior.setDraggable(isDraggable());
        // With the collapsed state skipped, dismissing goes straight from expanded to hidden, with
        // no half-height stop.
        behavior.setSkipCollapsed(true);
        // The sheet opens at full content height instead of its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createView(inflater, container, savedInstanceState);
        viewFinder = new ViewFinder(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        e(view);
        // The host activity must be a BaseCoreActivity for this cast to succeed.
        if (presenter != null) presenter.onUIReady((BaseCoreActivity) getActivity(), getUI());
    }

    @Override
    public void onStart() {
        super.onStart();
        // After super.onStart the dialog is showing, so its sheet container can be looked up here.
        if (isFullScreen() && getDialog() != null) {
            View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
            // Changing the layout params before the next layout pass makes the sheet fill the
            // screen height.
            if (sheet != null) sheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) presenter.onPause();
    }

    @Override
    public void onDestroyView() {
        // The presenter is torn down with the view, so it drops its UI as soon as the view is
        // gone.
        if (presenter != null) presenter.onDestroy();
        super.onDestroyView();
    }
}

/*
 * Data binding for the pay web layout that declares no variables: its views are fixed references
 * handed to the superclass. sViewsWithIds maps each view ID to a slot in the bindings array, and
 * the private constructor casts those slots into the superclass fields. mDirtyFlags, guarded by
 * synchronized(this), is set to 0x1 by invalidateAll, reported by hasPendingBindings, and cleared
 * by i.
 */
package io.bhex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.bhex.app.R;

public class PayWebLayoutViewBindingImpl extends PayWebLayoutViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values 1 to 6 are the slots those IDs occupy in the bindings array that the private
        // constructor reads; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.ll_network_error, 5);
        sViewsWithIds.put(R.id.tv_error_title, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call lowers it to 0x1, the
     * only bit this class ever writes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PayWebLayoutViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds, which
        // matches the bindings[0] to bindings[6] read below.
        this(bindingComponent, root, ViewDataBinding.J(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PayWebLayoutViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (io.bhex.app.view.TopBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (io.bhex.app.web.customwebview.mywebview.MyWebView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        g0(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the object's lock, so hasPendingBindings and i read
                // and clear it consistently when called from other threads.
                mDirtyFlags = 0x1L;
        }
        V();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; after invalidateAll the value is 0x1, so this
            // returns true until i clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean L(int index, Object localFieldObject, int fieldId) {
        // No observable fields are registered, so this returns false for every index and field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every variableId is accepted and true is returned without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void i() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means hasPendingBindings returns false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }

}

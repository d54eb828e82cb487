/*
 * Inflates the fragment_depth_layout layout, or wraps a view already inflated from it, and
 * resolves its single required child, a SkinDepthView, under a LinearLayout root. bind throws a
 * NullPointerException naming depth_view when that child is absent.
 */
package io.bhex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.bhex.app.R;
import io.bhex.app.skin.view.SkinDepthView;

public final class FragmentDepthLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkinDepthView depthView;

    private FragmentDepthLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull SkinDepthView depthView) {
        this.rootView = rootView;
        this.depthView = depthView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDepthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDepthLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters, and attaching is done separately. With
        // attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_depth_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDepthLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.depth_view;
            SkinDepthView depthView = ViewBindings.findChildViewById(rootView, id);
            if (depthView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new FragmentDepthLayoutBinding((LinearLayout) rootView, depthView);
        }
        // Only one lookup exists, so a failure here always names depth_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

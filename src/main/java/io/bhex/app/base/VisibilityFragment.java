package io.bhex.app.base;

import androidx.fragment.app.Fragment;

/**
 * Fragment that knows whether the user sees it: resumed, not hidden, and its parent fragment (if
 * any) seen too. Becoming visible calls onVisibleFirst the first time and onVisibleExceptFirst
 * after that; a change is passed on to child fragments.
 */
public abstract class VisibilityFragment extends Fragment implements IFragmentVisibility {

    private boolean visible;
    private boolean visibleBefore;

    @Override
    public boolean isVisibleToUser() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null || (parent instanceof VisibilityFragment
                ? ((VisibilityFragment) parent).isVisibleToUser() : parent.isResumed() && !parent.isHidden());
        return isResumed() && !isHidden() && parentVisible;
    }

    @Override
    public void onVisibleFirst() {
    }

    @Override
    public void onVisibleExceptFirst() {
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisibility();
    }

    private void dispatchVisibility() {
        boolean now = isVisibleToUser();
        if (now == visible) return;
        visible = now;
        if (now) {
            if (visibleBefore) {
                onVisibleExceptFirst();
            } else {
                visibleBefore = true;
                onVisibleFirst();
            }
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof VisibilityFragment) ((VisibilityFragment) child).dispatchVisibility();
            }
        }
    }
}

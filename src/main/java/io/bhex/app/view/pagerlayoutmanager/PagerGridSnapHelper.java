/*
 * Snaps a paged grid so every settle ends on a page's first item. findTargetSnapPosition picks the
 * page after a fling, and findSnapView picks it after a drag that ends without one.
 * calculateDistanceToFinalSnap turns the chosen view into the pixel offset that brings its leading
 * edge to the padding edge. Both finders work only with PagerGridLayoutManager and rely on its
 * getPageItems and getSpanCount.
 */
package io.bhex.app.view.pagerlayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Stops a PagerGridLayoutManager list on whole pages: a fling moves one page in its direction, a
 * slow drag settles on the page whose start is nearest.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager lm, @NonNull View target) {
        int[] out = new int[2];
        // Only the scrolling axis gets a distance; e.g. a view whose decorated left is 340, with
        // left padding 20, yields {320, 0}.
        if (lm.canScrollHorizontally()) out[0] = lm.getDecoratedLeft(target) - lm.getPaddingLeft();
        else out[1] = lm.getDecoratedTop(target) - lm.getPaddingTop();
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        if (!(lm instanceof PagerGridLayoutManager) || lm.getChildCount() == 0) return null;
        PagerGridLayoutManager grid = (PagerGridLayoutManager) lm;
        int first = grid.findFirstVisibleItemPosition();
        View firstView = grid.findViewByPosition(first);
        if (firstView == null) return null;
        int page = first / grid.getPageItems();
        boolean horizontal = lm.canScrollHorizontally();
        int itemSize = horizontal ? lm.getDecoratedMeasuredWidth(firstView) : lm.getDecoratedMeasuredHeight(firstView);
        int lines = grid.getPageItems() / grid.getSpanCount();
        // Distance moved into the current page: whole lines already passed (index within the page
        // divided by span count, times item size) plus the part of the first line pushed past the
        // edge. E.g. span 4, 12 items per page, first 5, item size 100, left -30: 5/4*100 = 100,
        // minus -30 gives 130; half a page is 3*100/2 = 150, so it stays on page 0.
        int scrolled = (first - page * grid.getPageItems()) / grid.getSpanCount() * itemSize
                - (horizontal ? lm.getDecoratedLeft(firstView) : lm.getDecoratedTop(firstView));
        boolean pastHalf = scrolled > lines * itemSize / 2;
        // Clamped to the last item so a half-scrolled final page does not aim past the data; if
        // that view is not laid out, the first visible view is returned instead.
        int target = Math.min((pastHalf ? page + 1 : page) * grid.getPageItems(), grid.getItemCount() - 1);
        View view = grid.findViewByPosition(target);
        return view != null ? view : firstView;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        if (!(lm instanceof PagerGridLayoutManager)) return RecyclerView.NO_POSITION;
        PagerGridLayoutManager grid = (PagerGridLayoutManager) lm;
        int first = grid.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION;
        int page = first / grid.getPageItems();
        // Any positive velocity on the scroll axis moves one page forward; zero or negative keeps
        // the page of the first visible item, so a backward fling lands on that page's start.
        boolean forward = lm.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        // Page count rounded up: 25 items at 12 per page gives 3 pages, so the target is clamped
        // to 0..2 and the result is 0, 12 or 24.
        int pages = (grid.getItemCount() + grid.getPageItems() - 1) / grid.getPageItems();
        int target = Math.max(0, Math.min(forward ? page + 1 : page, pages - 1));
        return target * grid.getPageItems();
    }
}

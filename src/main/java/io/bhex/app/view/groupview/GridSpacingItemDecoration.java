package io.bhex.app.view.groupview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的item间距
 *
 */

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

  private final int spanCount;
  private final int spacing;
  private final boolean includeEdge;

  public GridSpacingItemDecoration(int spanCount,
      int spacing, boolean includeEdge) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view,
      RecyclerView parent, RecyclerView.State state) {

    // Columns follow adapter order, so with 3 spans positions 0, 3, 6 share column 0.
    int position = parent.getChildAdapterPosition(view); // item position
    int column = position % spanCount; // item column

    if (includeEdge) {
      // With 3 spans and spacing 30, the columns get left/right 30/10, 20/20 and 10/30. Each inner
      // gap is 30, as are both edges.
      outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
      outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

      if (position < spanCount) { // top edge
        outRect.top = spacing;
      }
      outRect.bottom = spacing; // item bottom
    } else {
      // With 3 spans and spacing 30, the columns get 0/20, 10/10 and 20/0, so there is no outer
      // edge.
      outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
      outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)

      if (position >= spanCount) {
        outRect.top = spacing; // item top
      }
    }
  }
}

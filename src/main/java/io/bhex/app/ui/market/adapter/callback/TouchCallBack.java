/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper: long-pressing a row starts a
 * vertical drag, each pass over another row reports source and target positions to an IItemHelper,
 * and the dragged row gets a highlight background that is reset to transparent when it is
 * released. The swipe flags are zero, so onSwiped is not expected to fire under these flags.
 */
package io.bhex.app.ui.market.adapter.callback;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.bhex.app.R;
import io.bhex.app.utils.CommonUtil;

public class TouchCallBack extends ItemTouchHelper.Callback {


    /**
     * Receiver of reorder events; the implementer owns the data list and must move items and
     * notify the adapter itself, since this callback only reports layout positions.
     */
    public interface IItemHelper {
        void itemMoved(int oldPosition, int newPosition);

        void itemDismiss(int newPosition);
    }

    private final IItemHelper itemHelper;

    public TouchCallBack(IItemHelper helper) {
        this.itemHelper = helper;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Removes the highlight set in onSelectedChanged once the row is released.
        viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        recyclerView.getLayoutManager();

        // 只允许上下拖动，不允许滑动
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        itemHelper.itemMoved(source.getLayoutPosition(), target.getLayoutPosition());
        // Returning false tells ItemTouchHelper the move was not performed here, so onMoved is not
        // called and the listener alone is responsible for the data change.
        return false;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only non-idle states such as dragging get the highlight; on the idle state
        // ItemTouchHelper passes a null holder, so this guard also keeps it from being
        // dereferenced.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundResource(CommonUtil.isBlackMode() ? R.color.color_5_night : R.drawable.market_item_list_view);
        }
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        itemHelper.itemDismiss(viewHolder.getLayoutPosition());
    }


}

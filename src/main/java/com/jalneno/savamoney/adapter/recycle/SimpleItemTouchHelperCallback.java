/*
 * Connects ItemTouchHelper to an ItemTouchHelperAdapter. A long press starts a drag, and each step
 * the helper detects is passed to onItemMove. Picking up a card goes to onItemSelect and releasing
 * it goes to onItemClear. Swiping is turned off, so onSwiped is left empty.
 */
package com.jalneno.savamoney.adapter.recycle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

// 实现ItemTouchHelper的Callback
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemTouchHelperAdapter mAdapter;

    // 构造方法 传入ItemTouchHelper的适配器
    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // return true 即开启侧滑
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // 长按拖动
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // 统一返回makeMovementFlags(dragFlags ， swipeFlags)
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        //从源position移动到目标的position
        mAdapter.onItemMove(source, target);
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the held
        // card at its new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        //当拖动条目，条目状态发生变化的时候，将调用它
        super.onSelectedChanged(viewHolder, actionState);
        // On release the helper reports ACTION_STATE_IDLE with a null holder, so only the start of
        // a drag reaches onItemSelect.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //Callback.clearView（）方法的重载，将在需要恢复条目视图场景中被调用
        super.clearView(recyclerView, viewHolder);
        // While the RecyclerView is computing a layout, onItemClear is skipped, and with it the
        // scale reset and any saving it does.
        if (!recyclerView.isComputingLayout()) {
            mAdapter.onItemClear(viewHolder);
        }
    }

}

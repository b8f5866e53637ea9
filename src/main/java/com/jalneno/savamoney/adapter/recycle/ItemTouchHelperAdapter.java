/*
 * Callbacks an adapter implements so that a drag run by ItemTouchHelper can reorder its rows,
 * remove a row, and mark a row as picked up and as released.
 */
package com.jalneno.savamoney.adapter.recycle;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    //当ItemTouchHelper.Callback中onMove()被调用时，将回调该方法
    void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
    //移除条目
    void onItemDissmiss(RecyclerView.ViewHolder source);
    //当ItemTouchHelper.Callback中onSelectedChanged()被调用时，将回调该方法
    void onItemSelect(RecyclerView.ViewHolder source);
    //当ItemTouchHelper.Callback中clearView()被调用时，将回调该方法
    void onItemClear(RecyclerView.ViewHolder source);
}

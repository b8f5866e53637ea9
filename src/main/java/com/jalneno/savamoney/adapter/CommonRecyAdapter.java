/*
 * Generic RecyclerView adapter base that inflates the same layout for every row and supports
 * drag-to-reorder and swipe-to-dismiss through the ItemTouchHelperAdapter callbacks. Binding is
 * left to subclasses. The drag and swipe callbacks edit the list that the constructor or setData
 * supplied, so that list must allow swaps and removals.
 */
package com.jalneno.savamoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.savamoney.adapter.recycle.ItemTouchHelperAdapter;

import java.util.Collections;
import java.util.List;

public abstract class CommonRecyAdapter<T> extends RecyclerView.Adapter<CommonRecyAdapter<T>.ViewHolder>
        implements ItemTouchHelperAdapter {
    private List<T> datas;
    private Context context;
    private int mLayout;

    public CommonRecyAdapter(Context context, int mLayout, List<T> datas) {
        this.context=context;
        this.datas=datas;
        this.mLayout = mLayout;
    }
    public void setData(List<T> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(mLayout, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Moves the item one step at a time, so the items in between shift by one; a drag from 1
        // to 4 swaps 1-2, 2-3 and 3-4, which puts the old item 1 at 4 and old items 2 to 4 at 1 to
        // 3.
        int src = source.getAdapterPosition();
        int dis = target.getAdapterPosition();
        if (src < dis) {
            for (int i = src; i < dis; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = src; i > dis; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(src, dis);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {
        // Removes the swiped row from the backing list and animates only that row out.
        int pos = viewHolder.getAdapterPosition();
        datas.remove(pos);
        notifyItemRemoved(pos);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // The row is shown at 1.2 times its size while dragged, and onItemClear restores it.
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            view.setTag(this);
        }

        /**
         * Unchecked cast: the caller's target type decides the type, and a mismatch fails with
         * ClassCastException where the result is assigned.
         */
        public <V> V get(int viewId) {
            return (V) view.findViewById(viewId);
        }
    }
}

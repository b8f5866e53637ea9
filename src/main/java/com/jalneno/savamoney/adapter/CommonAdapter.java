package com.jalneno.savamoney.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a single layout. Rows are recycled: a row's ViewHolder stays in
 * its tag, and bindData runs for every getView, so it has to set every state of the row.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    private List<T> datas;
    private Context context;
    private int mLayout;

    public CommonAdapter(Context context, List<T> datas, int mLayout) {
        this.context = context;
        this.datas = datas;
        this.mLayout = mLayout;
    }

    /**
     * Swaps in the list reference (no copy) and redraws.
     */
    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Runs on every getView, for new and recycled rows alike. Repeated holder.get calls on the
     * same id are cached.
     */
    public abstract void bindData(int position, ViewHolder holder, T data);

    @Override
    public int getCount() {
        // datas must not be null, since both the constructor and setData store it as given.
        return datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id does not follow an item across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without attaching because the ListView adds the row itself. The ViewHolder
            // constructor puts itself in the tag that the recycle branch reads back.
            convertView = LayoutInflater.from(context).inflate(mLayout, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(position, holder, getItem(position));
        return convertView;
    }

    public class ViewHolder {
        private final View view;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View view) {
            this.view = view;
            view.setTag(this);
        }

        /** The row's view with this id (the row itself for its own id), looked up once. */
        public <V extends View> V get(int viewId) {
            View child = views.get(viewId);
            if (child == null) {
                child = view.findViewById(viewId);
                views.put(viewId, child);
            }
            // Unchecked cast: if the declared type does not match the view, the ClassCastException
            // surfaces at the caller's assignment.
            return (V) child;
        }
    }
}

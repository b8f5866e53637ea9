/*
 * Shows NewIconModel records as colored cards with a name and icon, and opens
 * RecordItemDetailsActivity for the tapped record's name. The user can reorder the cards by
 * dragging. The model objects are never moved within mDatas; each drag step instead exchanges the
 * stored fields of the two models at the source and target positions and writes both back through
 * NewIconDBUtil, so the database follows the drag step by step. onItemMove sets the shared
 * fromModel and toModel fields, and swapContents reads them afterwards. The list is kept by
 * reference, so removals also change the caller's list.
 */
package com.jalneno.savamoney.adapter.recycle;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.activity.RecordItemDetailsActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.List;

// recycleview拖动排序通过ItemTouchHelper的辅助
public class RecycleAdapter2 extends RecyclerView.Adapter<RecycleAdapter2.MyViewHolder> implements ItemTouchHelperAdapter {

    private BaseActivity mContext;
    private ItemTouchHelper mItemHelper;
    private List<NewIconModel> mDatas;
    /**
     * Ten colors cycle by position, e.g. position 12 uses index 12 % 10 = 2.
     */
    private String[] colors = {"#E4F9F8", "#FFF7EA", "#E8F4FF", "#FEEAE8", "#FDF6DD", "#E2F0FD", "#EFEDFC", "#E9F7EC", "#FDEEE0", "#E4F9F8"};

    public RecycleAdapter2(BaseActivity mContext, List<NewIconModel> data) {
        this.mContext = mContext;
        this.mDatas = data;
    }

    // 更新数据
    public void setData(List<NewIconModel> data) {
        this.mDatas = data;
        // notifyDataSetChanged rebinds every visible card, since the new list may differ at any
        // position or in size.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_bookkeeping_item, null, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mDatas.size() > position) {
            String name = mDatas.get(position % mDatas.size()).getName();
            holder.tv_text.setText(name);
            // getIconId holds a drawable name resolved at run time; getIdentifier returns 0 if
            // none matches.
            int resId = mContext.getResources().getIdentifier(mDatas.get(position % mDatas.size()).getIconId(), "drawable", Config.PACKAGE);
            holder.iv_icon.setImageResource(resId);
            holder.cardView.setCardBackgroundColor(Color.parseColor(colors[position % colors.length]));
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    try {
                        // The holder's current position, which a drag moves without a rebind.
                        RecordItemDetailsActivity.startActivity(mContext, mDatas.get(holder.getAdapterPosition()).getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void setItemHelper(ItemTouchHelper itemHelper) {
        this.mItemHelper = itemHelper;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Both positions must be below the list size before the two models are read.
        if (from < mDatas.size() && to < mDatas.size()) {
            // Each step trades the contents of the two rows and writes both back, so the rows
            // (read in Itemid order) keep the order shown, however many rows a drag passes.
            fromModel = mDatas.get(from);
            toModel = mDatas.get(to);
            swapContents();
            // The objects stay in their slots and now hold each other's contents, so mDatas
            // already matches the order shown and notifyItemMoved only moves the cards on screen.
            notifyItemMoved(from, to);
        }
    }

    /**
     * Set by onItemMove just before swapContents reads them; between steps they keep the last pair
     * swapped.
     */
    private NewIconModel fromModel;
    private NewIconModel toModel;

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder source) {
        int adapterPosition = source.getAdapterPosition();
        mDatas.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder source) {
        // Enlarges the picked-up card by 20% while it is dragged; onItemClear scales it back.
        source.itemView.setScaleX(1.2f);
        source.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder source) {
        // Only the scale is reset here, because each move step has already written the new order
        // to the database.
        source.itemView.setScaleX(1.0f);
        source.itemView.setScaleY(1.0f);
    }

    /**
     * Swaps the stored fields of the moved pair and writes both rows back.
     */
    private void swapContents() {
        try {
            // 交换两条记录的内容并写回数据库
            NewIconModel center = new NewIconModel(fromModel.getName(), fromModel.getIconId(), fromModel.getMoney(), fromModel.getInitMoney(),
                    fromModel.getText1(), fromModel.getText2(), fromModel.getType());
            fromModel.setMoney(toModel.getMoney());
            fromModel.setIconId(toModel.getIconId());
            fromModel.setInitMoney(toModel.getInitMoney());
            fromModel.setName(toModel.getName());
            fromModel.setText1(toModel.getText1());
            fromModel.setText2(toModel.getText2());
            fromModel.setType(toModel.getType());
            toModel.setMoney(center.getMoney());
            toModel.setIconId(center.getIconId());
            toModel.setInitMoney(center.getInitMoney());
            toModel.setName(center.getName());
            toModel.setText1(center.getText1());
            toModel.setText2(center.getText2());
            toModel.setType(center.getType());
            // Both rows are written after the swap; any field outside these seven stays with its
            // object, so each row keeps its own identity while its contents change.
            NewIconDBUtil.updateData(fromModel);
            NewIconDBUtil.updateData(toModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_text;
        private CardView cardView;
        private ImageView iv_icon;
        private RelativeLayout rlItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);
            tv_text = (TextView) itemView.findViewById(R.id.tv_recort);
            iv_icon = itemView.findViewById(R.id.ic_recort);
            cardView = itemView.findViewById(R.id.cardview);
        }
    }

}

/*
 * Shows a list of names, parsed from one comma-separated string, as colored cards with icons, and
 * lets the user reorder them by dragging. Each name is looked up in
 * DataListInfo.getSaveMoneyType() to get a drawable name. That drawable name sets the card icon,
 * and with its "icon_" prefix stripped it becomes the integer passed to SaveMoneyActivity on a
 * tap. Each drag step swaps entries in mDatas. When the drag ends, the current order is joined
 * back into a comma-separated string and saved under "save_key", so the order lasts across
 * launches.
 */
package com.jalneno.savamoney.adapter.recycle;

import android.content.Intent;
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
import com.jalneno.savamoney.activity.SaveMoneyActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.response.DataListInfo;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// recycleview拖动排序通过ItemTouchHelper的辅助
public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.MyViewHolder> implements ItemTouchHelperAdapter {

    private BaseActivity mContext;
    private ItemTouchHelper mItemHelper;
    private List<String> mDatas;
    /**
     * Card backgrounds cycle by position: with seven colors, position 8 gets index 8 % 7 = 1.
     */
    private String[] colors = { "#FEEAE8", "#FDF6DD", "#E2F0FD","#EFEDFC",
            "#E9F7EC","#FDEEE0","#E4F9F8"};

    public RecycleAdapter(BaseActivity mContext, String data) {
        this.mContext = mContext;
        // String.split drops trailing empty pieces, so "a,b," yields two entries; any other piece
        // that StringUtils.isEmpty rejects is skipped below.
        String[] list = data.split(",");
        mDatas = new ArrayList<>();
        for (String i :
                list) {
            if (!StringUtils.isEmpty(i))
                mDatas.add(i);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_savemoney_type, null, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mDatas.size() > position) {
            String name;
            name = mDatas.get(position % mDatas.size());
            holder.tv_text.setText(name);
            // The name mapped to this entry is resolved to a drawable id at run time;
            // getIdentifier returns 0 when no such resource exists.
            int resId = mContext.getResources().getIdentifier((String) DataListInfo.getSaveMoneyType().get(name),"drawable", Config.PACKAGE);
            holder.icon.setImageResource(resId);
            holder.cardView.setCardBackgroundColor(Color.parseColor(colors[position % colors.length]));
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    try {
                        Intent intent = new Intent(mContext, SaveMoneyActivity.class);
                        // The mapped drawable name without "icon_" must parse as an int, e.g.
                        // "icon_3" gives 3; otherwise the exception is printed and no activity
                        // starts.
                        intent.putExtra("item", Integer.parseInt(((String) DataListInfo.getSaveMoneyType().get(name)).replace("icon_", "")));
                        mContext.startActivity(intent);
                    } catch (NumberFormatException e) {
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
        if (from < mDatas.size() && to < mDatas.size()) {
            // Collections.swap exchanges only these two entries, and each step of a drag calls
            // this again, so the list follows the cards as they pass one another.
            Collections.swap(mDatas, from, to);
            notifyItemMoved(from, to);
        }
    }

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
        source.itemView.setScaleX(1.0f);
        source.itemView.setScaleY(1.0f);
        try {
            String values = "";
            // Rebuilds the comma-separated string in the current order, e.g. [a, b, c] becomes
            // "a,b,c", the same form the constructor parses.
            for (String num : mDatas) {
                if (!StringUtils.isEmpty(values)) {
                    values += "," + num;
                } else {
                    values = num;
                }
            }
            // Saving here, on release, writes once per drag instead of once per step.
            PrefManager.setPrefString("save_key", values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_text;
        private CardView cardView;
        private ImageView icon;
        private RelativeLayout rlItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);
            tv_text = (TextView) itemView.findViewById(R.id.tv_text);
            icon = itemView.findViewById(R.id.icon);
            cardView = itemView.findViewById(R.id.cardview);
        }
    }

}

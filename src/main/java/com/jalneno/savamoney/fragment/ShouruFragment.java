/*
 * Shows the type-2 categories from the database in a grid, with a settings cell appended last that
 * opens the custom-type screen instead of being chosen. The chosen cell's index is kept in item.
 * The host RecordDataActivity supplies the title of the bill being edited, and while that title is
 * non-empty the highlight follows a name match. getDatas gives the host the icon id and name at
 * item. A "custom" event reloads the categories and resets the choice to the first cell.
 */
package com.jalneno.savamoney.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.CustomTypeActivity2;
import com.jalneno.savamoney.activity.RecordDataActivity;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShouruFragment extends LazyFragment {
    GridView grid_view;
    private List<NewIconModel> infos;
    private CommonAdapter<NewIconModel> adapter;
    /**
     * Host activity, cast in initView; this fragment works only inside a RecordDataActivity.
     */
    private RecordDataActivity activity;
    /**
     * Index into infos of the chosen category, shared by binding, taps and getDatas.
     */
    private int item = 0;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_zhichu);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initData() {
        // queryAll must return a modifiable list, since the settings entry is appended to it.
        infos = NewIconDBUtil.queryAll(2);
        infos.add(new NewIconModel(0l, "设置", "img_setting", "", "", "", "", 2));
        // An edit opens on the bill's own category, whether or not its cell is ever bound.
        for (int i = 0; i < infos.size(); i++) {
            // If several categories share the bill's title, the last match wins.
            if (infos.get(i).getName().equals(activity.getStrTitle())) {
                item = i;
            }
        }
        adapter = new CommonAdapter<NewIconModel>(getContext(), infos, R.layout.list_img_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final NewIconModel data) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                ImageView icon = (ImageView) holder.get(R.id.icon);
                tv_name.setText(data.getName());
                icon.setBackgroundResource(getActivity().getResources().getIdentifier(data.getIconId(),
                        "drawable", Config.PACKAGE));
                // With no bill title the highlight follows item. Otherwise it follows the title,
                // and binding the matching cell also writes its position back into item.
                if (StringUtils.isEmpty(activity.getStrTitle())) {
                    if (item == position) {
                        rlItem.setBackgroundResource(R.drawable.shape_item_press);
                    } else {
                        rlItem.setBackgroundResource(R.drawable.shape_item_normal);
                    }
                } else {
                    if (data.getName().equals(activity.getStrTitle())) {
                        item = position;
                        rlItem.setBackgroundResource(R.drawable.shape_item_press);
                    } else {
                        rlItem.setBackgroundResource(R.drawable.shape_item_normal);
                    }
                }
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // The host's setStrTitle runs on every tap, including taps on the settings
                        // cell, before the branch below.
                        activity.setStrTitle();
                        if ("设置".equals(data.getName())) {
                            CustomTypeActivity2.startActivity(getActivity(), 2);
                        } else {
                            // Only ordinary cells change item, so a tap never selects the settings
                            // entry; notifyDataSetChanged redraws the grid to move the highlight.
                            item = position;
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Same substring test as in the other fragments: any code contained in "custom" matches.
        // Resetting item to 0 keeps it from pointing past a shorter reloaded list.
        if ("custom".contains(info.getCode())) {
            item = 0;
            infos = NewIconDBUtil.queryAll(2);
            infos.add(new NewIconModel(0l, "设置", "img_setting", "", "", "", "", 2));
            adapter.setData(infos);
        }
    }

    private void initView() {
        grid_view = (GridView) findViewById(R.id.grid_view);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        activity = (RecordDataActivity) getActivity();
    }

    /**
     * Returns {iconId, name} of the chosen cell. After initData the settings entry keeps the list
     * non-empty, so the two-empty-strings fallback applies only to an empty list.
     */
    public String[] getDatas() {
        if (!infos.isEmpty()) {
            return new String[]{infos.get(item).getIconId(), infos.get(item).getName()};
        } else {
            return new String[]{"", ""};
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateViewLazy, so events stop reaching this fragment
        // once it is destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

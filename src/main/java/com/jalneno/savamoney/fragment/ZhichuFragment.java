/*
 * Presents the spending categories as a selectable icon grid inside RecordDataActivity and reports
 * the chosen category through getDatas. The list comes from NewIconDBUtil.queryAll(1) with a
 * settings entry appended as the last cell; tapping that entry opens CustomTypeActivity2 instead
 * of changing the selection. The selected index is held in item and shared by the initial title
 * lookup, each cell bind, the click handler and getDatas. A "custom" EventBus event reloads the
 * categories and resets the selection to the first cell.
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

public class ZhichuFragment extends LazyFragment {
    GridView grid_view;
    private CommonAdapter<NewIconModel> adapter;
    private List<NewIconModel> infos;
    /**
     * Index into infos of the highlighted cell; it defaults to the first cell.
     */
    private int item=0;
    private RecordDataActivity activity;

    /**
     * initView must run first, because initData reads the host activity and the grid view.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_zhichu);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    private void initData() {
        infos= NewIconDBUtil.queryAll(1);
        // Appended after the query, so the settings entry is always the last cell.
        infos.add(new NewIconModel(0L,"设置","img_setting","","","","",1));
        // An edit opens on the bill's own category, whether or not its cell is ever bound.
        for (int i = 0; i < infos.size(); i++) {
            if(infos.get(i).getName().equals(activity.getStrTitle())){
                item=i;
            }
        }
        adapter = new CommonAdapter<NewIconModel>(getContext(), infos,R.layout.list_img_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final NewIconModel data) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                ImageView icon = (ImageView) holder.get(R.id.icon);
                tv_name.setText(data.getName());
                icon.setBackgroundResource(getActivity().getResources().getIdentifier(data.getIconId(), "drawable",Config.PACKAGE));
                // With no title on the activity, the highlight follows item; otherwise it follows
                // the name equal to the title, and item is moved to that cell as it binds.
                if (StringUtils.isEmpty(activity.getStrTitle())) {
                    if(item==position){
                        rlItem.setBackgroundResource(R.drawable.shape_item_press);
                    }else {
                        rlItem.setBackgroundResource(R.drawable.shape_item_normal);
                    }
                }else {
                    if(data.getName().equals(activity.getStrTitle())){
                        item = position;
                        rlItem.setBackgroundResource(R.drawable.shape_item_press);
                    }else {
                        rlItem.setBackgroundResource(R.drawable.shape_item_normal);
                    }
                }
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        activity.setStrTitle();
                        if("设置".equals(data.getName())){
                            CustomTypeActivity2.startActivity(getActivity(),1);
                        }else {
                            // notifyDataSetChanged rebinds every cell, so the previous highlight
                            // is cleared and only the new position is pressed.
                            item=position;
                            adapter.notifyDataSetChanged();
                        }

                    }
                });

            }
        };
        grid_view.setAdapter(adapter);
    }

    /**
     * Returns the icon id and name of the selected cell, or two empty strings when the list is
     * empty.
     */
    public String[] getDatas() {
        String text[] = new String[2];
        if(!infos.isEmpty()){
            text[0]=infos.get(item).getIconId();
            text[1]=infos.get(item).getName();
        }else {
            text[0]="";
            text[1]="";
        }
        return text;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo msg) {
        // Custom categories may have been added or removed, so the list is reloaded with the
        // settings cell appended again, and item returns to 0 because the old index may point to a
        // different entry.
        if("custom".contains(msg.getCode())){

            item=0;
            infos=NewIconDBUtil.queryAll(1);
            infos.add(new NewIconModel(0L,"设置","img_setting","","","","",1));
            adapter.setData(infos);
        }

    }

    /**
     * The cast requires the fragment to be hosted by RecordDataActivity; any other host throws
     * ClassCastException here.
     */
    private void initView() {
        grid_view = (GridView) findViewById(R.id.grid_view);
        activity = (RecordDataActivity) getActivity();
    }


    /**
     * Unregisters from EventBus, pairing with the register call made when the view was created.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}

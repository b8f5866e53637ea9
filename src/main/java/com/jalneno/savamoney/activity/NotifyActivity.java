/*
 * Lists stored reminders and lets the user add or edit them through a popup. onCreate records the
 * push SDK as enabled in preferences, grants its collection authorisation and initialises it
 * before building the list. initData binds AlarmDBUtil.queryAll to the adapter, and getData
 * reloads from the database after each popup result, switching between the list and the
 * empty-state view. Opening the popup requires notification-listener access; without it, a
 * permission dialog is shown instead.
 */
package com.jalneno.savamoney.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.TTS.TTSUtil;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.GApp;
import com.jalneno.savamoney.greendao.AlarmModel;
import com.jalneno.savamoney.greendao.util.AlarmDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.utils.notify.NotificationHelper;
import com.jalneno.savamoney.utils.notify.NotificationPermissionUtil;
import com.jalneno.savamoney.view.swipe.SwipeListView2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotifyActivity extends BaseActivity implements View.OnClickListener {

    private List<AlarmModel> listData;
    private CommonAdapter <AlarmModel> adapter;
    LinearLayout cancel,btn_right,btn_course;
    TextView title,btn_add;
    SwipeListView2 list_item;
    LinearLayout ll_view1;
    RelativeLayout rl_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);
        setStatusBarTransparent();
        // The preference is set before the SDK is initialised, so it is already stored when the
        // SDK starts.
        PrefManager.setPrefBoolean("JPushInterface", true);
        JCollectionAuth.setAuth(GApp.instance(), true);
        JPushInterface.init(this);
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        btn_right = findViewById(R.id.btn_right);
        btn_course = findViewById(R.id.btn_course);
        title = findViewById(R.id.tv_title);
        list_item =findViewById(R.id.list_item);
        ll_view1 =findViewById(R.id.ll_view1);
        rl_view =findViewById(R.id.rl_view);
        btn_add =findViewById(R.id.btn_add);
        title.setText("定时提醒");


        cancel.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        btn_course.setOnClickListener(this);

        TTSUtil.getInstance().start("");

    }

    @Override
    protected void initData() {
        // The flag defaults to true and is cleared immediately, so the sample notification appears
        // only on the first visit for as long as the preference is kept.
        if(PrefManager.getPrefBoolean("isNotify",true)) {
            PrefManager.setPrefBoolean("isNotify", false);
            // The sample AlarmModel exists only to show the notification; it is never written to
            // the database.
            NotificationHelper.show(this, new AlarmModel(1L, "",0,0,"小猪存钱提醒","","打开悬浮通知",false,false,0));
        }
        listData = AlarmDBUtil.queryAll();
        adapter = new CommonAdapter<AlarmModel>(this, listData, R.layout.list_salarm_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final AlarmModel data) {
                TextView tv_item_desc = (TextView) holder.get(R.id.tv_item_desc);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_time = (TextView) holder.get(R.id.tv_time);
                RelativeLayout ll_view = (RelativeLayout) holder.get(R.id.ll_view);
                tv_item_desc.setText(data.getContent());
                tv_time.setText(data.getTime());

                // A time string longer than five characters is labelled monthly. For example,
                // "08:30" is exactly five characters and is labelled daily.
                if(data.getTime().length()>5)
                tv_text.setText("每月");
                else
                tv_text.setText("每天");
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        showPop(data);
                    }
                });

            }
        };

        list_item.setAdapter(adapter);
    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }else if (R.id.btn_add == v.getId()) {
            // The explanation dialog comes first. On confirm, push permissions are requested and
            // the popup opens with null, which means a new reminder.
            DialogUtil.showPermissionsTips(NotifyActivity.this, "通知提醒：用于记账消息提醒，无广告推送，如需要使用该功能请允许开通相关权限操作！", new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    JPushInterface.requestRequiredPermission(NotifyActivity.this);
                    showPop(null);
                }
            });
        }else if (R.id.btn_right == v.getId()) {
            DialogUtil.showPermiss(this);
        }else if (R.id.btn_course == v.getId()) {

            IntentUtils.startActivity(this, CourseActivity.class);
        }

    }


    /**
     * A null data value creates a reminder and a non-null one edits it. Either way the callback
     * reloads the list from the database.
     */
    private void showPop(AlarmModel data){
        if (!NotificationPermissionUtil.isNotificationListenersEnabled(this))
            DialogUtil.showPermiss(this);
        else{
            PopWindowUtil.showAlarm(NotifyActivity.this,btn_add,data,new ResultListener(){
                @Override
                public void onResultLisener(Object o) {
                    getData();

                }
            });
        }
    }

    private void getData() {
        listData = AlarmDBUtil.queryAll();
        // Both the field and the adapter receive the freshly queried list, so later binds and the
        // empty check see the same data.
        adapter.setData(listData);
        if(listData.isEmpty()) {
            rl_view.setVisibility(View.VISIBLE);
            ll_view1.setVisibility(View.GONE);
        }else{
            ll_view1.setVisibility(View.VISIBLE);
            rl_view.setVisibility(View.GONE);
        }

    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

}

/*
 * Drives the personal page: it inflates its layout lazily, binds the header and menu views to one
 * click handler, and paints a header card that reflects whether a user record is stored and which
 * membership status that record carries. The stored user is loaded from the local database into
 * userBean, and onResult turns it into texts, colours, a name icon and an avatar. EventBus
 * messages reload that record, reset the header to its logged-out look, or reopen the background
 * picker. Menu taps open other screens, flip a stored reminder flag, start a data-checking task,
 * or fetch share text from the server and show it in a popup.
 */
package com.jalneno.savamoney.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.AgreementActivity;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.activity.CustomTypeActivity;
import com.jalneno.savamoney.activity.ExcelImportActivity;
import com.jalneno.savamoney.activity.HelpActivity;
import com.jalneno.savamoney.activity.LoginActivity;
import com.jalneno.savamoney.activity.NotifyActivity;
import com.jalneno.savamoney.activity.ProposalActivity;
import com.jalneno.savamoney.activity.SettingActivity;
import com.jalneno.savamoney.activity.VipActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.exception.LoadDataTask;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.fragment.LazyFragment;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 个人信息
 */

public class MeFragment extends LazyFragment implements View.OnClickListener {


    //个人信息
    ImageView iv_heard;
    /**
     * Shows the user name or a login prompt; tapping it routes exactly like the header area.
     */
    TextView tv_name;
    TextView tv_desc;
    TextView tv_status;
    TextView btn_vip;
    LinearLayout iv_setting;
    LinearLayout ll_view;
    /**
     * Its background switches between two colours: one when membership is active, another when it
     * is absent or expired.
     */
    CardView vip_card;
    //底部菜单
    RelativeLayout btn_help;
    RelativeLayout btn_agreement;
    RelativeLayout btn_share;
    RelativeLayout btn_fankui;
    RelativeLayout btn_guanli;
    RelativeLayout btn_notify;
    RelativeLayout btn_tixing;
    RelativeLayout btn_export_excel;
    RelativeLayout btn_backup;//数据备份
    RelativeLayout btn_import_excel;
    RelativeLayout btn_home;
    RelativeLayout btn_mark;
    RelativeLayout btn_me;

    /**
     * Membership label, written in onResult and reset by the logout event.
     */
    TextView tv_tag;
    /**
     * Switch image for the bookkeeping reminder; it always mirrors the "isclick" preference.
     */
    ImageView iv_kg;
    /**
     * Local copy of the stored user, or null when none is stored; read by onClick and onResult,
     * replaced on reload events.
     */
    private UserBean userBean;

    /**
     * Last background-picker mode chosen, 1 from btn_home and 2 from btn_me; kept so a later
     * viewbg event can reopen the picker in the same mode.
     */
    private int type;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        // The order matters: the layout must be set before initView looks up views, and initView
        // and initData must both run before onResult writes user data into those views.
        super.onCreateViewLazy(savedInstanceState);
        //设置界面
        setContentView(R.layout.fragment_me);
        // Registration here is balanced by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
        onResult();
    }


    private void initView() {
        iv_heard = (ImageView) findViewById(R.id.iv_heard);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_tag = (TextView) findViewById(R.id.tv_tag);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_status = (TextView) findViewById(R.id.tv_status);
        iv_setting = (LinearLayout) findViewById(R.id.iv_setting);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
        btn_vip = (TextView) findViewById(R.id.btn_vip);
        vip_card = (CardView) findViewById(R.id.vip_card);

        btn_vip.setOnClickListener(this);
        ll_view.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        iv_setting.setOnClickListener(this);
        iv_heard.setOnClickListener(this);

        btn_help = (RelativeLayout) findViewById(R.id.btn_help);
        btn_agreement = (RelativeLayout) findViewById(R.id.btn_agreement);
        btn_fankui = (RelativeLayout) findViewById(R.id.btn_fankui);
        btn_share = (RelativeLayout) findViewById(R.id.btn_share);
        btn_tixing = (RelativeLayout) findViewById(R.id.btn_tixing);
        btn_guanli = (RelativeLayout) findViewById(R.id.btn_guanli);
        btn_notify = (RelativeLayout) findViewById(R.id.btn_notify);
        btn_export_excel = (RelativeLayout) findViewById(R.id.btn_export_excel);
        btn_import_excel = (RelativeLayout) findViewById(R.id.btn_import_excel);
        btn_me = (RelativeLayout) findViewById(R.id.btn_me);
        btn_home = (RelativeLayout) findViewById(R.id.btn_home);
        btn_mark = (RelativeLayout) findViewById(R.id.btn_mark);
        btn_backup = (RelativeLayout) findViewById(R.id.btn_backup);

        iv_kg = (ImageView) findViewById(R.id.iv_kg);
        btn_help.setOnClickListener(this);
        btn_agreement.setOnClickListener(this);
        btn_share.setOnClickListener(this);
        btn_fankui.setOnClickListener(this);
        btn_guanli.setOnClickListener(this);
        btn_import_excel.setOnClickListener(this);
        btn_tixing.setOnClickListener(this);
        btn_notify.setOnClickListener(this);
        btn_export_excel.setOnClickListener(this);
        btn_me.setOnClickListener(this);
        btn_home.setOnClickListener(this);
        btn_mark.setOnClickListener(this);
        btn_backup.setOnClickListener(this);

        // The preference defaults to true, so with no stored value the switch starts in the on
        // state.
        if (PrefManager.getPrefBoolean("isclick", true)) {
            iv_kg.setBackgroundResource(R.mipmap.img_on);
        } else {
            iv_kg.setBackgroundResource(R.mipmap.img_off);
        }

    }


    private void initData() {
        // May yield null when no user is stored; onClick and onResult both check for that.
        userBean = DBUserUtil.queryUser();

    }


    @Override
    public void onClick(View v) {
        // Every tap vibrates first, whichever view was hit.
        VibratorUtil.instance().click();
        if (R.id.tv_name == v.getId()) {
            // Being logged in is judged by a non-empty stored USER_ID preference, not by userBean,
            // so the two can disagree after the logout event.
            if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                IntentUtils.startActivity(getActivity(), LoginActivity.class);
            } else {
                // Status "2" means permanent membership, so only a toast is shown; with userBean
                // null the VIP screen opens.
                if (userBean != null && "2".equals(userBean.getVip_status())) {
                    ToastUtil.showLong("您已开通永久会员");
                } else {
                    startActivity(new Intent(getContext(), VipActivity.class));
                }
            }
        } else if (R.id.ll_view == v.getId() || R.id.iv_heard == v.getId()) {
            // Same routing as the name: login screen when logged out, toast for permanent members,
            // otherwise the VIP screen.
            if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                IntentUtils.startActivity(getActivity(), LoginActivity.class);
            } else {
                if (userBean != null && "2".equals(userBean.getVip_status())) {
                    ToastUtil.showLong("您已开通永久会员");
                } else {
                    startActivity(new Intent(getContext(), VipActivity.class));
                }
            }

        } else if (R.id.btn_vip == v.getId()) {
            // Unlike the header, this button skips the permanent-member check and always opens the
            // VIP screen once logged in.
            if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                IntentUtils.startActivity(getActivity(), LoginActivity.class);
            } else {
                startActivity(new Intent(getContext(), VipActivity.class));
            }

        } else if (R.id.iv_setting == v.getId()) {//系统设置
            startActivity(new Intent(getContext(), SettingActivity.class));
        } else if (R.id.btn_home == v.getId()) {//背景设置
            type = 1;
            // The cast requires the hosting activity to be a BaseActivity; any other host throws
            // ClassCastException here.
            PopWindowUtil.showCustomImage((BaseActivity) getActivity(), btn_home, type);
        } else if (R.id.btn_me == v.getId()) {//背景设置
            type = 2;
            PopWindowUtil.showCustomImage((BaseActivity) getActivity(), btn_me, type);
        } else if (R.id.btn_export_excel == v.getId()) {//导出Excel
            // The export popup opens only from the tips dialog callback, i.e. after the user
            // accepts; the callback argument is ignored.
            DialogUtil.showPermissionsTips((BaseActivity) getActivity(), "导出Excel，仅把账单保存至您选定位置，不改动其他文件。", new ResultListener() {
                @Override
                public void onResultLisener(Object t) {
                    PopWindowUtil.showExportExcel((BaseActivity) getActivity(), btn_export_excel);
                }
            });

        } else if (R.id.btn_import_excel == v.getId()) {//导入Excel
            ExcelImportActivity.startActivity((BaseActivity) getActivity());
        } else if (R.id.btn_backup == v.getId()) {//数据备份
            DialogUtil.showPermissionsTips((BaseActivity) getActivity(), "使用数据备份，仅备份记账账单，不上传其他个人信息。", new ResultListener() {
                @Override
                public void onResultLisener(Object t) {
                    PopWindowUtil.showBackUp((BaseActivity) getActivity(), btn_backup);
                }
            });
        } else if (R.id.btn_share == v.getId()) {//邀请好友
            share();
        } else if (R.id.btn_agreement == v.getId()) {//使用协议
            Intent intent = new Intent(getActivity(), AgreementActivity.class);
            // The extra is the string "1", not an int, so the receiver must read it as a string.
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (R.id.btn_help == v.getId()) {//帮助
            IntentUtils.startActivity(getActivity(), HelpActivity.class);
        } else if (R.id.btn_fankui == v.getId()) {//操作提议
            IntentUtils.startActivity(getActivity(), ProposalActivity.class);
        } else if (R.id.btn_guanli == v.getId()) {//分类管理
            IntentUtils.startActivity(getActivity(), CustomTypeActivity.class);
        } else if (R.id.btn_notify == v.getId()) {//系统通知
            IntentUtils.startActivity(getActivity(), NotifyActivity.class);
        } else if (R.id.btn_tixing == v.getId()) {//记账提醒
            // Flips the flag and its icon together; with no stored value the default true means
            // the first tap turns the reminder off.
            if (PrefManager.getPrefBoolean("isclick", true)) {
                iv_kg.setBackgroundResource(R.mipmap.img_off);
                PrefManager.setPrefBoolean("isclick", false);
            } else {
                iv_kg.setBackgroundResource(R.mipmap.img_on);
                PrefManager.setPrefBoolean("isclick", true);
            }
        } else if (R.id.btn_mark == v.getId()) {//数据校对
            // The progress dialog is shown here but not dismissed in this class.
            DialogUtil.showProgress(getActivity(), "正在校对数据，请稍后...");
            // Only one task is kept: a repeated tap cancels the running one with interruption
            // allowed and starts a fresh instance.
            if (task == null) {
                task = new LoadDataTask();
                task.execute();
            } else {
                task.cancel(true);
                task = new LoadDataTask();
                task.execute();
            }

        }
    }

    /**
     * The current data-checking task; null until the first tap on btn_mark.
     */
    private LoadDataTask task;


    /**
     * Delivered on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Reloads the user from the database and repaints the header through onResult.
        if ("1000".contains(eventBusInfo.getCode()) || "pay1001".contains(eventBusInfo.getCode())) {
            userBean = DBUserUtil.queryUser();
            onResult();
        } else if ("set1001".contains(eventBusInfo.getCode())) {
            // Resets the header to the logged-out look without clearing userBean; click routing
            // then depends on the USER_ID preference alone.
            tv_status.setText("普通用户");
            tv_desc.setText("解锁更多专属功能");
            tv_tag.setText("开通会员");
            btn_vip.setText("立即开通");
            tv_name.setText("登录/注册");
            btn_vip.setTextColor(Color.parseColor("#FFFFFF"));
            vip_card.setCardBackgroundColor(Color.parseColor("#FD6F7C"));

            Drawable drawable1 = getResources().getDrawable(R.mipmap.img_me_right);
            // setCompoundDrawables draws using the drawable's bounds, so they are set to its
            // intrinsic size first.
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            tv_name.setCompoundDrawables(null, null, drawable1, null);


            Glide.with(getContext()).load(R.mipmap.img_user_nornal).circleCrop().into(iv_heard);
        } else if ("viewbg1".contains(eventBusInfo.getCode()) || "viewbg2".contains(eventBusInfo.getCode())) {
            // Reopens the picker with the last stored type, always anchored on btn_home even when
            // type is 2.
            PopWindowUtil.showCustomImage((BaseActivity) getActivity(), btn_home, type);
        }
    }

    private void onResult() {
        try {
            // Posted to the UI thread; if the fragment is detached, getActivity() returns null and
            // the resulting exception is caught below, so the repaint is skipped.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A missing record or an empty user_id both count as logged out; this branch
                    // leaves tv_tag untouched.
                    if (userBean == null || StringUtils.isEmpty(userBean.getUser_id())) {
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.img_me_right);
                        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                        tv_name.setCompoundDrawables(null, null, drawable1, null);
                        tv_desc.setText("欢迎使用小猪存钱");
                        tv_status.setText("普通用户");
                        tv_name.setText("登录/注册");
                        btn_vip.setText("立即开通");
                        btn_vip.setTextColor(Color.parseColor("#FFFFFF"));
                        vip_card.setCardBackgroundColor(Color.parseColor("#FD6F7C"));
                        Glide.with(getContext()).load(R.mipmap.img_user_nornal).circleCrop().into(iv_heard);
                    } else {

                        // The expiry date string is parsed with pattern1 into epoch milliseconds
                        // and later shown with pattern2.
                        long vip_time = DateUtils.getStringToDate(userBean.getVip_time(), DateUtils.pattern1);//有效日期
                        // Permanent members get the gold card and VIP icon; the expiry date is not
                        // used.
                        if ("2".equals(userBean.getVip_status())) {//永久
                            tv_desc.setText("会员权益已生效");
                            tv_status.setText("永久会员");
                            tv_tag.setText("永久会员");
                            btn_vip.setText("会员中心");
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.img_me_vip_tag);
                            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                            tv_name.setCompoundDrawables(null, null, drawable1, null);
                            btn_vip.setTextColor(Color.parseColor("#80502A"));
                            vip_card.setCardBackgroundColor(Color.parseColor("#FEF5E0"));
                        } else if ("1".equals(userBean.getVip_status()) && vip_time > System.currentTimeMillis()) {//年
                            tv_desc.setText("会员权益已生效");
                            tv_tag.setText("年度会员");
                            btn_vip.setText("会员中心");
                            tv_status.setText("您的会员到期时间：" + DateUtils.getDateToString(vip_time, DateUtils.pattern2));
                            btn_vip.setTextColor(Color.parseColor("#80502A"));
                            vip_card.setCardBackgroundColor(Color.parseColor("#FEF5E0"));
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.img_me_vip_tag);
                            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
                            tv_name.setCompoundDrawables(null, null, drawable1, null);
                        } else if ("1".equals(userBean.getVip_status()) && vip_time < System.currentTimeMillis()) {
                            tv_desc.setText("会员权益已过期");
                            tv_tag.setText("开通会员");
                            btn_vip.setText("立即开通");
                            tv_status.setText("您的会员权益已过期：" + DateUtils.getDateToString(vip_time, DateUtils.pattern2));
                            btn_vip.setTextColor(Color.parseColor("#FFFFFF"));
                            vip_card.setCardBackgroundColor(Color.parseColor("#FD6F7C"));
                            tv_name.setCompoundDrawables(null, null, null, null);
                        } else if ("0".equals(userBean.getVip_status())) {
                            tv_desc.setText("解锁更多专属功能");
                            tv_status.setText("普通用户");
                            tv_tag.setText("开通会员");
                            btn_vip.setText("立即开通");
                            btn_vip.setTextColor(Color.parseColor("#FFFFFF"));
                            vip_card.setCardBackgroundColor(Color.parseColor("#FD6F7C"));
                            tv_name.setCompoundDrawables(null, null, null, null);
                        }
                        // Name and avatar are refreshed for every logged-in status.
                        tv_name.setText(userBean.getUser_name());
                        // A failed avatar load falls back to the default image, cropped to a
                        // circle like the loaded one.
                        Glide.with(getContext()).load(userBean.getImg_url()).error(R.mipmap.img_user_nornal).circleCrop().into(iv_heard);
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {

        // Unregisters the subscriber registered in onCreateViewLazy, so events no longer reach a
        // destroyed fragment.
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    private void share() {
        // Asks the server for share text; nothing is shown until a successful, well-formed reply
        // arrives.
        HttpManager.getInstance().share(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int flag) {
                // The HTTP callback may arrive off the main thread, so the popup is posted to the
                // UI thread. It is skipped when the fragment is no longer attached.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty reply ends silently, without a popup or message.
                            if (resultData == null || StringUtils.isEmpty(resultData.getDataStr())) {
                                return;
                            }
                            // The payload is first decoded with BaseCodeUtil and then parsed as
                            // JSON.
                            String json = BaseCodeUtil.decode(resultData.getDataStr());
                            JSONObject jsonObject = new JSONObject(json);
                            // Only code "1000" leads to the popup; a missing title, apkUrl or desc
                            // key throws JSONException, which is caught below.
                            if ("1000".equals(jsonObject.getString("code"))) {

                                String title = jsonObject.getString("title");
                                String apkUrl = jsonObject.getString("apkUrl");
                                String content = jsonObject.getString("desc");

                                LogUtil.d("share", "--title---" + title + "\napkUrl: " + apkUrl + "\ncontent: " + content);
                                // The share text is title, a newline, then desc and apkUrl joined
                                // without a separator; e.g. title "T", desc "D", apkUrl "U" give
                                // "T\nDU".
                                PopWindowUtil.showShare(getActivity(), btn_share, title + "\n" + content + apkUrl, 1);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


            }

            // Failures are ignored: no popup and no message is shown.
            @Override
            public void onFailure(int errorCode, Request request, int flag) {
            }
        });
    }
}

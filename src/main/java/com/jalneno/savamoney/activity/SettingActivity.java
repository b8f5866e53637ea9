/*
 * Settings screen that sends each row tap to another screen, a version check, the gesture-lock
 * switch, or a logout or account-removal dialog. initView binds the views, and then initData reads
 * two stored flags to show the update tip and the lock state. The gesture switch keeps isGesture
 * and the stored "isgesturelock_key" flag in step, and turning the lock on waits for
 * onActivityResult. The version check decodes the server reply, compares versions and binds
 * DownLoadService, whose connection callback shows the update dialog. onDestroy releases both the
 * EventBus subscription and the service binding made here.
 */
package com.jalneno.savamoney.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.download.DownLoadDialogUtil;
import com.jalneno.savamoney.download.DownLoadService;
import com.jalneno.savamoney.exception.LoadDataTask;
import com.jalneno.savamoney.gesture.LoginSettingActivity;
import com.jalneno.savamoney.gesture.SetGestureLockActivity;
import com.jalneno.savamoney.gesture.utils.PreferenceUtils;
import com.jalneno.savamoney.greendao.util.AlarmDBUtil;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.response.UpdateInfo;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.Utils;
import com.jalneno.savamoney.utils.VibratorUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    TextView title;
    LinearLayout cancel;

    RelativeLayout btn_about;
    RelativeLayout btn_sdk;
    RelativeLayout btn_privacy;
    RelativeLayout btn_permiss;
    TextView btn_quit;
    TextView btn_zx;
    RelativeLayout btn_update;
    ImageView iv_lock;
    RelativeLayout btn_lock;
    TextView tv_tips;
    private Context context;

    private LoadDataTask task;
    private int type;
    private ServiceConnection connection;
    private DownLoadService.DownloadBinder binder;
    private DownLoadDialogUtil dialogUtils;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;

        }
    };
    /**
     * Mirrors the stored "isgesturelock_key" flag; it is loaded in initData and changed only
     * together with that flag, in onClick and onActivityResult.
     */
    private Boolean isGesture;
    /**
     * Request code for SetGestureLockActivity; onActivityResult matches on it to know that the
     * lock was set.
     */
    private final int SETGESTURELOCK = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Registering here lets onEventBus receive posts for the whole life of the screen;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // initView must run first because initData writes to tv_tips and iv_lock, which initView
        // looks up.
        initView();
        initData();
    }

    @Override
    protected void initData() {
        // getVersion sets the "version" flag to true when the server reports a newer version.
        if (PrefManager.getPrefBoolean("version", false)) {
            tv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_tips.setVisibility(View.GONE);
        }

        isGesture = PreferenceUtils.getBoolean("isgesturelock_key", false);

        // Only the on image is set here; when the lock is off, the icon keeps whatever the layout
        // gives it.
        if (isGesture) {
            iv_lock.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.mipmap.img_on));
        }
    }

    @Override
    protected void initView() {

        cancel = findViewById(R.id.cancel);

        title = findViewById(R.id.tv_title);

        btn_about = findViewById(R.id.btn_about);

        btn_privacy = findViewById(R.id.btn_privacy);

        btn_sdk = findViewById(R.id.btn_sdk);

        btn_permiss = findViewById(R.id.btn_permiss);

        btn_quit = findViewById(R.id.btn_quit);

        btn_zx = findViewById(R.id.btn_zx);
        iv_lock = findViewById(R.id.iv_lock);
        tv_tips = findViewById(R.id.tv_tips);

        btn_update = findViewById(R.id.btn_update);
        btn_lock = findViewById(R.id.btn_lock);

        btn_update.setOnClickListener(this);
        btn_zx.setOnClickListener(this);
        btn_privacy.setOnClickListener(this);
        btn_sdk.setOnClickListener(this);
        btn_permiss.setOnClickListener(this);

        cancel.setOnClickListener(this);

        btn_about.setOnClickListener(this);
        btn_quit.setOnClickListener(this);
        iv_lock.setOnClickListener(this);
        btn_lock.setOnClickListener(this);

        // context is kept for the service connection callback, which builds the download dialog
        // with it.
        context = this;

        title.setText("设置");
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates.
        VibratorUtil.instance().click();

        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_permiss == v.getId()) {
            Intent intent = new Intent(SettingActivity.this, SDKListActivity.class);
            // SDKListActivity gets "2" here and "1" from the SDK row, so one screen serves both
            // lists.
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (R.id.btn_sdk == v.getId()) {
            Intent intent = new Intent(SettingActivity.this, SDKListActivity.class);
            intent.putExtra("type", "1");
            startActivity(intent);
        } else if (R.id.btn_about == v.getId()) {
            IntentUtils.startActivity(SettingActivity.this, AboutMeActivity.class);
        } else if (R.id.btn_update == v.getId()) {
            getVersion();
        } else if (R.id.btn_lock == v.getId()) {
            IntentUtils.startActivity(SettingActivity.this, LoginSettingActivity.class);
        } else if (R.id.iv_lock == v.getId()) {

            //检测是否设置过手势密码
            if (isGesture) {
                //关闭手势密码
                iv_lock.setBackground(ContextCompat.getDrawable(SettingActivity.this, R.mipmap.img_off));
                // Turning the lock off needs no confirmation screen: the image, the stored flag
                // and the field change at once.
                PreferenceUtils.commitBoolean("isgesturelock_key", false);
                isGesture = false;
            } else {
                //开启手势密码
                startActivityForResult(SetGestureLockActivity.class, null, SETGESTURELOCK);
            }
        } else if (R.id.btn_privacy == v.getId()) {
            Intent intent = new Intent(SettingActivity.this, AgreementActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
        } else if (R.id.btn_quit == v.getId()) {
            // Logout: after the user confirms, the stored user id is overwritten, the user table
            // is emptied and a "set1001" event is posted for other screens before this one closes.
            DialogUtil.showExitLogin(SettingActivity.this, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {

                    PrefManager.setPrefString(Config.USER_ID, "");
                    DBUserUtil.deleteData();
                    EventBus.getDefault().post(new EventBusInfo("", "set1001"));
                    finish();
                }
            });
        } else if (R.id.btn_zx == v.getId()) {
            // Account removal does the logout steps and also clears the save, record, icon and
            // alarm tables.
            DialogUtil.showZXLogin(SettingActivity.this, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    PrefManager.setPrefString(Config.USER_ID, "");
                    DBUserUtil.deleteData();
                    EventBus.getDefault().post(new EventBusInfo("", "set1001"));
                    finish();

                    // These clears run after finish(), which only asks the activity to close, so
                    // the listener still runs to the end.
                    NewSaveDBUtil.clear();
                    NewRecordDBUtil.clear();
                    NewIconDBUtil.clear();
                    AlarmDBUtil.clear();

                    EventBus.getDefault().post(new EventBusInfo("", "set1001"));
                    finish();
                }
            });
        }
    }


    /**
     * Turning the gesture lock on ends here: only a RESULT_OK reply with SETGESTURELOCK sets the
     * field, the icon and the stored flag, so a cancelled setup leaves the lock off.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {

                    case SETGESTURELOCK:

                        isGesture = true;

                        iv_lock.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.img_on));

                        PreferenceUtils.commitBoolean("isgesturelock_key", true);

                        break;
                }
                break;
        }
    }


    //接收EventBus传递的消息并进行处理

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        String key = eventBusInfo.getCode();
        // The test is whether "updata" contains the code, so a code of "updata" closes this
        // screen, and so does any code that is a piece of it.
        if ("updata".contains(key)) {
            finish();
        }
    }


    private void getVersion() {

        // The reply is handled on the UI thread because it shows toasts and may bind the download
        // service, which opens a dialog.
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int requestCode) {
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The payload is decoded first and then parsed as JSON; any exception
                            // here, such as a version string that is not a number, is caught below
                            // and nothing is shown.
                            String s = BaseCodeUtil.decode(resultData.getDataStr());

                            //将json转化为实体类
                            UpdateInfo updateInfo = new Gson().fromJson(s, UpdateInfo.class);
                            LogUtil.d(Config.LOG_CODE, "getVersion:: " + s);

                            // A reply without a version is treated as up to date.
                            if (updateInfo == null || updateInfo.getVersion() == null) {

                                ToastUtil.showLong("版本已是最新");
                                return;
                            }
                            //获取当前的版本号
                            int versionCode = Utils.getAppVersionCode(mContext);

                            // Dots are stripped so the version string becomes a plain integer,
                            // e.g. "1.2.3" gives 123; with an installed version code of 122 an
                            // update is offered, and with 123 the up-to-date toast shows.
                            int versionUpdate = Integer.parseInt(updateInfo.getVersion().replaceAll("\\.", ""));

                            if (versionUpdate > versionCode) {

                                PrefManager.setPrefBoolean("version", true);
                                startDownloadService(updateInfo);
                            } else {
                                //提示版本已经是最新
                                ToastUtil.showLong("版本已是最新");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            }

            @Override
            public void onFailure(int errorCode, Request request, int requestCode) {
            }
        });
    }


    private void startDownloadService(final UpdateInfo updateInfo) {

        Intent intent = new Intent(this, DownLoadService.class);
        // The connection is created and bound only once per screen instance; once it exists, later
        // calls do nothing here, and the dialog keeps the UpdateInfo from the first call.
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The binder is cast to DownloadBinder, so the bound service must return that
                    // type.
                    binder = (DownLoadService.DownloadBinder) service;
                    dialogUtils = new DownLoadDialogUtil(context, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            bindService(intent, connection, BIND_AUTO_CREATE);
        }
    }


    @Override
    protected void onDestroy() {
        // Unbinding only when connection was created matches startDownloadService, the one place
        // that binds.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        if (connection != null) {
            unbindService(connection);
        }
        super.onDestroy();
    }
}

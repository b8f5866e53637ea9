/*
 * Hosts the app's four main tabs in a fixed indicator bar over a pager, with a centre button that
 * opens a bottom pop-up. onCreate builds the tabs and then starts three pieces of background work:
 * a one-time database upgrade, a backup upload once enough new records have piled up, and a
 * version check against the server. The version check, once the permission request succeeds, binds
 * a download service and shows an update dialog. The launching intent's OpenDeviceInfo is kept in
 * info and read by the getInfo, getHomeDesc and getExamine accessors. Two quick back presses exit
 * the process.
 */
package com.jalneno.savamoney.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.adapter.MainPagerAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.download.DownLoadDialogUtil;
import com.jalneno.savamoney.download.DownLoadService;
import com.jalneno.savamoney.exception.UpdataLoadTask;
import com.jalneno.savamoney.fragment.HomeFragment;
import com.jalneno.savamoney.fragment.MeFragment;
import com.jalneno.savamoney.fragment.RecFragment;
import com.jalneno.savamoney.fragment.RecordFragment;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.network.HttpManager;
import com.jalneno.savamoney.network.listener.HttpListener;
import com.jalneno.savamoney.network.parser.ResultData;
import com.jalneno.savamoney.response.OpenDeviceInfo;
import com.jalneno.savamoney.response.UpdateInfo;
import com.jalneno.savamoney.utils.AliYunOssUploadUtil;
import com.jalneno.savamoney.utils.BaseCodeUtil;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PermissionHelper;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.Utils;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.navi.view.indicator.FixedIndicatorView;
import com.jalneno.savamoney.view.navi.view.indicator.Indicator;
import com.jalneno.savamoney.view.navi.view.indicator.IndicatorViewPager;
import com.jalneno.savamoney.view.navi.view.indicator.slidebar.DrawableBar;
import com.jalneno.savamoney.view.navi.view.indicator.slidebar.ScrollBar;
import com.jalneno.savamoney.view.navi.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MainActivity extends BaseActivity{

    FixedIndicatorView indicator;
    SViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private MainPagerAdapter adapter;
    private List<Fragment> fragments;

    /**
     * Index i of tabNames, tabIcons and the fragments list describes the same tab, so all three
     * must be kept in the same order.
     */
    private String[] tabNames = {"存钱", "记账", "明细", "我的"};
    private int[] tabIcons = {
            R.drawable.selector_maintab_1,
            R.drawable.selector_maintab_2,
            R.drawable.selector_maintab_3,
            R.drawable.selector_maintab_4
    };

    private DownLoadService.DownloadBinder binder;
    private DownLoadDialogUtil dialogUtils;
    private View centerView;
    private ServiceConnection connection;
    /**
     * Taken from the launching intent in initData. It may be null, and each accessor then falls
     * back to null or "".
     */
    private OpenDeviceInfo info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setStatusBarTransparent();
        // initView must come first, because initData uses the indicator and viewPager that it
        // looks up.
        initView();
        initData();
        upbackdata();
        getVersion();
    }

    @Override
    public void initData() {
        // A missing extra leaves info null, which the getters below allow for.
        info=(OpenDeviceInfo)getIntent().getSerializableExtra(Config.OPEN_INFO);
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new RecFragment());
        fragments.add(new RecordFragment());
        fragments.add(new MeFragment());
        adapter = new MainPagerAdapter(this, getSupportFragmentManager());
        adapter.setData(fragments, tabNames, tabIcons);
        // The bar's size ignores tabWidth: it is always a 51 dp square centred behind the selected
        // tab.
        indicator.setScrollBar(new DrawableBar(this, R.drawable.shape_view_bg3, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabWidth) {
                return Utils.dipToPx(51);
            }
            @Override
            public int getWidth(int tabWidth) {
                return Utils.dipToPx(51);
            }
        });
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                VibratorUtil.instance().click();
                return false;
            }
        });
        // 更新数据库
        if(!NewRecordDBUtil.queryAll().isEmpty() && PrefManager.getPrefBoolean("new_updata_db",true)){
            // The progress dialog opened here is expected to be closed when UpdataLoadTask
            // finishes.
            DialogUtil.showProgress(this,"正在升级数据库，请稍等...");
            new UpdataLoadTask().execute();
        }else{
            PrefManager.setPrefBoolean("new_updata_db",false);
        }

        String type=getIntent().getStringExtra("type");
        // An intent extra type of "0" opens the second tab, index 1, instead of the first.
        if("0".equals(type)){
            indicatorViewPager.setCurrentItem(1,true);
        }
    }

    @Override
    public void initView() {
        indicator = findViewById(R.id.tabmain_indicator);
        viewPager = findViewById(R.id.tabmain_viewPager);
        viewPager.setCanScroll(false);
        // A limit of 4 is more than the three pages beside any tab, so all four fragments stay
        // alive while switching tabs.
        viewPager.setOffscreenPageLimit(4);
        centerView = getLayoutInflater().inflate(R.layout.tab_main_center, indicator, false);
        indicator.setCenterView(centerView);
        centerView.setOnClickListener(onClickListener);
    }

    public  List<OpenDeviceInfo.BannerBean> getInfo(){
        // Returns null, not an empty list, when there is no info or no banner, so callers must
        // check for null.
        if(info!=null&&info.getBanner()!=null){
            return info.getBanner();
        }
        return null;
    }
    public String getHomeDesc(){
        if(info!=null){
            return info.getHome_desc1();
        }else {
            return "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String getExamine(){
        if(info!=null){
            return info.getExamine();
        }
        return "";
    }
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener is used only by centerView; the check guards against it being attached
            // to another view.
            if (v == centerView) {
                VibratorUtil.instance().click();
                PopWindowUtil.showMainBottom(MainActivity.this, centerView);
            }
        }
    };

    private long firstTime=0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a back press at t=0 shows the toast and stores 0. A second press at t=1500
            // ms is within 2000 ms and exits; at t=2500 ms it would show the toast again and
            // restart the window.
            if(System.currentTimeMillis()-firstTime>2000){
                ToastUtil.showLong("再按一次退出程序");
                firstTime=System.currentTimeMillis();
            }else{
                finish();
                // finish() alone would only close this activity; System.exit ends the whole
                // process.
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 记录数比上次备份多出30条以上时，自动备份数据 */
    private void upbackdata() {
        // When the Config.IS_SQL_TIPS preference is false, automatic backup is off and nothing is
        // started.
        if (!PrefManager.getPrefBoolean(Config.IS_SQL_TIPS, true)) {
            return;
        }
        // The record counts are read on a worker thread rather than the UI thread.
        new Thread(() -> {
            try {
                // The count combines record items and single save entries, and is compared with
                // the total stored after the last successful backup.
                int count = NewRecordDBUtil.queryAllRecordItem().size() + NewSaveDBUtil.querySingleAll().size();
                int backupNum = PrefManager.getPrefInt(Config.SQL_COUNT_ALL, 0);
                LogUtil.d("chb222","-main-备份数据: ---count---" + count + "==backupNum==" + backupNum);
                // Example: if the last backup stored 100, a count of 131 starts a backup and a
                // count of 130 does not.
                if (count > (backupNum + 30)) {
                    PermissionHelper.requestTakePermissions(this, o -> {
                        LogUtil.d("chb222","-main-备份数据: -----------");
                        AliYunOssUploadUtil.getInstance(mContext).writeTxt(this, new AliYunOssUploadUtil.OnUploadFile() {
                            @Override
                            public void onUploadFileSuccess(Object clientResult) {
                                DialogUtil.clsoeDialog();
                                PrefManager.setPrefLong("longTime", System.currentTimeMillis());
                                // Saving the uploaded count moves the baseline, so the next backup
                                // needs another 31 or more new entries. If the upload fails, the
                                // baseline stays and the next launch tries again.
                                PrefManager.setPrefInt(Config.SQL_COUNT_ALL, count);
                            }

                            @Override
                            public void onUploadFileFailed(String strUp) {

                            }
                        });
                    });
                }
            }catch (Exception e){
                // Any exception in counting or starting the upload is only logged; the thread then
                // ends.
                LogUtil.d("chb222","-main-备份数据: -----e------"+e.toString());
            }
        }).start();

        PrefManager.getPrefBoolean("upbackdata", true);
    }

    private void getVersion(){
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(ResultData data,int serialId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The response payload is decoded by BaseCodeUtil before it is parsed
                            // as JSON into UpdateInfo.
                            final String jsonData = BaseCodeUtil.decode(data.getDataStr());
                            UpdateInfo updateInfo = mGson.fromJson(jsonData, UpdateInfo.class);
                            // A missing body or version is treated as "no update", and the
                            // "version" preference is cleared.
                            if (updateInfo == null || updateInfo.getVersion() == null) {
                                PrefManager.setPrefBoolean("version", false);
                                return;
                            }
                            int versionCode = Utils.getAppVersionCode(mContext);
                            // The dots are removed from the server's version name, and the result
                            // is compared as an integer with the installed version code; e.g.
                            // "1.2.3" becomes 123, which beats a local code of 122.
                            int netCode = Integer.parseInt(updateInfo.getVersion().replaceAll("\\.", ""));
                            if (netCode > versionCode) {
                                PrefManager.setPrefBoolean("version", true);
                                // The download starts only from the permission callback, so
                                // refusing permission means no update dialog.
                                PermissionHelper.requestTakePermissions(MainActivity.this, "版本更新需”访问您设备上读写文件“权限，如需要使用该功能请允许此操作。", new ResultListener() {
                                    @Override
                                    public void onResultLisener(Object result) {
                                        startDownloadService(updateInfo);
                                    }
                                });
                            } else {
                                PrefManager.setPrefBoolean("version", false);
                            }
                        } catch (Exception e) {
                            // A parse failure, such as a version name that is not digits and dots,
                            // is caught here and leaves the "version" preference unchanged.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errCode, Request request,int serialId) {
            }
        });
    }

    /**
     * Binds the service with BIND_AUTO_CREATE, which creates it if needed. Once connected, it
     * keeps the binder and shows the update dialog built from updateInfo.
     */
    private void startDownloadService(UpdateInfo updateInfo) {
        Intent intent = new Intent(MainActivity.this, DownLoadService.class);
        // The connection is created only once, so a later call does not bind a second time or show
        // a second dialog.
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName,
                                               IBinder iBinder) {
                    binder = (DownLoadService.DownloadBinder) iBinder;
                    dialogUtils = new DownLoadDialogUtil(mContext, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {

                }
            };
            bindService(intent, connection, BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a connection created by startDownloadService is unbound.
        if (connection != null) {
            unbindService(connection);
        }
    }
}

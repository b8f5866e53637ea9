/*
 * Drives the app under Robolectric through the 我的 tab against a local BackendServer: e-mail code
 * login and logout, sign-in from a WeChat auth reply, the VIP page with its two payment paths,
 * then the cover picker, the about page and account deletion. The @Before step starts the server,
 * accepts the welcome dialog and waits for the seeded icons. It then opens MainActivity on tab
 * index 4, and @After stops the server. A click only records the activity it would start, so each
 * test builds the next screen by hand from next(...), strictly in click order. Results are checked
 * in prefs, the local user table, main's views and the server's recorded codes, users and orders.
 */
package com.jalneno.savamoney.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.image.edit.EditImageActivity;
import com.jalneno.savamoney.image.picchooser.SelectPictureActivity;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.view.navi.view.indicator.FixedIndicatorView;
import com.jalneno.savamoney.wxapi.EmailLoginActivity;
import com.jalneno.savamoney.wxapi.WXEntryActivity;
import com.jalneno.savamoney.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

import static com.jalneno.savamoney.JobTests.idle;
import static com.jalneno.savamoney.JobTests.next;
import static com.jalneno.savamoney.JobTests.pop;
import static com.jalneno.savamoney.JobTests.row;
import static com.jalneno.savamoney.JobTests.text;
import static com.jalneno.savamoney.JobTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的 -> e-mail login against the backend replacement, logout, and the VIP page (billing answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class LoginVipJobTest {
    private BackendServer server;
    /**
     * Shared across each test's steps. Later assertions read its views after other screens have
     * finished, so they depend on main updating itself when login state changes.
     */
    private MainActivity main;

    @Before
    public void startAppAndServer() throws Exception {
        // Started before WelcomeActivity so that any request made during start-up finds it
        // listening.
        server = new BackendServer(BackendServer.PORT).start();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Accepts the welcome dialog. The next line then polls until the type-4 icon table holds
        // at least nine rows before going on.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> NewIconDBUtil.queryAll(4).size() >= 9);
        // Advances the main looper's clock by two seconds so that work welcome posted with a delay
        // has run and its start of the next activity can be read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main = Robolectric.buildActivity(MainActivity.class, next(welcome)).setup().get();
        ((FixedIndicatorView) main.findViewById(R.id.tabmain_indicator)).getChildAt(4).performClick();
        idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void emailLoginFromMeTabWrongCodeRefusedThenLogout() throws Exception {
        // The same view is the login entry and, once signed in, shows the account name, so it is
        // read again after login and logout.
        TextView name = main.findViewById(R.id.tv_name);
        assertEquals("登录/注册", name.getText().toString());
        name.performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(main)).setup().get();
        // The first EmailLoginActivity is opened only to check that cancel finishes it. The flow
        // then goes on with a second one built from a fresh click.
        login.findViewById(R.id.tv_creatid).performClick();
        Activity back = Robolectric.buildActivity(EmailLoginActivity.class, next(login)).setup().get();
        back.findViewById(R.id.cancel).performClick();
        assertTrue(back.isFinishing());
        login.findViewById(R.id.tv_creatid).performClick();
        EmailLoginActivity email = Robolectric.buildActivity(EmailLoginActivity.class, next(login)).setup().get();

        ((TextView) email.findViewById(R.id.et_email)).setText("me@mail.example");
        email.findViewById(R.id.btn_get_code).performClick();
        waitFor(() -> "验证码已发送，请查收邮箱".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server issued for that address, read directly because the app only shows a
        // toast.
        String code = server.codes.get("me@mail.example");

        email.findViewById(R.id.btn_select).performClick();
        ((TextView) email.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        email.findViewById(R.id.btn_login).performClick();
        // A refused login leaves nothing to poll for, so a fixed real-time wait lets the backend
        // answer before idle runs its result on the main thread.
        Thread.sleep(500);
        idle();
        assertFalse(email.isFinishing());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));
        assertNull(DBUserUtil.queryUser());

        ((TextView) email.findViewById(R.id.et_code)).setText(code);
        email.findViewById(R.id.btn_login).performClick();
        waitFor(email::isFinishing);
        assertTrue(login.isFinishing());
        assertEquals("me@mail.example", PrefManager.getPrefString(Config.USER_ID, ""));
        assertEquals("me@mail.example", name.getText().toString());
        // A fresh account comes back as a normal, non-VIP user, so the VIP button still offers to
        // subscribe.
        assertEquals("普通用户", text(main, R.id.tv_status));
        assertEquals("立即开通", text(main, R.id.btn_vip));

        // 设置 -> 退出登录 -> 确定
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next(main)).setup().get();
        setting.findViewById(R.id.btn_quit).performClick();
        // The confirm dialog's right button performs the logout. Prefs, the user row and the name
        // label must all return to the signed-out state.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idle();
        assertTrue(setting.isFinishing());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));
        assertNull(DBUserUtil.queryUser());
        assertEquals("登录/注册", name.getText().toString());
    }

    @Test
    public void weChatAuthAnswerSignsInThroughNewInsertUser() throws Exception {
        // Signed out, the VIP button leads to LoginActivity, which is why the test builds that
        // screen from main's next intent.
        main.findViewById(R.id.btn_vip).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next(main)).setup().get();
        // The order matters: WeChat login is refused with a toast until btn_select is ticked.
        // After that, each button reports its client missing, because neither client app exists
        // under Robolectric.
        login.findViewById(R.id.btn_login1).performClick();
        assertEquals("请勾选用户隐私协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btn_select).performClick();
        login.findViewById(R.id.btn_login2).performClick();
        assertEquals("对不起!请先安装QQ客户端", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.btn_login1).performClick();
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast());

        // WeChat answers the auth request with a code
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "c1";
        // Building the entry activity from that intent makes it handle the reply and finish the
        // login screen.
        Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(login, WXEntryActivity.class, auth)).setup();
        waitFor(login::isFinishing);
        // The backend derives the account from the auth code: code c1 becomes user id wx-c1,
        // stored with the default name 微信用户 that main then shows.
        assertEquals("wx-c1", PrefManager.getPrefString(Config.USER_ID, ""));
        assertEquals("微信用户", server.users.get("wx-c1").get("user_name"));
        assertEquals("微信用户", text(main, R.id.tv_name));
        assertEquals("普通用户", text(main, R.id.tv_status));
    }

    @Test
    public void vipPageShowsServerPlansHighlightFollowsTapAndUnpaidLeavesUserFree() throws Exception {
        // A signed-in non-VIP user is set up directly in the database and prefs, with vip_status
        // 0. This skips login so that btn_vip opens VipActivity.
        UserBean user = new UserBean();
        user.setUser_id("u1");
        user.setUser_name("小明");
        user.setVip_status("0");
        user.setVip_time("2099-01-01 00:00:00");
        DBUserUtil.insertData(user);
        PrefManager.setPrefString(Config.USER_ID, "u1");
        main.findViewById(R.id.btn_vip).performClick();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, next(main)).setup().get();
        AdapterView<?> plans = vip.findViewById(R.id.grid_view);
        // Plans arrive from the server asynchronously, so the grid is polled until both rows
        // exist.
        waitFor(() -> plans.getCount() == 2);
        assertEquals("会员特权：\n1. 不限记账条数\n2. 云端备份与恢复\n3. 全部存钱计划", text(vip, R.id.tv_text));
        assertEquals("永久会员", ((TextView) row(plans, 1).findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals("您还未开通会员权益", text(vip, R.id.tv_desc));

        // the tapped plan is the highlighted one
        plans.performItemClick(row(plans, 1), 1, 1);
        // The background resource shows the highlight: the tapped row 1 gets img_vip_item1 and row
        // 0 gets img_vip_item2.
        assertEquals(R.mipmap.img_vip_item2, bg(row(plans, 0)));
        assertEquals(R.mipmap.img_vip_item1, bg(row(plans, 1)));

        // buy it with Alipay: the stand-in answers unpaid
        row(plans, 1).findViewById(R.id.btn_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_alipay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The one recorded order carries vipType 1 for the row-1 plan. The map holds it as a Long,
        // hence 1L.
        assertEquals(1, server.orders.size());
        assertEquals(1L, server.orders.values().iterator().next().get("vipType"));
        assertFalse(vip.isFinishing());
        // An unpaid order must not change the stored status or main's status label.
        assertEquals("0", DBUserUtil.queryUser().getVip_status());
        assertEquals("普通用户", text(main, R.id.tv_status));

        // WeChat Pay: the order goes out, and WeChat's answer (cancelled) reaches WXPayEntryActivity
        ShadowToast.reset();
        row(plans, 0).findViewById(R.id.btn_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_wechat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // A second recorded order shows the WeChat Pay request went out before the reply is
        // simulated.
        waitFor(() -> server.orders.size() == 2);
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A user-cancelled PayResp delivered to the pay entry activity must show the failure toast
        // and leave vip_status at 0.
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(vip, WXPayEntryActivity.class, cancelled)).setup();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("0", DBUserUtil.queryUser().getVip_status());
    }

    /** The intent WeChat sends back to the app's entry activity, built by the OpenSDK's own channel. */
    private static Intent fromWeChat(Activity from, Class<?> entry, BaseResp resp) {
        // The args address the entry class inside this app's package. MMessageActV2.send then
        // starts it from the given activity, and next(from) hands back that started intent for the
        // caller to build.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // Writes the response's fields, such as the auth code or the error code, into the bundle
        // the entry activity reads.
        resp.toBundle(args.bundle);
        MMessageActV2.send(from, args);
        return next(from);
    }

    @Test
    public void coversAboutPageAndAccountDeletion() throws Exception {
        // 我的 -> 记账封面: a built-in picture, then the chooser and the crop of a picked file
        main.findViewById(R.id.btn_me).performClick();
        // btn_me opens a popup titled 记账封面 with a grid of built-in covers.
        assertEquals("记账封面", ((TextView) pop().findViewById(R.id.tv_title)).getText().toString());
        AdapterView<?> covers = pop().findViewById(R.id.grid_view);
        // Row 0 is ticked because cover 1 is the one currently shown.
        assertEquals(View.VISIBLE, row(covers, 0).findViewById(R.id.iv_press).getVisibility());   // cover 1 shown, so ticked
        // Covers are stored numbered from 1: tapping position 2 saves "3" under extra_output_2.
        covers.performItemClick(row(covers, 2), 2, 2);
        assertEquals("3", PrefManager.getPrefString("extra_output_2", ""));
        // The media-read permissions are granted before btn_custom, and the chooser intent is then
        // read from main with type 2.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        pop().findViewById(R.id.btn_custom).performClick();
        Intent chooser = next(main);
        // Type 2 matches the 2 passed to EditImageActivity.start and the suffix of the
        // extra_output_2 pref key.
        assertEquals(2, chooser.getIntExtra("type", 0));
        Activity picker = Robolectric.buildActivity(SelectPictureActivity.class, chooser).setup().get();
        File picked = new File(picker.getCacheDir(), "picked.png");
        // An 80x60 PNG written to the cache acts as the file the user picked.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File cover = new File(picker.getCacheDir(), "cover.jpg");
        // Called directly with the picker as the source, so next(picker) yields the editor's
        // intent.
        EditImageActivity.start(picker, picked.getPath(), cover.getPath(), 2);
        EditImageActivity edit = Robolectric.buildActivity(EditImageActivity.class, next(picker)).setup().get();
        idle();
        // Applying the crop writes cover.jpg and replaces the stored "3" with that file's path.
        edit.findViewById(R.id.apply).performClick();
        assertEquals(cover.getPath(), PrefManager.getPrefString("extra_output_2", ""));
        assertTrue(cover.length() > 0);

        // 设置 -> 关于我们: user id, the support id from the help text
        UserBean user = new UserBean();
        user.setUser_id("u1");
        DBUserUtil.insertData(user);
        PrefManager.setPrefString(Config.USER_ID, "u1");
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, next(main)).setup().get();
        setting.findViewById(R.id.btn_about).performClick();
        AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class, next(setting)).setup().get();
        assertEquals("u1", text(about, R.id.tv_userid));
        // The help text that fills btn_copy arrives asynchronously, so it is polled.
        waitFor(() -> "复制客服微信号：kefu_example".equals(text(about, R.id.btn_copy)));

        // 注销账户: the user and the local data are gone
        setting.findViewById(R.id.btn_zx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        idle();
        assertTrue(setting.isFinishing());
        assertEquals("", PrefManager.getPrefString(Config.USER_ID, ""));
        assertNull(DBUserUtil.queryUser());
        assertTrue(NewIconDBUtil.queryAll(4).isEmpty());
        assertEquals("登录/注册", text(main, R.id.tv_name));
    }

    /**
     * Returns the resource id the item's iv_bg background drawable was created from, so highlight
     * state can be compared with mipmap ids.
     */
    private static int bg(View item) {
        return shadowOf(item.findViewById(R.id.iv_bg).getBackground()).getCreatedFromResId();
    }
}

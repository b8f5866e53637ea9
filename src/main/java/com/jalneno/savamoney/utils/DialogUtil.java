/*
 * Builds and shows the app's modal dialogs (VIP prompt, backup tips, permission screens, payment
 * choice, logout and account removal, deletion, progress and the agreement prompt), each returning
 * the Dialog. They all share one static dialog field. A getView helper inflates a layout, creates
 * a CustomDialog, shows it and stores it there. Most button listeners then dismiss it, set the
 * field to null and report through a ResultListener. The helpers refuse to build a new dialog
 * while the stored one is still showing, so only one of these dialogs is up at a time, and methods
 * that must replace one call clsoeDialog() first.
 */
package com.jalneno.savamoney.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.VipActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.listener.SpanClickable;
import com.jalneno.savamoney.utils.notify.MobileInfoUtil;
import com.jalneno.savamoney.utils.notify.NotificationPermissionUtil;

/**
 * Every member is static, so all callers across the app share the one dialog and tv_desc.
 */
public class DialogUtil {
    /**
     * Shared by every method here. A non-null value that is no longer showing does not block the
     * getView helpers, which test isShowing(). showProgress(Context, String) still refuses while
     * it is non-null at all.
     */
    private static Dialog dialog;

    private static boolean isSelcet = false;

    /**
     * Message view of the progress dialog, kept so showProgress(String) can change its text later.
     * The btn_left and close listeners from clsoeDialog(View) reset it to null, but clsoeDialog()
     * does not.
     */
    public static TextView tv_desc;


    /**
     * Closes any showing dialog first, so getView is not blocked. The right button dismisses and
     * opens VipActivity. Context must be an Activity, or the cast in the click throws
     * ClassCastException.
     */
    public static Dialog showVipStatus(final Context context, String content) {
        View view;
        TextView btnRight;
        TextView tv_content;
        try {
            clsoeDialog();
            view = getView(context, R.layout.dialog_open_vip);
            btnRight = view.findViewById(R.id.btn_right);
            tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(content);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    // Nulling the field after dismiss keeps the next open from being refused by
                    // the guards in getView and showProgress.
                    dialog = null;
                    IntentUtils.startActivity((Activity) context, VipActivity.class);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Does not close a showing dialog first. If one is up, getView returns null, the first
     * findViewById inside the try throws, and the method returns the dialog already showing
     * without wiring these buttons. Confirming reports "1".
     */
    public static Dialog showBackUpDialog(final Context context, ResultListener lisener) {
        View view;
        TextView btnRight;
        TextView btnTips;
        TextView btnOff;
        view = getView(context, R.layout.dialog_backup_data);
        try {
            btnRight = view.findViewById(R.id.btn_right);
            btnTips = view.findViewById(R.id.btn_tips);
            btnOff = view.findViewById(R.id.btn_off);
            btnRight.setOnClickListener(v -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
                dialog = null;
                if (lisener != null) {
                    lisener.onResultLisener("1");
                }
            });
            // Only refreshes the stored row count. The database queries run on a new thread, off
            // the UI thread, and any query error leaves SQL_COUNT_ALL unchanged because the catch
            // is empty.
            btnTips.setOnClickListener(v -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
                dialog = null;
                new Thread(() -> {
                    int rf_size = 0;
                    try {
                        // Sums all record items and all single saves; for example 40 records plus
                        // 2 saves stores 42.
                        rf_size = NewRecordDBUtil.queryAllRecordItem().size() + NewSaveDBUtil.querySingleAll().size();
                        PrefManager.setPrefInt(Config.SQL_COUNT_ALL, rf_size);
                    } catch (Exception e) {
                    }
                }).start();
            });
            // Stores false under IS_SQL_TIPS and reports nothing to the listener.
            btnOff.setOnClickListener(v -> {
                VibratorUtil.instance().click();
                dialog.dismiss();
                dialog = null;
                PrefManager.setPrefBoolean(Config.IS_SQL_TIPS, false);
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Replaces any showing dialog with a one-button tip showing content. The listener must be
     * non-null, because the click calls it without a check and passes an empty string.
     */
    public static Dialog isShowPermissTis(final Context context, String content, ResultListener listener) {
        View view;
        TextView btnRight;
        TextView tv_content;
        try {
            clsoeDialog();
            view = getView(context, R.layout.dialog_premiss_tips);
            btnRight = view.findViewById(R.id.btn_right);
            tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(content);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    dialog = null;
                    listener.onResultLisener("");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Settings hub with three rows. It never calls clsoeDialog(), so it only appears when no other
     * dialog is showing. None of its rows dismiss it, which leaves closing to the btn_left or
     * close views that getView wires when the layout has them.
     */
    public static Dialog showPermiss(final Context context) {
        View view;
        RelativeLayout rlTz;
        RelativeLayout rlZqd;
        RelativeLayout rlNotify;
        ImageView ivTz;


        try {
            view = getView(context, R.layout.dialog_permisss);
            rlTz = view.findViewById(R.id.rl_tz);
            rlZqd = view.findViewById(R.id.rl_zqd);
            rlNotify = view.findViewById(R.id.rl_notify);
            ivTz = view.findViewById(R.id.iv_tz);
            // The icon reflects notification-listener access only as of opening. Coming back from
            // settings does not refresh it until rlTz is tapped again.
            if (NotificationPermissionUtil.isNotificationListenersEnabled(context)) {
                ivTz.setBackgroundResource(R.mipmap.img_on);
            } else {
                ivTz.setBackgroundResource(R.mipmap.img_off);
            }
            rlTz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap checks access again. If it was granted in the meantime the icon turns
                    // on; otherwise the user is sent to the access settings screen.
                    if (NotificationPermissionUtil.isNotificationListenersEnabled(context)) {
                        ivTz.setBackgroundResource(R.mipmap.img_on);
                    } else {
                        NotificationPermissionUtil.gotoNotificationAccessSetting(context);
                    }
                }
            });
            rlZqd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobileInfoUtil.jumpStartInterface(context);
                }
            });
            rlNotify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These are the string values behind Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    // and Settings.EXTRA_APP_PACKAGE, so this opens the system notification
                    // settings for this package.
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Lets the user pick payment type 1 (ivWechat) or 2 (ivAlipay) and passes Config.payType to
     * the listener on confirm. The choice lives in the static Config.payType, so it carries over
     * to the next time this dialog opens.
     */
    public static Dialog showPayVip(final Context context, String amount, String hidePayType, ResultListener lisener) {
        View view;
        TextView btnRight;
        LinearLayout btnWechat;
        LinearLayout btnAlipay;
        TextView tv_content;
        ImageView ivAlipay;
        ImageView ivWechat;
        RelativeLayout rlWxType;
        RelativeLayout rlAliType;
        try {
            view = getView(context, R.layout.dialog_pay_vip);
            btnRight = view.findViewById(R.id.btn_right);
            tv_content = view.findViewById(R.id.tv_content);
            ivAlipay = view.findViewById(R.id.iv_alipay);
            ivWechat = view.findViewById(R.id.iv_wechat);
            rlWxType = view.findViewById(R.id.rl_wx_type);
            rlAliType = view.findViewById(R.id.rl_ali_type);
            btnWechat = view.findViewById(R.id.btn_wechat);
            btnAlipay = view.findViewById(R.id.btn_alipay);
            tv_content.setText("支付金额：" + amount + "元");
            // With hidePayType "1", rlWxType is hidden and type 2 is forced. With "2", rlAliType
            // is hidden and type 1 is forced. Any other value, null included, shows both rows and
            // keeps the previous Config.payType.
            if ("1".equals(hidePayType)) {//支付宝支付
                rlWxType.setVisibility(View.GONE);
                Config.payType = 2;
            } else if ("2".equals(hidePayType)) {
                rlAliType.setVisibility(View.GONE);
                Config.payType = 1;
            }
            // Any payType other than 1 highlights ivAlipay. A value such as 0 therefore shows
            // ivAlipay selected while payType stays 0 until a row is tapped, and confirming then
            // reports 0.
            if (Config.payType == 1) {
                ivWechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                ivAlipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
            } else {
                ivWechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                ivAlipay.setBackgroundResource(R.mipmap.img_pay_select_press);
            }
            // Each row updates both icons and Config.payType together, so the highlight always
            // matches the value that confirm will report.
            btnWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    ivWechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                    ivAlipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    Config.payType = 1;
                }
            });
            btnAlipay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    ivWechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    ivAlipay.setBackgroundResource(R.mipmap.img_pay_select_press);
                    Config.payType = 2;
                }
            });
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    dialog = null;
                    if (lisener != null) {
                        lisener.onResultLisener(Config.payType);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Confirmation for logging out. Only the right button reports, with an empty string; btn_left
     * or close, if the layout has them, just dismiss through getView's wiring.
     */
    public static Dialog showExitLogin(final Context context, ResultListener lisener) {
        View view;
        TextView btnRight;
        try {
            view = getView(context, R.layout.dialog_exit_login);
            btnRight = view.findViewById(R.id.btn_right);

            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    dialog = null;
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Reuses the logout layout with its title and description replaced for removing the account.
     * The confirm flow is the same as in showExitLogin.
     */
    public static Dialog showZXLogin(final Context context, ResultListener lisener) {
        View view;
        TextView btnRight;
        // This local shadows the static tv_desc, so opening this dialog leaves the progress text
        // view untouched.
        TextView tv_desc;
        TextView tv_title;
        try {
            view = getView(context, R.layout.dialog_exit_login);
            btnRight = view.findViewById(R.id.btn_right);
            tv_title = view.findViewById(R.id.tv_title);
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_title.setText("注销账户");
            tv_desc.setText("注销账户将会清空您的所有数据信息，是否确认注销？");
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    dialog = null;
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Returns null without showing anything while the shared field is non-null, even when that
     * dialog was dismissed elsewhere without clearing the field. Otherwise it shows a dialog with
     * no buttons wired here, so it stays until clsoeDialog() or another close path runs.
     */
    public static Dialog showProgress(Context context, String content) {
        View view;
        try {
            if (dialog != null) {
                return null;
            }
            view = getView2(context, R.layout.dialog_progress);
            // Kept in the static field so showProgress(String) can later change this text.
            tv_desc = view.findViewById(R.id.tv_desc);
            tv_desc.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Updates the message of the open progress dialog and does nothing when tv_desc is null. After
     * clsoeDialog() it still writes to the old view that is no longer shown, because that call
     * leaves tv_desc set.
     */
    public static void showProgress(String content) {
        if (tv_desc != null) {
            tv_desc.setText(content);
        }
    }

    /**
     * Confirmation that reports "1" on confirm. The content goes into the view with id tc_content.
     */
    public static Dialog showDeleteDialog(final Context context, String content, ResultListener lisener) {
        View view;
        TextView btnRight;
        TextView tv_content;
        try {
            view = getView(context, R.layout.dialog_delete_data);
            btnRight = view.findViewById(R.id.btn_right);
            tv_content = view.findViewById(R.id.tc_content);
            tv_content.setText(content);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    dialog = null;
                    dialog = null;
                    if (lisener != null) {
                        lisener.onResultLisener("1");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    /**
     * Shows the permission explanation only until the user has agreed once. When the is_permiss
     * preference is already true, it reports "100" at once and returns null without a dialog.
     * Agreeing stores true, dismisses and reports "100". The left button only dismisses, so the
     * caller gets no result in that case.
     */
    public static Dialog showPermissionsTips(Context context, String content, ResultListener listener) {
        View view;
        TextView btnRight;
        TextView btnLeft;
        TextView tv_content;
        try {
            boolean isPermissions = PrefManager.getPrefBoolean("is_permiss", false);
            if (isPermissions) {
                if (listener != null) {
                    listener.onResultLisener("100");
                }
                return null;
            }
            // getView3 wires no close buttons, which is why btn_left gets its own listener below.
            view = getView3(context, R.layout.dialog_permissions_tips);
            btnRight = view.findViewById(R.id.btn_right);
            btnLeft = view.findViewById(R.id.btn_left);
            tv_content = view.findViewById(R.id.tc_content);
            tv_content.setText(content);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrefManager.setPrefBoolean("is_permiss", true);
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    if (listener != null) {
                        listener.onResultLisener("100");
                    }

                }
            });
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Same layout as showPermissionsTips but with no stored flag, so it shows every time. The
     * listener gets "100" before the dismissal. While it runs, the shared dialog is still showing,
     * so any helper it calls that does not first call clsoeDialog() gets no new dialog.
     */
    public static Dialog showPerTips(Context context, String content, ResultListener listener) {
        View view;
        TextView btnRight;
        TextView btnLeft;
        TextView tv_content;
        try {
            view = getView3(context, R.layout.dialog_permissions_tips);
            btnRight = view.findViewById(R.id.btn_right);
            btnLeft = view.findViewById(R.id.btn_left);
            tv_content = view.findViewById(R.id.tc_content);
            tv_content.setText(content);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onResultLisener("100");
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Exit confirmation that reports an empty string on confirm. It does not repeat the
     * non-cancelable settings, relying on getView having applied them.
     */
    public static Dialog showExitTips(final Context context, ResultListener listener) {
        View view;
        TextView btnRight;
        try {
            view = getView(context, R.layout.dialog_exit_tips);
            btnRight = view.findViewById(R.id.btn_right);
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    dialog = null;
                    if (listener != null) {
                        listener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;

    }

    /**
     * Agreement prompt with tappable document links. Agreeing dismisses and calls the listener,
     * which must be non-null. Cancelling dismisses and finishes the given Activity.
     */
    public static Dialog showAgreementTips(final Activity context, ResultListener listener) {
        View view;
        TextView btnRight;
        TextView btnCancel;
        TextView tv3;
        TextView tv4;
        TextView tv6;
        LinearLayout btnSelect;
        ImageView ivSelect;
        try {
            view = getView2(context, R.layout.dialog_agreement_tips);
            btnRight = view.findViewById(R.id.btn_right);
            btnCancel = view.findViewById(R.id.btn_cancle);
            tv3 = view.findViewById(R.id.tv_3);
            tv6 = view.findViewById(R.id.tv_6);
            tv4 = view.findViewById(R.id.tv_4);

            // The underline runs from the first phrase up to, but not including, the second. If
            // either phrase is missing from the layout text, indexOf gives -1, setSpan throws, and
            // the catch skips the rest of the setup, leaving the buttons unwired.
            String text = tv4.getText().toString();
            SpannableString ss = new SpannableString(text);
            ss.setSpan(new UnderlineSpan(), text.indexOf("我们的产品"), text.indexOf("；以上SDK"), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv4.setText(ss);
            btnSelect = view.findViewById(R.id.btn_select);
            ivSelect = view.findViewById(R.id.iv_select);
            String text1 = "为了给您提供更优质的服务,请您在使用前充分阅读《用户服务协议》与《隐私政策》,点击“同意”即代表您已同意前述协议全部条款及以下约定:";
            // The first 《 and 》 bound the first title and the last pair bounds the second. Each
            // end gets +1 so the closing bracket is colored and clickable too.
            int index = text1.indexOf("《");
            int index2 = text1.indexOf("》");
            int index3 = text1.lastIndexOf("《");
            int index4 = text1.lastIndexOf("》");
            SpannableString spannableString = new SpannableString(text1);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F898A2"));
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#F898A2"));
            spannableString.setSpan(foregroundColorSpan, index, index2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan2, index3, index4 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Each link range carries both a color span and a SpanClickable built with that
            // document's title.
            spannableString.setSpan(new SpanClickable(context, "用户服务协议", ""), index, index2 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new SpanClickable(context, "隐私政策", ""), index3, index4 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod dispatches taps to the clickable spans in the text, and the
            // highlight color tints a link while it is pressed.
            tv3.setMovementMethod(LinkMovementMethod.getInstance());
            tv3.setHighlightColor(Color.parseColor("#36969696"));
            tv3.setText(spannableString);
            // In this string the first 《 is at index 12 and the first 》 at 19, so the first span
            // covers 12 to 20. The last pair, at 21 and 26, gives 21 to 27, ending just before the
            // final full stop.
            String text2 = "以上详情信息请查看完整版《用户服务协议》及《隐私政策》。";
            int index6 = text2.indexOf("《");
            int index7 = text2.indexOf("》");
            int index5 = text2.lastIndexOf("《");
            int index8 = text2.lastIndexOf("》");
            SpannableString spannableString1 = new SpannableString(text2);
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#F898A2"));
            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#F898A2"));
            spannableString1.setSpan(foregroundColorSpan1, index6, index7 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(foregroundColorSpan3, index5, index8 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new SpanClickable(context, "用户协议", ""), index6, index7 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString1.setSpan(new SpanClickable(context, "隐私政策", ""), index5, index8 + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv6.setMovementMethod(LinkMovementMethod.getInstance());
            tv6.setHighlightColor(Color.parseColor("#36969696"));
            tv6.setText(spannableString1);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses without clearing the field. Later opens through the getView
                    // helpers still work because they test isShowing(), but showProgress sees a
                    // non-null field and returns null.
                    dialog.dismiss();
                    context.finish();
                }
            });
            btnRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog = null;
                    listener.onResultLisener("");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Shrinks the text from the first 元 to the end to 0.57 of its size, and for i == 1 also grays
     * it; other values of i add no spans. For "12.5元/月" both spans cover indexes 4 to 7. Content
     * without 元 makes indexOf return -1, and setSpan then throws.
     */
    private static SpannableString getText(String content, int i) {
        SpannableString ss1 = new SpannableString(content);
        if (i == 0) {
            ss1.setSpan(new RelativeSizeSpan(0.57f), content.indexOf("元"), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (i == 1) {
            ss1.setSpan(new RelativeSizeSpan(0.57f), content.indexOf("元"), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), content.indexOf("元"), content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss1;
    }

    // Returns null while another dialog is still showing.
    private static View getView(Context context, int resource) {
        if (dialog != null && dialog.isShowing()) {
            return null;
        }
        View view = View.inflate(context, resource, null);
        // The new dialog replaces the field before it is shown, so every listener wired afterwards
        // acts on it.
        dialog = new CustomDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        // Gives btn_left and close, when the layout has them, listeners that dismiss this dialog.
        // getView2 and getView3 skip this step.
        clsoeDialog(view);
        return view;
    }

    /**
     * Same guard and setup as getView, but built with the Builder's create2() and without
     * close-button wiring, so callers must dismiss it themselves.
     */
    private static View getView2(Context context, int resource) {
        if (dialog != null && dialog.isShowing()) {
            return null;
        }
        View view = View.inflate(context, resource, null);
        dialog = new CustomDialog.Builder(context).create2();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        return view;
    }

    /**
     * Identical to getView except that btn_left and close are not wired, which leaves callers free
     * to give btn_left their own listener.
     */
    private static View getView3(Context context, int resource) {
        if (dialog != null && dialog.isShowing()) {
            return null;
        }
        View view = View.inflate(context, resource, null);
        dialog = new CustomDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        return view;
    }

    /**
     * Each view is looked up by id and skipped when absent. The listener clears tv_desc before
     * dismissing, so showProgress(String) stops updating a closed progress view.
     */
    private static void clsoeDialog(View view) {
        TextView btnLeft = view.findViewById(R.id.btn_left);
        LinearLayout btnClose = view.findViewById(R.id.close);
        if (btnLeft != null) {
            btnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (tv_desc != null) {
                        tv_desc = null;
                    }
                    dialog.dismiss();
                    dialog = null;
                }
            });
        }
        if (btnClose != null) {
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (tv_desc != null) {
                        tv_desc = null;
                    }
                    dialog.dismiss();
                    dialog = null;
                }
            });
        }
    }

    /**
     * Dismisses and clears the shared dialog only when it is showing. A dismissed but non-null
     * reference stays as it is, and tv_desc is not touched. Errors from dismiss are printed and
     * swallowed.
     */
    public static void clsoeDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Holds app-wide constants: package and log names, preference keys, an intent extra key, the
 * permissions to request, share target codes, transfer labels and two colour palettes. It also
 * keeps a few mutable static fields that screens and utility classes read and write directly.
 * Their values are shared by every caller and last only as long as the process.
 */
package com.jalneno.savamoney.constant;

import android.Manifest;

import com.jalneno.savamoney.greendao.record.NewIconModel;

/**
 * 全局常量（包名、偏好设置键、第三方 id）和几个跨页面共用的静态变量。
 */
public class Config {
    public static final String PACKAGE = "com.jalneno.savamoney";
    public static final String LOG_CODE = "savamoney";

    // 偏好设置键
    public static final String USER_ID = "user_id";
    public static final String IS_SQL_TIPS = "is_sql_tips";
    public static final String SQL_COUNT_ALL = "sql_count_all";

    // Intent extra：MainActivity 的 OpenDeviceInfo
    public static final String OPEN_INFO = "open_info";

    /**
     * Camera access plus external storage read and write, kept together in one array.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // 选择图片的 requestCode
    public static final int resultCode = 1001;

    public static final String WX_APPID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    public static final int SHARE_WECHAT = 1;
    public static final int SHARE_WECHAT_CIRCLE = 2;
    public static final int SHARE_QQ = 3;
    public static final int SHARE_QQ_ZONE = 4;

    // 转账记录的账本名与手续费记录的标题
    public static final String TYPE_TRANSFER = "转账";
    public static final String TYPE_TRANSFER_SXF = "手续费";

    // 存钱计划卡片颜色，按 type-1 取（type 1..7）
    public static String[] colors = {"#FEEAE8", "#FDF6DD", "#E2F0FD", "#EFEDFC", "#E9F7EC", "#FDEEE0", "#E4F9F8"};

    // 饼图颜色，按分类的位置取
    public static int[] color = {0xFFFF7F6E, 0xFFFFC75A, 0xFF5AA9FF, 0xFF9C8CF5, 0xFF5CCB7A, 0xFFFF9F4A, 0xFF45D1CC,
            0xFFE85D9B, 0xFF7F8C8D, 0xFFB5D84A, 0xFF3F6FD8, 0xFFD8A05A, 0xFF8E44AD, 0xFF16A085, 0xFFC0392B,
            0xFF2ECC71, 0xFFF1C40F, 0xFF34495E, 0xFFE67E22, 0xFF1ABC9C, 0xFF9B59B6, 0xFFD35400, 0xFF27AE60,
            0xFF2980B9, 0xFFF39C12, 0xFF7D3C98, 0xFF117A65, 0xFFA93226, 0xFF5D6D7E, 0xFFCA6F1E};

    // 支付方式：1 微信，2 支付宝
    public static int payType = 2;
    // 最近一次存入的时间（CountUtil 与 RecordUtil 共用）
    public static long INSERT_TIME;
    // 转账 / 存钱弹窗里选中的转出、转入账户
    public static NewIconModel outputModel;
    /**
     * Like outputModel, this is a plain static reference, so a dialog that sets it leaves it set
     * until something overwrites it.
     */
    public static NewIconModel inputModel;
}

/*
 * Builds the app's bottom sheets: edit menus, date and time wheels, account and category pickers,
 * saving-plan forms, deposit confirmations, reminders, export and backup. Most sheets go through
 * showPop, which dims the activity window and restores it on dismiss; the others open their own
 * full-screen PopupWindow without dimming. Results return through ResultListener as string codes,
 * Integers, Calendars, models or arrays, or are written straight into TextViews the caller passes
 * in. Static fields carry the open sheet, picked dates, chosen picture and plan length between a
 * sheet, its sub-sheets and the insertData helpers.
 */
package com.jalneno.savamoney.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.AddAccountActivity;
import com.jalneno.savamoney.activity.BackupHistoryActivity;
import com.jalneno.savamoney.activity.BaseActivity;
import com.jalneno.savamoney.activity.LoginActivity;
import com.jalneno.savamoney.activity.RecordDataActivity;
import com.jalneno.savamoney.activity.SaveMoneyActivity;
import com.jalneno.savamoney.adapter.CommonAdapter;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.AlarmModel;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSaveMoneyModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.AlarmDBUtil;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.image.picchooser.SelectPictureActivity;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.DataListInfo;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.view.RoundImageView;
import com.jalneno.savamoney.view.wheel.DateTimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopWindowUtil {

    /**
     * Holds the sheet opened most recently by the methods that store their sheet here. Most of
     * them close a still-showing sheet before opening theirs, and the click handlers read this
     * field when clicked rather than capturing the sheet, so they act on whatever the field holds
     * by then. Methods that declare a local PopupWindow of the same name leave this field alone,
     * which lets their sheet stack over one stored here.
     */
    private static PopupWindow popupWindow;
    /**
     * startCalendar is the date shared between the wheel sheets and the plan forms: the wheels
     * write it, showSelectMoldeType formats it, and insertData2 and insertData3 add the plan
     * duration to it in place. mCalendar is the transfer date in showTransferMoney, where it also
     * seeds the wheel, and the deposit sheets reset it to now.
     */
    private static Calendar startCalendar, mCalendar;
    /**
     * imgId is the picture number last picked in showSelectImg; the forms reset it to 0 on opening
     * and refuse to save while it is 0. dayNum is the plan length fed to CountUtil.getTotalMoney
     * and stored on new plans; the forms set it on opening, and the fixed-amount plan changes it
     * to 365, 52 or 12 when its period changes.
     */
    private static int imgId, dayNum, typeModle;
    /**
     * Picture ids offered by the two category sheets; the ledger branch of showCustomRecord also
     * checks it to see whether imgId came from this list.
     */
    private static List<String> infos;
    /**
     * Reminder sheet state, reset on each showAlarm: isTTS follows the iv_kg toggle, isLoop stays
     * true and is stored as is, and isType is true for monthly and false for daily reminders.
     * showWheelAlarmTime reads isType to decide whether the day wheel shows.
     */
    private static boolean isTTS, isLoop, isType;
    /**
     * Tab chosen in showWheelTime3: 0 full date, 1 year and month, 2 year only, matching the
     * wheels setViewItem shows. Reset to 0 on every open because tab 0 starts selected.
     */
    private static int mPosition;

    /**
     * Opens a two-action sheet from pop_select_picture, relabelled as edit and delete. Edit
     * reports "1", delete reports "2" and cancel only closes; a null listener is allowed and then
     * the buttons just close the sheet.
     */
    public static void showSelectEdit(final Activity context, View pview, final ResultListener listener) {
        // Closing a showing sheet first fires its dismiss listener, which sets the window alpha
        // back to 1 before showPop dims it to 0.5 again, so only one sheet of this family is on
        // screen and its handlers are the live ones.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_picture, null);
        popupWindow = showPop(context, view, pview);

        TextView btn_photograph = (TextView) view.findViewById(R.id.btn_photograph);
        TextView btn_album = (TextView) view.findViewById(R.id.btn_album);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        // Reuses the picture layout, whose two buttons get the texts edit (修改) and delete (删除)
        // here; the ids stay btn_photograph and btn_album.
        btn_photograph.setText("修改");
        btn_album.setText("删除");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Dismissing before the callback matters: the handler reads the shared field, so
                // if the listener opened another sheet first, a later dismiss would close that new
                // sheet instead.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onResultLisener("1");
                }
            }
        });

        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onResultLisener("2");
                }
            }
        });
    }

    /**
     * Opens the four-action sheet from pop_select_edit2: update reports "1", delete "2", archive
     * "3", and cancel closes without a callback. Each action closes the sheet before notifying,
     * for the same reason as in showSelectEdit.
     */
    public static void showSelectEdit3(final Activity context, View pview, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_edit2, null);
        popupWindow = showPop(context, view, pview);

        TextView btn_updata = (TextView) view.findViewById(R.id.btn_updata);
        TextView btn_delete = (TextView) view.findViewById(R.id.btn_delete);
        TextView btn_archive = (TextView) view.findViewById(R.id.btn_archive);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onResultLisener("1");
                }
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onResultLisener("2");
                }
            }
        });

        btn_archive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onResultLisener("3");
                }
            }
        });
    }

    /**
     * Opens the one-action sheet from pop_select_edit; its only action reports "2", and cancel
     * just closes.
     */
    public static void showSelectEdit2(final Activity context, View pview, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_edit, null);
        popupWindow = showPop(context, view, pview);

        TextView btn_dele1e = (TextView) view.findViewById(R.id.btn_dele1e);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_dele1e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onResultLisener("2");
                }
            }
        });
    }

    /**
     * Same single-action layout as showSelectEdit2 with the button retitled edit (修改); it still
     * reports "2", so a caller that opens both tells them apart by which method it called, not by
     * the code.
     */
    public static void showSelectEdit4(final Activity context, View pview, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_edit, null);
        popupWindow = showPop(context, view, pview);

        TextView btn_dele1e = (TextView) view.findViewById(R.id.btn_dele1e);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        btn_dele1e.setText("修改");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_dele1e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onResultLisener("2");
                }
            }
        });
    }

    /**
     * Opens a full-screen chooser for the fixed plan's saving period and reports Integer 1, 2 or 3
     * from the tv_year, tv_week and tv_month rows; showPlanSavaMoney maps these to 365 days, 52
     * weeks and 12 months. The popup is local, so the plan form stored in the shared field stays
     * open beneath it, and unlike showPop it applies no dimming.
     */
    public static void showSelectTimeType(final Activity context, View pview, final ResultListener listener) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_data_list, null);
        // Both dimensions MATCH_PARENT, so the layout's rlItem backdrop covers the screen and
        // tapping it closes the chooser without a result. The true flag makes the window
        // focusable, so it takes input ahead of the sheet below.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 动画效果 从底部滑入
        TranslateAnimation mShowAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                        1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAnimation.setInterpolator(new AccelerateInterpolator());
        mShowAnimation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(mShowAnimation);

        // Resets the shared start date to now each time the chooser opens; code that later reads
        // startCalendar sees today rather than a date picked earlier.
        startCalendar = Calendar.getInstance();
        TextView tvOK = (TextView) view.findViewById(R.id.tv_year);
        TextView tv_seven_day = (TextView) view.findViewById(R.id.tv_week);
        TextView tv_month = (TextView) view.findViewById(R.id.tv_month);
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        // The callback runs before dismiss here; the order is free because this popup is a local
        // variable, not the shared field.
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(1);
                }
                popupWindow.dismiss();
            }
        });
        tv_seven_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(2);
                }
                popupWindow.dismiss();
            }
        });


        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(3);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens a full-screen chooser between day mode (天) and month mode (月) for the target and
     * increasing plans. It writes the mode into tv_molde and reformats tv_start from the shared
     * startCalendar, using getDateString2 with mode 0 for days and mode 3 for months.
     * startCalendar must already be set; both calling forms set it to now when they open.
     */
    public static void showSelectMoldeType(final Activity context, View pview, final TextView tv_molde, final TextView tv_start) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_data_molde, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 动画效果 从底部滑入
        TranslateAnimation mShowAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                        1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAnimation.setInterpolator(new AccelerateInterpolator());
        mShowAnimation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(mShowAnimation);

        TextView tvOK = (TextView) view.findViewById(R.id.tv_day);
        TextView tv_month = (TextView) view.findViewById(R.id.tv_month);
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // tv_molde's text is the mode flag itself: insertData2 and insertData3 compare it
                // to 天 to choose days or months, and the start buttons use it to pick the wheel's
                // format.
                tv_molde.setText("天");
                tv_start.setText(DateUtils.getDateString2(startCalendar, 0));
                popupWindow.dismiss();
            }
        });

        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                tv_molde.setText("月");
                tv_start.setText(DateUtils.getDateString2(startCalendar, 3));
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Opens the account list (NewIconModel type 4) in a dimmed sheet. The account whose name
     * matches the saved account_name preference is drawn in the highlight colour; tapping a row
     * saves its name there and reports the model. The add button opens AddAccountActivity and
     * closes the list, so a new account appears only the next time the sheet opens.
     */
    public static void showSelectAccount(final Activity context, View pview, final ResultListener listener) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_data_list4, null);
        final PopupWindow popupWindow = showPop(context, view, pview);

        TextView btn_add = (TextView) view.findViewById(R.id.btn_add);
        ListView list_item = (ListView) view.findViewById(R.id.list_item);

        btn_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                IntentUtils.startActivity(context, AddAccountActivity.class);
                popupWindow.dismiss();
            }
        });

        // queryAll(4) returns the account entries; this class uses type 3 for ledger categories,
        // and showCustomRecord uses type 1 for expense categories and other values for income.
        final List<NewIconModel> list = NewIconDBUtil.queryAll(4);

        list_item.setAdapter(new CommonAdapter<NewIconModel>(context, list, R.layout.list_account) {
            @Override
            public void bindData(int i, ViewHolder holder, final NewIconModel model) {
                RelativeLayout ll_view = (RelativeLayout) holder.get(R.id.ll_view);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView tv_item_title = (TextView) holder.get(R.id.tv_item_title);
                TextView tv_item_money = (TextView) holder.get(R.id.tv_item_money);
                TextView btn_updata = (TextView) holder.get(R.id.btn_updata);

                // Icons are stored as drawable names and resolved at bind time against
                // Config.PACKAGE; getIdentifier returns 0 when no drawable has that name.
                iv_icon.setImageResource(context.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE));
                btn_updata.setVisibility(View.GONE);
                tv_item_title.setText(model.getName());
                tv_item_money.setText("¥ " + model.getMoney());

                // Compared by name, with the default 不计入账户 when no account was saved; an account
                // carrying that exact name is highlighted before any choice is made.
                if (model.getName().equals(PrefManager.getPrefString("account_name", "不计入账户"))) {
                    tv_item_title.setTextColor(Color.parseColor("#FDA2A4"));
                    tv_item_money.setTextColor(Color.parseColor("#FDA2A4"));
                } else {
                    tv_item_title.setTextColor(Color.parseColor("#361F25"));
                    tv_item_money.setTextColor(Color.parseColor("#361F25"));
                }

                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preference is written before the listener runs, so a listener that
                        // reads account_name already sees the new choice.
                        PrefManager.setPrefString("account_name", model.getName());
                        VibratorUtil.instance().click();
                        if (listener != null) {
                            listener.onResultLisener(model);
                        }
                        popupWindow.dismiss();
                    }
                });
            }
        });


    }


    /**
     * Opens a full-screen date wheel for a plan's start date and writes the result straight into
     * tv_start and, for plan types 1 to 4, tv_end. modle is both the format passed to
     * getDateString2 for tv_start and, when 3, the switch that hides the day wheel and its caption
     * for month-only picking. On confirm the pick also becomes the shared startCalendar.
     */
    public static void showWheelTime(final Activity context, View pview, final TextView tv_start, final TextView tv_end, final String title, final int type, final int modle) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 动画效果 从底部滑入
        TranslateAnimation mShowAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                        1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAnimation.setInterpolator(new AccelerateInterpolator());
        mShowAnimation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(mShowAnimation);

        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_day = (TextView) view.findViewById(R.id.tv_day);
        DateTimePickerView start_date = (DateTimePickerView) view.findViewById(R.id.start_time);
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);
        // A one-element array lets the anonymous wheel listener replace the Calendar while the
        // local stays effectively final; if the wheel is never moved it holds the instance made
        // here, that is, now.
        final Calendar[] pickedCalendar = {Calendar.getInstance()};

        tv_title.setText(title);

        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Bounds the wheel 20 years either side of now and selects now; initTimeWheel already
        // hides the hour and minute wheels.
        initTimeWheel(start_date, pickedCalendar[0]);

        if (start_date.getMinutePickerView() != null) {
            start_date.getMinutePickerView().setVisibility(View.GONE);
        }
        if (start_date.getHourPickerView() != null) {
            start_date.getHourPickerView().setVisibility(View.GONE);
        }
        // Mode 3 picks month only: the day wheel and its tv_day caption are hidden together, and
        // only when the picker exposes a day wheel.
        if (modle == 3) {
            if (start_date.getDayPickerView() != null) {
                start_date.getDayPickerView().setVisibility(View.GONE);
                tv_day.setVisibility(View.GONE);
            }
        }


        start_date.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                pickedCalendar[0] = calendar;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The shared field now refers to the picked Calendar; cale takes its millis, so
                // adding the plan length to cale leaves startCalendar unchanged for insertData2
                // and insertData3.
                startCalendar = pickedCalendar[0];
                Calendar cale = Calendar.getInstance();
                cale.setTimeInMillis(startCalendar.getTimeInMillis());
                // The end date is derived from the chosen start. Type 1 adds 365 days, type 2 adds
                // 364 days (52 weeks × 7), type 3 adds 12 months, and type 4 adds the shared
                // dayNum in its unit (365 days, 52 weeks or 12 months). For a start of 1 Mar with
                // type 2, the end is 28 Feb the following year (29 Feb in a leap span). Any other
                // type leaves tv_end untouched, so tv_end may be null only for types outside 1 to 4.
                if (type == 1) {
                    cale.add(Calendar.DAY_OF_YEAR, 365);
                    tv_end.setText(DateUtils.getDateString(cale));
                } else if (type == 2) {
                    cale.add(Calendar.DAY_OF_YEAR, 364);
                    tv_end.setText(DateUtils.getDateString(cale));
                } else if (type == 3) {
                    cale.add(Calendar.MONTH, 12);
                    tv_end.setText(DateUtils.getDateString2(cale, modle));
                } else if (type == 4) {
                    cale.add(dayNum == 12 ? Calendar.MONTH : Calendar.DAY_OF_YEAR, dayNum == 52 ? dayNum * 7 : dayNum);
                    tv_end.setText(DateUtils.getDateString(cale));
                }
                // The start text uses modle's format, while the end text for types 1, 2 and 4 uses
                // getDateString; only type 3 formats the end with modle too.
                tv_start.setText(DateUtils.getDateString2(startCalendar, modle));
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens a full-screen date wheel seeded with defaultCalendar, or now when it is null, and
     * reports the chosen Calendar on confirm. Hour and minute wheels are hidden, so only year,
     * month and day matter. showTransferMoney passes its mCalendar here and takes the reported
     * Calendar back as its new transfer date.
     */
    public static void showWheelTime(final Activity context, View pview, final Calendar defaultCalendar, final ResultListener listener) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 动画效果 从底部滑入
        TranslateAnimation mShowAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                        1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAnimation.setInterpolator(new AccelerateInterpolator());
        mShowAnimation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(mShowAnimation);

        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        DateTimePickerView start_date = (DateTimePickerView) view.findViewById(R.id.start_time);
        // The shared field is set to the caller's own Calendar object, not a copy.
        startCalendar = defaultCalendar;
        if (startCalendar == null) {
            startCalendar = Calendar.getInstance();
        }
        // The lower bound is 20 years before the default date at midnight. The upper bound passes
        // month index 12; GregorianCalendar is lenient by default, so it resolves to the 12th of
        // January in the year after 2100.
        start_date.setStartDate(new GregorianCalendar((startCalendar.get(Calendar.YEAR) - 20), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0));
        start_date.setEndDate(new GregorianCalendar(2100, 12, 12, 0, 0));
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);

        start_date.setSelectedDate(startCalendar);
        start_date.setType(2);

        if (start_date.getMinutePickerView() != null) {
            start_date.getMinutePickerView().setVisibility(View.GONE);
        }

        if (start_date.getHourPickerView() != null) {
            start_date.getHourPickerView().setVisibility(View.GONE);
        }

        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Each wheel change overwrites the shared field at once, and cancel does not restore it,
        // so after a cancelled pick startCalendar holds the last date scrolled to.
        start_date.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                startCalendar = calendar;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // Reports the default when the wheel was never moved, else the last date the
                    // wheel reported.
                    listener.onResultLisener(startCalendar);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens a dimmed date wheel starting at now and reports the chosen Calendar. type selects the
     * precision: 1 hides the day wheel and its caption (year and month), 2 hides month and day
     * with their captions (year only), and any other value keeps the full date.
     */
    public static void showWheelTime2(final Activity context, View pview, final int type, final ResultListener listener) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time2, null);
        final PopupWindow popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView tv_item2 = (TextView) view.findViewById(R.id.tv_item2);
        TextView tv_item3 = (TextView) view.findViewById(R.id.tv_item3);
        DateTimePickerView start_date = (DateTimePickerView) view.findViewById(R.id.start_time);
        // Resets the shared start date to now; the wheel listener then keeps it in step with each
        // change.
        startCalendar = Calendar.getInstance();
        start_date.setStartDate(new GregorianCalendar((startCalendar.get(Calendar.YEAR) - 20), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0));
        start_date.setEndDate(new GregorianCalendar(2100, 12, 12, 0, 0));
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);

        start_date.setSelectedDate(startCalendar);
        start_date.setType(2);
        start_date.getYearPickerView().setCyclic(true);
        start_date.getMonthPickerView().setCyclic(true);
        start_date.getDayPickerView().setCyclic(true);

        if (start_date.getMinutePickerView() != null) {
            start_date.getMinutePickerView().setVisibility(View.GONE);
        }

        if (start_date.getHourPickerView() != null) {
            start_date.getHourPickerView().setVisibility(View.GONE);
        }

        if (type == 1) {
            tv_item3.setVisibility(View.GONE);
            if (start_date.getDayPickerView() != null) {
                start_date.getDayPickerView().setVisibility(View.GONE);
            }
        } else if (type == 2) {
            tv_item2.setVisibility(View.GONE);
            tv_item3.setVisibility(View.GONE);
            if (start_date.getMonthPickerView() != null) {
                start_date.getMonthPickerView().setVisibility(View.GONE);
            }
            if (start_date.getDayPickerView() != null) {
                start_date.getDayPickerView().setVisibility(View.GONE);
            }
        }

        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        start_date.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                startCalendar = calendar;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener(startCalendar);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the dimmed date wheel with a three-tab precision row and reports Object[]{Calendar,
     * Integer} on confirm: the picked date and the tab index from mPosition. setViewItem wires the
     * tabs, each of which changes which wheels show and writes mPosition; the wheel listener keeps
     * the shared startCalendar current.
     */
    public static void showWheelTime3(final Activity context, View pview, final ResultListener listener) {
        final View view = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time2, null);
        mPosition = 0;
        final PopupWindow popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        LinearLayout ll_select = (LinearLayout) view.findViewById(R.id.ll_select);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        final DateTimePickerView start_date = (DateTimePickerView) view.findViewById(R.id.start_time);
        startCalendar = Calendar.getInstance();
        ll_select.setVisibility(View.VISIBLE);

        // Wires the tab row before the wheel is configured; that order is harmless because the tab
        // handlers touch the wheels only when clicked.
        setViewItem(context, view, start_date);

        start_date.setStartDate(new GregorianCalendar((startCalendar.get(Calendar.YEAR) - 20), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0));
        start_date.setEndDate(new GregorianCalendar(2100, 12, 12, 0, 0));

        start_date.setSelectedDate(startCalendar);
        start_date.setType(2);
        start_date.getYearPickerView().setCyclic(true);
        start_date.getMonthPickerView().setCyclic(true);
        start_date.getDayPickerView().setCyclic(true);

        if (start_date.getMinutePickerView() != null) {
            start_date.getMinutePickerView().setVisibility(View.GONE);
        }

        if (start_date.getHourPickerView() != null) {
            start_date.getHourPickerView().setVisibility(View.GONE);
        }

        start_date.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                startCalendar = calendar;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // Element 0 is the Calendar, element 1 the boxed tab index: 0 full date, 1
                    // year and month, 2 year only.
                    Object[] object = new Object[2];
                    object[0] = startCalendar;
                    object[1] = mPosition;
                    listener.onResultLisener(object);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens a dimmed list of ledger categories (type 3) and reports the tapped NewIconModel. The
     * sheet is stored in the shared field without closing one already shown there, and each row's
     * handler dismisses whatever the field holds when tapped.
     */
    public static void showRecordType(final Activity context, final View pview, final ResultListener listener) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_data_list2, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        ListView listView = (ListView) view.findViewById(R.id.list_item);
        List<NewIconModel> list = NewIconDBUtil.queryAll(3);

        listView.setAdapter(new CommonAdapter<NewIconModel>(context, list, R.layout.list_type_item) {
            @Override
            public void bindData(int i, ViewHolder holder, final NewIconModel model) {
                TextView tv_date = (TextView) holder.get(R.id.tv_date);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);

                iv_icon.setImageResource(context.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE));
                tv_date.setText(model.getName());

                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (listener != null) {
                            listener.onResultLisener(model);
                        }
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Opens a full-screen grid of picture ids over the calling form. Thumbnails use the drawable
     * name prefix + id + "m" and the chosen picture prefix + id + "n"; a pick writes the id into
     * imgId and the "n" picture into imageView. The local popup leaves the form in the shared
     * field open beneath it.
     */
    public static void showSelectImg(final Activity context, View pview, final ImageView imageView, final List<String> list) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_img, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 动画效果 从底部滑入
        TranslateAnimation mShowAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                        1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAnimation.setInterpolator(new AccelerateInterpolator());
        mShowAnimation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(mShowAnimation);

        GridView gridView = (GridView) view.findViewById(R.id.grid_view);
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);
        LinearLayout btn_cancel = (LinearLayout) view.findViewById(R.id.btn_cancel);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        gridView.setAdapter(new CommonAdapter<String>(context, list, R.layout.list_img_item2) {
            @Override
            public void bindData(int i, ViewHolder holder, final String str) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);
                ImageView icon = (ImageView) holder.get(R.id.icon);

                // The prefix comes from the list's size alone: exactly 26 entries selects img_s,
                // any other size img_. For id "7", a 26-entry list shows img_s7m and, once picked,
                // img_s7n; another list shows img_7m and img_7n.
                int imageId = 0;
                if (list.size() == 26) {
                    imageId = context.getResources().getIdentifier("img_s" + str + "m", "drawable", Config.PACKAGE);
                } else {
                    imageId = context.getResources().getIdentifier("img_" + str + "m", "drawable", Config.PACKAGE);
                }
                icon.setBackgroundResource(imageId);
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Ids must be numeric strings; imgId is the parsed number, which the forms
                        // later store as "" + imgId or combine into img_ or img_s names.
                        imgId = Integer.parseInt(str);
                        popupWindow.dismiss();
                        int imageId2 = 0;
                        if (list.size() == 26) {
                            imageId2 = context.getResources().getIdentifier("img_s" + str + "n", "drawable", Config.PACKAGE);
                        } else {
                            imageId2 = context.getResources().getIdentifier("img_" + str + "n", "drawable", Config.PACKAGE);
                        }
                        imageView.setImageResource(imageId2);
                    }
                });
            }
        });
    }

    // 系统选择时间单独初期化
    public static void initTimeWheel(DateTimePickerView start_date, Calendar startCalendar) {
        // Sets the wheel's range from 20 years before to 20 years after the given date, both at
        // midnight, selects that date and hides the hour and minute wheels. The Calendar passed in
        // becomes the initial selection.
        start_date.setStartDate(new GregorianCalendar((startCalendar.get(Calendar.YEAR) - 20), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0));
        start_date.setEndDate(new GregorianCalendar((startCalendar.get(Calendar.YEAR) + 20), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0));
        start_date.setSelectedDate(startCalendar);
        start_date.setType(2);
        if (start_date.getMinutePickerView() != null) {
            start_date.getMinutePickerView().setVisibility(View.GONE);
        }
        if (start_date.getHourPickerView() != null) {
            start_date.getHourPickerView().setVisibility(View.GONE);
        }
    }

    /**
     * Opens a dimmed share sheet with two targets. type 1 sends path as text through ShareUtils'
     * text methods; any other type sends the file at path, which is how showExportExcel passes
     * exported files with type 2.
     */
    public static void showShare(final Activity context, View pview, final String path, final int type) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        LinearLayout btn_share_wechat = (LinearLayout) view.findViewById(R.id.btn_share_wechat);
        LinearLayout btn_share_qq = (LinearLayout) view.findViewById(R.id.btn_share_qq);

        btn_share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (type == 1) {
                    ShareUtils.wechatShareTxt(context, path);
                } else {
                    ShareUtils.wechatShareFile(context, path);
                }
                popupWindow.dismiss();
            }
        });

        btn_share_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (type == 1) {
                    ShareUtils.qqShareTxt(context, path);
                } else {
                    ShareUtils.shareQQFile(context, path);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the main add menu with three entries: a saving plan goes on to showSavaMoney, a record
     * opens RecordDataActivity with no data, and a transfer goes on to showTransferMoney. Each
     * entry closes this menu before opening the next sheet, because the next sheet replaces the
     * shared field and a later dismiss would hit it.
     */
    public static void showMainBottom(final Activity context, final View pView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_main_bottom, null);
        popupWindow = showPop(context, view, pView);

        LinearLayout btn_savamoney = (LinearLayout) view.findViewById(R.id.btn_savamoney);
        LinearLayout btn_jizhang = (LinearLayout) view.findViewById(R.id.btn_jizhang);
        LinearLayout btn_zz = (LinearLayout) view.findViewById(R.id.btn_zz);
        btn_savamoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                showSavaMoney(context, pView);
            }
        });
        btn_jizhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                RecordDataActivity.startActivity(context, null);
            }
        });
        btn_zz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                showTransferMoney(context, pView);
            }
        });
    }

    /**
     * Opens the dimmed transfer form. It preselects the first two accounts as source and target,
     * lets either be replaced through showAccountData and the date through showWheelTime, and on
     * confirm checks login, accounts and amount before handing the transfer to
     * RecordUtil.changeTransfer inside the VIP check. The chosen accounts live in
     * Config.outputModel and Config.inputModel, which the deposit sheets also use.
     */
    public static void showTransferMoney(final Activity context, final View pView) {
        // Closes any sheet left in the shared field even when it is no longer showing; dismissing
        // a closed PopupWindow has no effect.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_transfer_money, null);
        popupWindow = showPop(context, view, pView);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        RelativeLayout btn_rl1 = (RelativeLayout) view.findViewById(R.id.btn_rl1);
        RelativeLayout btn_rl2 = (RelativeLayout) view.findViewById(R.id.btn_rl2);
        final TextView tv_account1 = (TextView) view.findViewById(R.id.tv_account1);
        final TextView tv_account2 = (TextView) view.findViewById(R.id.tv_account2);
        final TextView tv_money1 = (TextView) view.findViewById(R.id.tv_money1);
        final TextView tv_money2 = (TextView) view.findViewById(R.id.tv_money2);
        final TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
        final EditText ed_desc = (EditText) view.findViewById(R.id.ed_desc);
        final EditText ed_money = (EditText) view.findViewById(R.id.ed_money);
        final EditText ed_money2 = (EditText) view.findViewById(R.id.ed_money2);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        final ImageView iv_account = (ImageView) view.findViewById(R.id.iv_account);
        final ImageView iv_account2 = (ImageView) view.findViewById(R.id.iv_account2);
        mCalendar = Calendar.getInstance();
        // The date text uses DateUtils.pattern2; the wheel callback below rewrites it in the same
        // pattern.
        tv_start.setText(DateUtils.getDateToString(mCalendar.getTimeInMillis(), DateUtils.pattern2));

        final List<NewIconModel> list = NewIconDBUtil.queryAll(4);
        // Accounts are assigned by list order: entry 0 pays, entry 1 receives. With fewer than two
        // accounts, DataListInfo.insertAccont runs and the list is read again; if it is still
        // short, Config.outputModel and Config.inputModel keep the values they held before this
        // form opened.
        if (list.size() > 1) {
            Config.outputModel = list.get(0);
            Config.inputModel = list.get(1);
            setTransferMoneyView(context, Config.outputModel, tv_account1, tv_money1, iv_account);
            setTransferMoneyView(context, Config.inputModel, tv_account2, tv_money2, iv_account2);
        } else {
            DataListInfo.insertAccont();
            List<NewIconModel> list2 = NewIconDBUtil.queryAll(4);
            if (list2.size() > 1) {
                Config.outputModel = list2.get(0);
                Config.inputModel = list2.get(1);
                setTransferMoneyView(context, Config.outputModel, tv_account1, tv_money1, iv_account);
                setTransferMoneyView(context, Config.inputModel, tv_account2, tv_money2, iv_account2);
            }
        }

        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // mCalendar seeds the wheel; the reported Calendar replaces it and the date text
                // is refreshed.
                showWheelTime(context, pView, mCalendar, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        mCalendar = (Calendar) object;
                        tv_start.setText(DateUtils.getDateToString(mCalendar.getTimeInMillis(), DateUtils.pattern2));
                    }
                });
            }
        });

        btn_rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The chosen account replaces the source both in Config and on screen; the target
                // row below does the same for Config.inputModel.
                showAccountData(context, pView, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        Config.outputModel = (NewIconModel) object;
                        setTransferMoneyView(context, Config.outputModel, tv_account1, tv_money1, iv_account);
                    }
                });
            }
        });

        btn_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showAccountData(context, pView, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        Config.inputModel = (NewIconModel) object;
                        setTransferMoneyView(context, Config.inputModel, tv_account2, tv_money2, iv_account2);
                    }
                });
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                try {
                    final String strMoney1 = ed_money.getText().toString();
                    String strMoney2 = ed_money2.getText().toString();
                    final String strDesc = ed_desc.getText().toString();

                    UserBean bean = DBUserUtil.queryUser();
                    // A missing user or an empty user id sends the user to LoginActivity and
                    // closes the form, discarding its input.
                    if (bean == null || (bean != null && StringUtils.isEmpty(bean.getUser_id()))) {
                        IntentUtils.startActivity(context, LoginActivity.class);
                        popupWindow.dismiss();
                        return;
                    }
                    if (Config.outputModel == null) {
                        ToastUtil.showShort("转出账户不能为空");
                        return;
                    }
                    if (Config.inputModel == null) {
                        ToastUtil.showShort("转入账户不能为空");
                        return;
                    }
                    // Checks run in the order source, target, amount; each failure shows a toast
                    // and leaves the form open. An empty second amount is sent as "0".
                    if (StringUtils.isEmpty(strMoney1)) {
                        ToastUtil.showShort("转账金额不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(strMoney2)) {
                        strMoney2 = "0";
                    }
                    final String finalStrMoney = strMoney2;

                    // The transfer runs only if CheckVipUtil calls back. The strings are final
                    // copies for the callback, but Config.outputModel and inputModel are read when
                    // it runs. After the change an EventBus "updata" message goes out to listening
                    // screens, and the form closes.
                    CheckVipUtil.checkVip(new ResultListener() {
                        @Override
                        public void onResultLisener(Object object) {
                            RecordUtil.changeTransfer(null, Config.outputModel, Config.inputModel, strMoney1, finalStrMoney, strDesc, mCalendar, 1);
                            EventBus.getDefault().post(new EventBusInfo("", "updata"));
                            popupWindow.dismiss();
                        }
                    }, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows an account's name, balance with a ¥ prefix and icon. A null model changes nothing, and
     * each view may be null, which the deposit sheets use to skip the balance.
     */
    private static void setTransferMoneyView(Activity context, NewIconModel model, TextView tv_account, TextView tv_money, ImageView iv_account) {
        if (model == null) return;
        if (tv_account != null) {
            tv_account.setVisibility(View.VISIBLE);
            tv_account.setText(model.getName());
        }
        if (tv_money != null) {
            tv_money.setText("¥ " + model.getMoney());
        }
        if (iv_account != null) {
            iv_account.setVisibility(View.VISIBLE);
            iv_account.setBackgroundResource(context.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE));
        }
    }

    /**
     * Opens a full-screen account list over the calling form and reports the tapped NewIconModel.
     * The popup is local, so the form in the shared field stays open and receives the choice
     * through listener. Balances show as stored, without the ¥ prefix.
     */
    public static void showAccountData(final Activity context, View pview, final ResultListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_data_list2, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // 动画效果 从底部滑入
        TranslateAnimation mShowAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                        1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAnimation.setInterpolator(new AccelerateInterpolator());
        mShowAnimation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(mShowAnimation);

        ListView listView = (ListView) view.findViewById(R.id.list_item);
        List<NewIconModel> list = NewIconDBUtil.queryAll(4);

        listView.setAdapter(new CommonAdapter<NewIconModel>(context, list, R.layout.list_account_item) {
            @Override
            public void bindData(int i, ViewHolder holder, final NewIconModel model) {
                TextView tv_date = (TextView) holder.get(R.id.tv_date);
                RelativeLayout rlItem = (RelativeLayout) holder.get(R.id.rlItem);
                TextView tv_money = (TextView) holder.get(R.id.tv_money);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);

                iv_icon.setImageResource(context.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE));
                tv_date.setText(model.getName());
                tv_money.setText(model.getMoney());

                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        if (listener != null) {
                            listener.onResultLisener(model);
                        }
                        popupWindow.dismiss();
                    }
                });

            }
        });
    }

    /**
     * Opens the cover picker for the saving screen (type 1, preference extra_output_1) or the
     * record screen (any other type, extra_output_2). A stored value is a built-in cover number or
     * a longer string loaded with Glide. Picking a grid cover saves its number and posts viewbg1
     * or viewbg2 on EventBus; the custom button asks for photo permission, then starts
     * SelectPictureActivity for a result with the type as extra.
     */
    public static void showCustomImage(final BaseActivity context, View pview, final int type) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_custom_image, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        final RoundImageView iv_bg = (RoundImageView) view.findViewById(R.id.iv_bg);
        TextView btn_custom = (TextView) view.findViewById(R.id.btn_custom);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        LinearLayout cancel = (LinearLayout) view.findViewById(R.id.cancel);
        GridView grid_view = (GridView) view.findViewById(R.id.grid_view);

        String datas = "";
        if (type == 1) {
            tv_title.setText("存钱封面");
            datas = PrefManager.getPrefString("extra_output_1", "1");
        } else {
            tv_title.setText("记账封面");
            datas = PrefManager.getPrefString("extra_output_2", "1");
        }

        // A one-character value is a built-in cover number: "3" resolves to mipmap
        // img_main_middle_bg3. Any longer value goes to Glide as the image source.
        if (datas.length() == 1) {
            int idImage = context.getResources().getIdentifier("img_main_middle_bg" + datas, "mipmap", Config.PACKAGE);
            iv_bg.setImageResource(idImage);
        } else {
            Glide.with(context).load(datas).into(iv_bg);
        }

        btn_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                String warmPrompt = "切换背景：需”访问您设备上的照片“权限，仅读取选中图片设置背景，不会访问相册其他照片，如需要使用该功能请允许此操作。";
                // The prompt explains the photo permission; the picker starts only if
                // PermissionHelper calls back.
                PermissionHelper.requestTakePermissions(context, warmPrompt, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        try {
                            VibratorUtil.instance().click();
                            Intent intent = new Intent(context, SelectPictureActivity.class);
                            intent.putExtra("type", type);
                            // Started for result with Config.resultCode as the request code, so
                            // the calling BaseActivity receives the pick; the sheet closes only
                            // after the start succeeds, and an exception leaves it open.
                            context.startActivityForResult(intent, Config.resultCode);
                            popupWindow.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });

        // Built-in covers are numbered 1 to 6; the number doubles as the stored preference value
        // and the suffix of both mipmap names.
        final List<String> gridData = new ArrayList<>();
        gridData.add("1");
        gridData.add("2");
        gridData.add("3");
        gridData.add("4");
        gridData.add("5");
        gridData.add("6");

        // bindData reads the preference on every bind, so any redraw shows the current choice.
        CommonAdapter<String> adapter = new CommonAdapter<String>(context, gridData, R.layout.list_custom_image) {
            @Override
            public void bindData(int i, ViewHolder holder, String str) {
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                ImageView iv_press = (ImageView) holder.get(R.id.iv_press);
                int idImage3 = context.getResources().getIdentifier("img_main_small_bg" + str, "mipmap", Config.PACKAGE);
                iv_icon.setImageResource(idImage3);

                String data = "";
                if (type == 1) {
                    data = PrefManager.getPrefString("extra_output_1", "1");
                } else {
                    data = PrefManager.getPrefString("extra_output_2", "1");
                }

                // Grid positions are 0-based and stored numbers 1-based: position 2 matches a
                // stored "3". A custom image string matches no position, so no tick shows.
                if (data.equals("" + (i + 1))) {
                    iv_press.setVisibility(View.VISIBLE);
                } else {
                    iv_press.setVisibility(View.GONE);
                }
            }
        };
        grid_view.setAdapter(adapter);

        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                VibratorUtil.instance().click();
                try {
                    // The big preview changes at once; the preference write and EventBus post
                    // inform other screens, and notifyDataSetChanged makes bindData reread the
                    // preference so the tick moves to the new cover.
                    int idImage2 = context.getResources().getIdentifier("img_main_middle_bg" + gridData.get(pos), "mipmap", Config.PACKAGE);
                    iv_bg.setImageResource(idImage2);
                    if (type == 1) {
                        PrefManager.setPrefString("extra_output_1", gridData.get(pos));
                        EventBus.getDefault().post(new EventBusInfo("", "viewbg1"));
                    } else {
                        PrefManager.setPrefString("extra_output_2", gridData.get(pos));
                        EventBus.getDefault().post(new EventBusInfo("", "viewbg2"));
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens a dimmed menu of seven plan kinds. Rows are found by the generated ids ll_item1 to
     * ll_item7, so the layout must define all seven; each starts SaveMoneyActivity with extra item
     * set to its 1-based number.
     */
    public static void showSavaMoney(final Activity context, View pview) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_savemoney, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        for (int i = 1; i <= 7; i++) {
            // A final copy of the loop counter for the click handler to capture.
            final int finalI = i;
            LinearLayout ll_item = (LinearLayout) view.findViewById(context.getResources().getIdentifier("ll_item" + i, "id", Config.PACKAGE));
            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    Intent intent = new Intent(context, SaveMoneyActivity.class);
                    intent.putExtra("item", finalI);
                    context.startActivity(intent);
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * Opens the dimmed form to add or rename a ledger category (type 3). With a model, the name
     * and picture are prefilled and saving renames the category and every record that used its old
     * name; without one, a new category is inserted unless the name exists. Picture choice goes
     * through showSelectImg, which sets imgId.
     */
    public static void showCustomRecord(final Activity context, final View pview, final NewIconModel model, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // 0 means no picture chosen; save refuses while it stays 0, so a new category always needs
        // a pick.
        imgId = 0;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_custom_record, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final EditText ed_custom = (EditText) view.findViewById(R.id.ed_custom);
        final ImageView ic_title = (ImageView) view.findViewById(R.id.ic_title);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        if (model != null) {
            tv_title.setText("修改自定义账本");
            ed_custom.setText(model.getName());
            if (!StringUtils.isEmpty(model.getIconId())) {
                try {
                    // Stored names look like icon_zb or img_ followed by a number: "icon_zb12"
                    // becomes "12", and getZbItem(12, 1) maps it to the picture id shown as
                    // img_<id>n. A non-numeric rest leaves imgId at 0 and the picture empty.
                    String itemId = model.getIconId().replace("img_", "").replace("icon_zb", "");
                    int item1 = Integer.parseInt(itemId);
                    imgId = DataListInfo.getZbItem(item1, 1);
                    int imageId = context.getResources().getIdentifier("img_" + imgId + "n", "drawable", Config.PACKAGE);
                    ic_title.setImageResource(imageId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // The shared list is replaced on each open; the save path below checks imgId against it.
        infos = DataListInfo.getZBData();
        ic_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PopWindowUtil.showSelectImg(context, pview, ic_title, infos);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String name = ed_custom.getText().toString();

                if (imgId == 0) {
                    ToastUtil.showShort("请选择配图");
                    return;
                }

                if (StringUtils.isEmpty(name)) {
                    ToastUtil.showShort("账本类型输入不能为空");
                    return;
                }

                if (model == null) {
                    // A duplicate name only shows a toast; the sheet still closes and listener
                    // still receives "", as after a successful save.
                    if (!NewIconDBUtil.isExit(name, 3)) {
                        NewIconModel iconModel = new NewIconModel();
                        // The stored icon is icon_zb plus getZbItem(imgId, 2), while prefilling
                        // above uses getZbItem with 1.
                        iconModel.setIconId("icon_zb" + DataListInfo.getZbItem(imgId, 2));
                        iconModel.setName(name);
                        iconModel.setType(3);
                        NewIconDBUtil.insertData(iconModel);
                    } else {
                        ToastUtil.showShort("账本类型已存在，请重新输入");
                    }

                } else {
                    // Records are fetched by the old name before setName, since afterwards the
                    // model no longer carries it.
                    List<UPRecordItemModel> list = NewRecordDBUtil.queryRecordItemTypeModel(model.getName());

                    // infos holds strings, hence the string form; the icon changes only when imgId
                    // is in the list.
                    if (infos.contains("" + imgId)) {
                        int itemid = DataListInfo.getZbItem(imgId, 2);
                        model.setIconId("icon_zb" + itemid);
                    }
                    model.setName(name);
                    NewIconDBUtil.updateData(model);

                    for (UPRecordItemModel model1 : list) {
                        model1.setTypeName(name);
                        NewRecordDBUtil.updateData(model1);
                    }
                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the dimmed form to add or edit an expense category (type 1) or an income category (any
     * other type). Type 1 offers DataListInfo.getData pictures and stores icons as img_<id>;
     * otherwise getSRData pictures and img_s<id>. Editing renames the category and rewrites the
     * title and icon of every record filed under its old name and type.
     */
    public static void showCustomRecord(final Activity context, final View pview, final NewIconModel model, final int type, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        imgId = 0;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_custom_record, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final EditText ed_custom = (EditText) view.findViewById(R.id.ed_custom);
        final ImageView ic_title = (ImageView) view.findViewById(R.id.ic_title);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        if (type == 1) {
            infos = DataListInfo.getData();
            tv_title.setText("添加支出分类");
        } else {
            infos = DataListInfo.getSRData();
            tv_title.setText("添加收入分类");
        }

        if (model != null) {
            try {
                // img_s is stripped before img_, since the other order would leave "s12" from
                // "img_s12" and the parse would fail. The model's own type then picks the preview
                // prefix and title, independent of the type argument.
                String itemId = model.getIconId().replace("img_s", "").replace("img_", "");
                imgId = Integer.parseInt(itemId);
                if (model.getType() == 1) {
                    tv_title.setText("修改支出分类");
                    int imageId = context.getResources().getIdentifier("img_" + imgId + "n", "drawable", Config.PACKAGE);
                    ic_title.setImageResource(imageId);
                } else {
                    int imageId = context.getResources().getIdentifier("img_s" + imgId + "n", "drawable", Config.PACKAGE);
                    ic_title.setImageResource(imageId);
                    tv_title.setText("修改收入分类");
                }
                ed_custom.setText(model.getName());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        ic_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PopWindowUtil.showSelectImg(context, pview, ic_title, infos);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String name = ed_custom.getText().toString();

                if (imgId == 0) {
                    ToastUtil.showShort("请选择配图");
                    return;
                }

                if (StringUtils.isEmpty(name)) {
                    ToastUtil.showShort("账本类型输入不能为空");
                    return;
                }

                // The stored icon name follows the type argument: imgId 7 becomes img_7 for
                // expenses or img_s7 for income.
                String iconId = "";
                if (type == 1) {
                    iconId = "img_" + imgId;
                } else {
                    iconId = "img_s" + imgId;
                }

                // As in the ledger form, a duplicate name only toasts; the sheet still closes and
                // the listener is called.
                if (model == null) {
                    if (!NewIconDBUtil.isExit(name, type)) {
                        NewIconModel iconModel = new NewIconModel();
                        iconModel.setIconId(iconId);
                        iconModel.setName(name);
                        iconModel.setType(type);
                        NewIconDBUtil.insertData(iconModel);
                    } else {
                        ToastUtil.showShort("账本类型已存在，请重新输入");
                    }
                } else {
                    // Fetched by old name and type before the rename; each record then gets the
                    // new title and icon.
                    List<UPRecordItemModel> list = NewRecordDBUtil.queryRecordItemNameModel(model.getName(), type);

                    model.setIconId(iconId);
                    model.setName(name);
                    NewIconDBUtil.updateData(model);

                    for (UPRecordItemModel model1 : list) {
                        model1.setTitle(name);
                        model1.setIconId(iconId);
                        NewRecordDBUtil.updateData(model1);
                    }
                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the dimmed form for the four preset plans: 1 for 365 days, 2 for 52 weeks, 3 for 12
     * months and 4 for a fixed amount. A new plan shows a default amount, dates and a projected
     * total from CountUtil.getTotalMoney; an existing plan hides dates and amount so only its text
     * and picture can change. Saving goes through the VIP check into insertData, which reads the
     * shared imgId and dayNum this form sets.
     */
    public static void showPlanSavaMoney(final BaseActivity context, final View pview, final int type, final NewSaveMoneyModel newSaveMoneyModel, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_plan_savemoney, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        imgId = 0;

        RelativeLayout btn_starttime = (RelativeLayout) view.findViewById(R.id.btn_starttime);
        RelativeLayout btn_endtime = (RelativeLayout) view.findViewById(R.id.btn_endtime);
        CardView rl_money = (CardView) view.findViewById(R.id.rl_money);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_end_title = (TextView) view.findViewById(R.id.tv_end_title);
        final TextView tv_end = (TextView) view.findViewById(R.id.tv_end);
        final TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
        final TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        final EditText ed_money = (EditText) view.findViewById(R.id.ed_money);
        final EditText ed_plan = (EditText) view.findViewById(R.id.ed_plan);
        final ImageView ic_title = (ImageView) view.findViewById(R.id.ic_title);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        // The start date's format depends on type, since getDateString2 takes the type as its
        // mode.
        tv_start.setText(DateUtils.getDateString2(Calendar.getInstance(), type));

        final Calendar calendar = Calendar.getInstance();
        if (newSaveMoneyModel == null) {
            btn_starttime.setVisibility(View.VISIBLE);
            btn_endtime.setVisibility(View.VISIBLE);
            rl_money.setVisibility(View.VISIBLE);
            // Defaults per type: 1 adds 365 days with a start amount of 1; 2 adds 364 days (52 ×
            // 7) with 1; 3 adds 12 months with 100; 4 adds 365 days with 5 and labels the period
            // as daily. dayNum becomes 364 for type 2 and 365 for the others, including type 3
            // whose end date moves by months.
            if (type == 1) {
                dayNum = 365;
                tv_title.setText("365天存钱");
                ed_money.setText("1");
                calendar.add(Calendar.DAY_OF_YEAR, 365);
                tv_desc.setText("365天\n可以存\n" + CountUtil.getTotalMoney(type, "1", dayNum) + "元");
            } else if (type == 2) {
                dayNum = 364;
                tv_title.setText("52周存钱");
                ed_money.setText("1");
                calendar.add(Calendar.DAY_OF_YEAR, 364);
                tv_desc.setText("52周\n可以存\n" + CountUtil.getTotalMoney(type, "1", dayNum) + "元");
            } else if (type == 3) {
                dayNum = 365;
                tv_title.setText("12月存钱");
                ed_money.setText("100");
                calendar.add(Calendar.MONTH, 12);
                tv_desc.setText("12月\n可以存\n" + CountUtil.getTotalMoney(type, "100", dayNum) + "元");
            } else if (type == 4) {
                dayNum = 365;
                tv_title.setText("定额存钱");
                ed_money.setText("5");
                calendar.add(Calendar.DAY_OF_YEAR, 365);
                tv_end_title.setText("每天（365天计算）");
                tv_desc.setText("定额" + dayNum + "天\n可以存\n" + CountUtil.getTotalMoney(type, "5", dayNum) + "元");
            }
            // The end date uses type as its format mode, the same as the start date.
            tv_end.setText(DateUtils.getDateString2(calendar, type));
        } else {
            btn_starttime.setVisibility(View.GONE);
            btn_endtime.setVisibility(View.GONE);
            rl_money.setVisibility(View.GONE);
            // The plan's iconId is the bare picture number, so "7" resolves to img_7n and parses
            // back into imgId for saving.
            int imageId = context.getResources().getIdentifier("img_" + newSaveMoneyModel.getIconId() + "n", "drawable", Config.PACKAGE);
            ic_title.setImageResource(imageId);
            ed_money.setText(CountUtil.getDecimalFormat(newSaveMoneyModel.getStartMoney()));
            tv_end.setText(newSaveMoneyModel.getEndTime());
            tv_start.setText(newSaveMoneyModel.getStartTime());
            ed_plan.setText(newSaveMoneyModel.getPlan());
            imgId = Integer.parseInt(newSaveMoneyModel.getIconId());
            // Existing plans show their stored total instead of recomputing it; dayNum is still
            // set per type.
            if (type == 1) {
                dayNum = 365;
                tv_title.setText("365天存钱");
                tv_desc.setText("365天\n可以存\n" + newSaveMoneyModel.getTotalMoney() + "元");
            } else if (type == 2) {
                dayNum = 364;
                tv_title.setText("52周存钱");
                tv_end.setText(DateUtils.getDateString(calendar));
                tv_desc.setText("52周\n可以存\n" + newSaveMoneyModel.getTotalMoney() + "元");
            } else if (type == 3) {
                dayNum = 365;
                tv_title.setText("12月存钱");
                tv_desc.setText("12月\n可以存\n" + newSaveMoneyModel.getTotalMoney() + "元");
            } else if (type == 4) {
                dayNum = 365;
                tv_title.setText("定额存钱");
                tv_end_title.setText("每天（365天计算）");
                tv_desc.setText("定额" + dayNum + "天\n可以存\n" + newSaveMoneyModel.getTotalMoney() + "元");
            }
        }

        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = ed_money.getText().toString();
                // An empty amount leaves the label with its last total.
                if (!StringUtils.isEmpty(money)) {
                    // The total is recalculated from the current dayNum on every edit. The label
                    // keeps the plan length it shows.
                    tv_desc.setText(tv_desc.getText().toString().split("\n")[0] + "\n可以存\n" + CountUtil.getTotalMoney(type, money, dayNum) + "元");
                }
            }
        });
        final TextView finalTv_end = tv_end;
        btn_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // type is passed as both plan type and format mode, so a type 3 plan picks month
                // only, and every preset type recomputes tv_end from the pick.
                showWheelTime(context, pview, tv_start, tv_end, "开始时间", type, type);
            }
        });
        final TextView finalTv_start = tv_start;
        final TextView finalTv_desc = tv_desc;
        btn_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Only the fixed plan (type 4) lets the period change here; the other types show a
                // toast asking the user to change the start time, since their end follows from it.
                if (type == 4) {
                    showSelectTimeType(context, pview, new ResultListener() {
                        @Override
                        public void onResultLisener(Object object) {
                            if (type == 4) {
                                String dayUnit = "";
                                Calendar cale = Calendar.getInstance();
                                // The start is read back from tv_start with pattern2, so that text
                                // must parse in that pattern.
                                cale.setTime(new Date(DateUtils.getStringToDate(finalTv_start.getText().toString(), DateUtils.pattern2)));
                                // Item 1 sets dayNum 365 and adds 365 days; item 2 sets 52 and
                                // adds 52 × 7 = 364 days; item 3 sets 12 and adds 12 months. The
                                // same dayNum goes into the total and into showWheelTime's type 4
                                // branch if the start is changed later.
                                int item = (Integer) object;
                                if (item == 1) {
                                    dayNum = 365;
                                    dayUnit = "365天";
                                    tv_end_title.setText("每天（365天计算）");
                                    cale.add(Calendar.DAY_OF_YEAR, dayNum);
                                } else if (item == 2) {
                                    dayNum = 52;
                                    dayUnit = "52周";
                                    tv_end_title.setText("每周（52周计算）");
                                    cale.add(Calendar.DAY_OF_YEAR, dayNum * 7);
                                } else if (item == 3) {
                                    dayNum = 12;
                                    dayUnit = "12月";
                                    tv_end_title.setText("每月（12月计算）");
                                    cale.add(Calendar.MONTH, dayNum);
                                }
                                finalTv_end.setText(DateUtils.getDateString(cale));
                                String money = ed_money.getText().toString();
                                if (!StringUtils.isEmpty(money)) {
                                    // With an empty amount the end date and dayNum still change,
                                    // but the label keeps its previous period and total.
                                    finalTv_desc.setText("定额" + dayUnit + "\n可以存\n" + CountUtil.getTotalMoney(type, money, dayNum) + "元");
                                }
                            }
                        }
                    });
                } else {
                    ToastUtil.showShort("请修改开始时间");
                }
            }
        });

        // A local list that shadows the shared infos; preset plans pick from getData pictures.
        List<String> infos = DataListInfo.getData();
        ic_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PopWindowUtil.showSelectImg(context, pview, ic_title, infos);
            }
        });

        final EditText finalEd_plan = ed_plan;
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        // insertData runs only if CheckVipUtil calls back; it reads imgId and
                        // dayNum at that moment.
                        insertData(context, newSaveMoneyModel, pview, tv_desc, finalTv_end, finalTv_start, finalEd_plan, ed_money, type, listener);
                    }
                }, context);
            }
        });
    }

    /**
     * Opens the dimmed form for a target-amount plan with a duration in days or months. A new plan
     * starts today in the mode shown by tv_modle, which showSelectMoldeType switches; an existing
     * plan hides the start, mode and amount rows and prefills its values. Saving goes through the
     * VIP check into insertData2, which reads the duration from ed_keep_time and builds the end
     * date from the shared startCalendar.
     */
    public static void showPlanSavaMoney2(final BaseActivity context, final View pview, final int type, final NewSaveMoneyModel newSaveMoneyModel, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_plan_savemoney2, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        RelativeLayout btn_starttime = (RelativeLayout) view.findViewById(R.id.btn_starttime);
        RelativeLayout btn_modle = (RelativeLayout) view.findViewById(R.id.btn_modle);
        CardView rl_money = (CardView) view.findViewById(R.id.rl_money);
        EditText ed_keep_time = (EditText) view.findViewById(R.id.ed_keep_time);
        final TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
        final TextView tv_modle = (TextView) view.findViewById(R.id.tv_modle);
        final EditText ed_money = (EditText) view.findViewById(R.id.ed_money);
        final EditText ed_plan = (EditText) view.findViewById(R.id.ed_plan);
        final ImageView ic_title = (ImageView) view.findViewById(R.id.ic_title);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        // The shared start date is reset to now; the start wheel replaces it on confirm and
        // insertData2 adds the duration to it.
        startCalendar = Calendar.getInstance();
        if (newSaveMoneyModel == null) {
            btn_starttime.setVisibility(View.VISIBLE);
            btn_modle.setVisibility(View.VISIBLE);
            rl_money.setVisibility(View.VISIBLE);
            imgId = 0;
            // insertData2 replaces this 30 with ed_keep_time's value before using dayNum for a new
            // plan.
            dayNum = 30;
            tv_start.setText(DateUtils.getDateString(Calendar.getInstance()));
        } else {
            btn_starttime.setVisibility(View.GONE);
            btn_modle.setVisibility(View.GONE);
            rl_money.setVisibility(View.GONE);
            imgId = Integer.parseInt(newSaveMoneyModel.getIconId());
            dayNum = newSaveMoneyModel.getDayNum();
            ed_keep_time.setText("" + dayNum);
            tv_start.setText(newSaveMoneyModel.getStartTime());
            ed_plan.setText(newSaveMoneyModel.getPlan());
            int imageId = context.getResources().getIdentifier("img_" + newSaveMoneyModel.getIconId() + "n", "drawable", Config.PACKAGE);
            ic_title.setImageResource(imageId);
            ed_money.setText(CountUtil.getDecimalFormat(newSaveMoneyModel.getTotalMoney()));
        }
        btn_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // Day mode opens the wheel with format 0, month mode with 3, which hides the day
                // wheel. tv_end is null here, so this form's type must be outside 1 to 4 for the
                // wheel's end-date branch to stay out.
                if ("天".equals(tv_modle.getText())) {
                    showWheelTime(context, pview, tv_start, null, "开始时间", type, 0);
                } else {
                    showWheelTime(context, pview, tv_start, null, "开始时间", type, 3);
                }
            }
        });
        btn_modle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the mode and rewrites the start text from the shared startCalendar in
                // the matching format.
                VibratorUtil.instance().click();
                showSelectMoldeType(context, pview, tv_modle, tv_start);
            }
        });

        List<String> infos = DataListInfo.getData();
        ic_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PopWindowUtil.showSelectImg(context, pview, ic_title, infos);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        insertData2(context, newSaveMoneyModel, pview, tv_start, tv_modle, ed_plan, ed_money, ed_keep_time, type, listener);
                    }
                }, context);
            }
        });
    }

    /**
     * Opens the dimmed form for a plan with only a target amount, a plan text and a picture, with
     * no dates or duration. Editing hides the amount row and keeps only plan text and picture
     * changeable. Saving goes through the VIP check into insertData4.
     */
    public static void showPlanSavaMoney4(final BaseActivity context, final View pview, final int type, final NewSaveMoneyModel newSaveMoneyModel, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_plan_savemoney4, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        CardView rl_money = (CardView) view.findViewById(R.id.rl_money);
        final EditText ed_money = (EditText) view.findViewById(R.id.ed_money);
        final EditText ed_plan = (EditText) view.findViewById(R.id.ed_plan);
        final ImageView ic_title = (ImageView) view.findViewById(R.id.ic_title);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        startCalendar = Calendar.getInstance();
        if (newSaveMoneyModel == null) {
            rl_money.setVisibility(View.VISIBLE);
            imgId = 0;
            dayNum = 30;
        } else {
            rl_money.setVisibility(View.GONE);
            imgId = Integer.parseInt(newSaveMoneyModel.getIconId());
            dayNum = newSaveMoneyModel.getDayNum();
            ed_plan.setText(newSaveMoneyModel.getPlan());
            int imageId = context.getResources().getIdentifier("img_" + newSaveMoneyModel.getIconId() + "n", "drawable", Config.PACKAGE);
            ic_title.setImageResource(imageId);
            ed_money.setText(CountUtil.getDecimalFormat(newSaveMoneyModel.getTotalMoney()));
        }
        List<String> infos = DataListInfo.getData();
        ic_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PopWindowUtil.showSelectImg(context, pview, ic_title, infos);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        insertData4(context, newSaveMoneyModel, pview, ed_plan, ed_money, type, listener);
                    }
                }, context);
            }
        });
    }

    /**
     * Opens the dimmed form for an increasing plan (titled 递增存钱): start amount, duration in days
     * or months, increase coefficient, start date and picture. New plans start today; existing
     * ones hide the start, mode and amount rows and prefill duration, coefficient and texts.
     * Saving goes through the VIP check into insertData3.
     */
    public static void showPlanSavaMoney3(final BaseActivity context, final View pview, final int type, final NewSaveMoneyModel newSaveMoneyModel, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_plan_savemoney3, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        RelativeLayout btn_starttime = (RelativeLayout) view.findViewById(R.id.btn_starttime);
        RelativeLayout btn_modle = (RelativeLayout) view.findViewById(R.id.btn_modle);
        CardView rl_money = (CardView) view.findViewById(R.id.rl_money);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        EditText ed_keep_time = (EditText) view.findViewById(R.id.ed_keep_time);
        final TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
        final TextView tv_modle = (TextView) view.findViewById(R.id.tv_modle);
        final EditText ed_money = (EditText) view.findViewById(R.id.ed_money);
        final EditText ed_plan = (EditText) view.findViewById(R.id.ed_plan);
        final EditText ed_ratios = (EditText) view.findViewById(R.id.ed_ratios);
        final ImageView ic_title = (ImageView) view.findViewById(R.id.ic_title);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);

        tv_title.setText("递增存钱");
        startCalendar = Calendar.getInstance();
        if (newSaveMoneyModel == null) {
            btn_starttime.setVisibility(View.VISIBLE);
            btn_modle.setVisibility(View.VISIBLE);
            rl_money.setVisibility(View.VISIBLE);
            imgId = 0;
            // As in the target form, insertData3 replaces this default with ed_keep_time's value
            // for a new plan.
            dayNum = 100;
            tv_start.setText(DateUtils.getDateString(Calendar.getInstance()));
        } else {
            btn_starttime.setVisibility(View.GONE);
            btn_modle.setVisibility(View.GONE);
            rl_money.setVisibility(View.GONE);
            imgId = Integer.parseInt(newSaveMoneyModel.getIconId());
            dayNum = newSaveMoneyModel.getDayNum();
            ed_keep_time.setText("" + dayNum);
            ed_ratios.setText("" + newSaveMoneyModel.getRatios());
            tv_start.setText(newSaveMoneyModel.getStartTime());
            ed_plan.setText(newSaveMoneyModel.getPlan());
            int imageId = context.getResources().getIdentifier("img_" + newSaveMoneyModel.getIconId() + "n", "drawable", Config.PACKAGE);
            ic_title.setImageResource(imageId);
            ed_money.setText(CountUtil.getDecimalFormat(newSaveMoneyModel.getStartMoney()));
            if ("天".equals(tv_modle.getText())) {
                tv_modle.setText("天");
            } else {
                tv_modle.setText("月");
            }
        }
        btn_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if ("天".equals(tv_modle.getText())) {
                    // Same rule as the target form: format 0 for days, 3 for months, and a null
                    // tv_end, so type must stay outside 1 to 4.
                    showWheelTime(context, pview, tv_start, null, "开始时间", type, 0);
                } else {
                    showWheelTime(context, pview, tv_start, null, "开始时间", type, 3);
                }
            }
        });
        btn_modle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showSelectMoldeType(context, pview, tv_modle, tv_start);
            }
        });

        List<String> infos = DataListInfo.getData();
        ic_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PopWindowUtil.showSelectImg(context, pview, ic_title, infos);
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        insertData3(context, newSaveMoneyModel, pview, tv_start, tv_modle, ed_plan, ed_money, ed_keep_time, ed_ratios, type, listener);
                    }
                }, context);
            }
        });
    }


    /**
     * Opens the dimmed confirm sheet for an amount, shown with a ¥ prefix and a title. With a
     * model and any type but 1, source and target account rows show, filled from the model's text1
     * and text2 names; only type 0 lets them be changed, and each change or clear is written to
     * the model at once. The insertData helpers call it with type 2 and no model to confirm a new
     * plan's target.
     */
    public static void showSureSavaMoney(Activity context, final NewSaveMoneyModel saveMoneyModel, View pview, String money, String title, String content, int type, final ResultListener listener) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sure_savemoney, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
        final TextView ed_input = (TextView) view.findViewById(R.id.ed_input);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        CardView rl_view = (CardView) view.findViewById(R.id.rl_view);
        RelativeLayout btn_rl1 = (RelativeLayout) view.findViewById(R.id.btn_rl1);
        RelativeLayout btn_rl2 = (RelativeLayout) view.findViewById(R.id.btn_rl2);
        final CardView btn_rl3 = (CardView) view.findViewById(R.id.btn_rl3);
        final TextView tv_account1 = (TextView) view.findViewById(R.id.tv_account1);
        final TextView tv_account2 = (TextView) view.findViewById(R.id.tv_account2);
        final ImageView iv_account = (ImageView) view.findViewById(R.id.iv_account);
        final ImageView iv_account2 = (ImageView) view.findViewById(R.id.iv_account2);
        final TextView img_delete2 = (TextView) view.findViewById(R.id.img_delete2);
        final TextView img_delete1 = (TextView) view.findViewById(R.id.img_delete1);

        // Type 2 hides the note field. On confirm, type 2 returns "1" and other types return the
        // note text. Cancel returns "2" (on a new deposit, type 0, it only closes), and listener
        // must not be null.
        if (type != 2) {
            btn_rl3.setVisibility(View.VISIBLE);
            ed_input.setText(content);
        }

        // Accounts are looked up by stored name among type 4 entries; a null name empties the
        // Config slot and shows the placeholder prompt. Any exception here leaves the rows in
        // their layout state.
        if (saveMoneyModel != null && type != 1) {
            try {
                rl_view.setVisibility(View.VISIBLE);
                mCalendar = Calendar.getInstance();
                if (saveMoneyModel.getText1() != null) {
                    Config.outputModel = NewIconDBUtil.queryName(saveMoneyModel.getText1(), 4);
                    setTransferMoneyView(context, Config.outputModel, tv_account1, null, iv_account);
                } else {
                    Config.outputModel = null;
                    tv_account1.setText("选择扣款账户");
                    iv_account.setVisibility(View.GONE);
                }
                if (saveMoneyModel.getText2() != null) {
                    Config.inputModel = NewIconDBUtil.queryName(saveMoneyModel.getText2(), 4);
                    setTransferMoneyView(context, Config.inputModel, tv_account2, null, iv_account2);
                } else {
                    Config.inputModel = null;
                    tv_account2.setText("选择存款账户");
                    iv_account2.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            rl_view.setVisibility(View.GONE);
        }

        try {
            tv_desc.setText(title);
            // The amount is formatted by CountUtil.getDecimalFormat; if that throws, title and
            // amount may stay unset but the sheet still opens.
            tv_money.setText("¥" + CountUtil.getDecimalFormat(money));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing needs saveMoneyModel non-null: it blanks text1, saves the plan, and empties
        // Config.outputModel so no source account applies.
        img_delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                saveMoneyModel.setText1("");
                NewSaveDBUtil.updateData(saveMoneyModel);

                Config.outputModel = null;
                tv_account1.setText("选择扣款账户");
                iv_account.setVisibility(View.GONE);
                img_delete1.setVisibility(View.GONE);
            }
        });

        img_delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                saveMoneyModel.setText2("");
                NewSaveDBUtil.updateData(saveMoneyModel);

                Config.inputModel = null;
                tv_account2.setText("选择存款账户");
                iv_account2.setVisibility(View.GONE);
                img_delete2.setVisibility(View.GONE);
            }
        });

        btn_rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (type == 0) {
                    showAccountData(context, pview, new ResultListener() {
                        @Override
                        public void onResultLisener(Object object) {
                            img_delete1.setVisibility(View.VISIBLE);
                            Config.outputModel = (NewIconModel) object;

                            // The pick is saved on the plan by name at once, before the user
                            // confirms, so it stays even if the sheet is cancelled.
                            saveMoneyModel.setText1(Config.outputModel.getName());
                            NewSaveDBUtil.updateData(saveMoneyModel);

                            setTransferMoneyView(context, Config.outputModel, tv_account1, null, iv_account);
                        }
                    });
                }
            }
        });
        btn_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (type == 0) {
                    showAccountData(context, pview, new ResultListener() {
                        @Override
                        public void onResultLisener(Object object) {
                            img_delete2.setVisibility(View.VISIBLE);
                            Config.inputModel = (NewIconModel) object;

                            saveMoneyModel.setText2(Config.inputModel.getName());
                            NewSaveDBUtil.updateData(saveMoneyModel);

                            setTransferMoneyView(context, Config.inputModel, tv_account2, null, iv_account2);
                        }
                    });
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (type != 0) listener.onResultLisener("2");
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (type != 2) {
                    listener.onResultLisener(ed_input.getText().toString());
                } else {
                    listener.onResultLisener("1");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the dimmed deposit form for an existing plan: amount, date, note and source and target
     * accounts. Account rows come from the plan's text1 and text2 and can be changed or cleared
     * only when type is 0, each change saved on the plan at once. Confirm requires amount and
     * date, writes note, amount and date text into singleSaveMoneyModel and signals "1" unless
     * type is 1; cancel always reports "2". saveMoneyModel and listener must not be null.
     */
    public static void showSureSavaMoney3(Activity context, final NewSaveMoneyModel saveMoneyModel, View pview, final NewSingleSaveMoneyModel singleSaveMoneyModel, String description, int type, final ResultListener listener) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sure_savemoney3, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        final TextView tv_start = (TextView) view.findViewById(R.id.tv_start);
        RelativeLayout btn_rl1 = (RelativeLayout) view.findViewById(R.id.btn_rl1);
        RelativeLayout btn_rl2 = (RelativeLayout) view.findViewById(R.id.btn_rl2);
        RelativeLayout btn_starttime = (RelativeLayout) view.findViewById(R.id.btn_starttime);
        final EditText ed_money = (EditText) view.findViewById(R.id.ed_money);
        final EditText ed_input = (EditText) view.findViewById(R.id.ed_input);
        final TextView tv_account1 = (TextView) view.findViewById(R.id.tv_account1);
        final TextView tv_account2 = (TextView) view.findViewById(R.id.tv_account2);
        final ImageView iv_account = (ImageView) view.findViewById(R.id.iv_account);
        final ImageView iv_account2 = (ImageView) view.findViewById(R.id.iv_account2);
        final TextView img_delete2 = (TextView) view.findViewById(R.id.img_delete2);
        final TextView img_delete1 = (TextView) view.findViewById(R.id.img_delete1);

        mCalendar = Calendar.getInstance();

        try {
            tv_start.setText(DateUtils.getDateString(mCalendar));

            btn_starttime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // The wheel writes into tv_start with type 0 and format 0, so no end date is
                    // computed and the null tv_end is never touched.
                    showWheelTime(context, pview, tv_start, null, "存钱日期", 0, 0);
                }
            });

            if (saveMoneyModel.getText1() != null) {
                Config.outputModel = NewIconDBUtil.queryName(saveMoneyModel.getText1(), 4);
                setTransferMoneyView(context, Config.outputModel, tv_account1, null, iv_account);
            } else {
                Config.outputModel = null;
                tv_account1.setText("选择扣款账户");
                iv_account.setVisibility(View.GONE);
            }
            if (saveMoneyModel.getText2() != null) {
                Config.inputModel = NewIconDBUtil.queryName(saveMoneyModel.getText2(), 4);
                setTransferMoneyView(context, Config.inputModel, tv_account2, null, iv_account2);
            } else {
                Config.inputModel = null;
                tv_account2.setText("选择存款账户");
                iv_account2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        img_delete1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                saveMoneyModel.setText1("");
                NewSaveDBUtil.updateData(saveMoneyModel);

                Config.outputModel = null;
                tv_account1.setText("选择扣款账户");
                iv_account.setVisibility(View.GONE);
                img_delete1.setVisibility(View.GONE);
            }
        });

        img_delete2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                saveMoneyModel.setText2("");
                NewSaveDBUtil.updateData(saveMoneyModel);

                Config.inputModel = null;
                tv_account2.setText("选择存款账户");
                iv_account2.setVisibility(View.GONE);
                img_delete2.setVisibility(View.GONE);
            }
        });

        btn_rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (type == 0) {

                    showAccountData(context, pview, new ResultListener() {
                        @Override
                        public void onResultLisener(Object object) {
                            img_delete1.setVisibility(View.VISIBLE);
                            Config.outputModel = (NewIconModel) object;

                            saveMoneyModel.setText1(Config.outputModel.getName());
                            NewSaveDBUtil.updateData(saveMoneyModel);

                            setTransferMoneyView(context, Config.outputModel, tv_account1, null, iv_account);
                        }
                    });
                }
            }
        });
        btn_rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (type == 0) {

                    showAccountData(context, pview, new ResultListener() {
                        @Override
                        public void onResultLisener(Object object) {
                            img_delete2.setVisibility(View.VISIBLE);
                            Config.inputModel = (NewIconModel) object;

                            saveMoneyModel.setText2(Config.inputModel.getName());
                            NewSaveDBUtil.updateData(saveMoneyModel);

                            setTransferMoneyView(context, Config.inputModel, tv_account2, null, iv_account2);
                        }
                    });
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                listener.onResultLisener("2");
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                String money = ed_money.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    ToastUtil.showLong("金额不能为空");
                    return;
                }
                String time = tv_start.getText().toString();
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.showLong("时间不能为空");
                    return;
                }

                // The saved time is tv_start's text, which the wheel above rewrites; mCalendar
                // plays no part in it.
                singleSaveMoneyModel.setDesc(ed_input.getText().toString());
                singleSaveMoneyModel.setSaveMoney(ed_money.getText().toString());
                singleSaveMoneyModel.setSaveTime(tv_start.getText().toString());
                // Type 1 fills the model and closes without notifying.
                if (type != 1) {
                    listener.onResultLisener("1");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens a dimmed amount-and-note form and reports String[]{amount, note} on confirm; cancel
     * just closes without a callback.
     */
    public static void showSureSavaMoney2(Activity context, View pview, final ResultListener listener) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_sure_savemoney2, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // This sheet offers no accounts, so its deposit moves no money between accounts.
        Config.outputModel = null;
        Config.inputModel = null;

        final EditText ed_money = (EditText) view.findViewById(R.id.ed_money);
        final EditText ed_input = (EditText) view.findViewById(R.id.ed_input);
        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String money = ed_money.getText().toString();
                // Only the amount is required; an empty note is passed as an empty string.
                if (StringUtils.isEmpty(money)) {
                    ToastUtil.showShort("输入金额不能为空");
                    return;
                }
                String[] strs = new String[]{"", ""};
                strs[0] = money;
                strs[1] = ed_input.getText().toString();
                // The sheet closes before the listener runs, so a sheet the listener opens through
                // the shared field is not closed by this handler.
                popupWindow.dismiss();
                listener.onResultLisener(strs);
            }
        });
    }

    /**
     * Opens the dimmed reminder form. With no model, btn_sure creates a reminder; with a model,
     * update and delete buttons show instead. A reminder is saved through AlarmDBUtil and
     * scheduled as a JPush local notification whose builder and notification ids are its creation
     * time, which is how update and delete find it again. The time text decides the repeat: longer
     * than five characters means monthly, otherwise daily.
     */
    public static void showAlarm(final Activity context, final View pview, final AlarmModel model, final ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_alarm, null);
        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        final EditText ed_time = (EditText) view.findViewById(R.id.ed_time);
        final EditText ed_content = (EditText) view.findViewById(R.id.ed_content);
        final ImageView iv_kg = (ImageView) view.findViewById(R.id.iv_kg);
        final TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        final TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        final ImageView iv_type = (ImageView) view.findViewById(R.id.iv_type);
        final TextView btn_updata = (TextView) view.findViewById(R.id.btn_updata);
        final TextView btn_delete = (TextView) view.findViewById(R.id.btn_delete);
        final RelativeLayout rl_view = (RelativeLayout) view.findViewById(R.id.rl_view);

        // Flags reset on every open so a previous reminder's toggles never carry over; isLoop is
        // always true from this form.
        isTTS = false;
        isLoop = true;
        isType = false;
        startCalendar = Calendar.getInstance();
        if (model != null) {
            rl_view.setVisibility(View.VISIBLE);
            btn_sure.setVisibility(View.GONE);
            ed_time.setText(model.getTime());
            // startCalendar keeps today's date with the stored hour and minute; monthly reminders
            // also take their stored day of month below.
            startCalendar.set(Calendar.HOUR_OF_DAY, model.getHour());
            startCalendar.set(Calendar.MINUTE, model.getMinut());
            ed_content.setText(model.getContent());
            isTTS = model.getIsTTs();
            if (isTTS) {
                iv_kg.setBackgroundResource(R.mipmap.img_on);
            } else {
                iv_kg.setBackgroundResource(R.mipmap.img_off);
            }

            // Monthly texts are in pattern1 and parsed back for the day of month; the type label
            // and icon then follow from isType.
            if (model.getTime().length() > 5) {
                isType = true;
                Calendar day = Calendar.getInstance();
                day.setTimeInMillis(DateUtils.getStringToDate(model.getTime(), DateUtils.pattern1));
                startCalendar.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH));
            }
            if (isType) {
                iv_type.setBackgroundResource(R.mipmap.img_month);
                tv_type.setText("每月");
            } else {
                iv_type.setBackgroundResource(R.mipmap.img_day);
                tv_type.setText("每天");
            }
        } else {
            iv_type.setBackgroundResource(R.mipmap.img_day);
            btn_sure.setVisibility(View.VISIBLE);
            rl_view.setVisibility(View.GONE);
        }
        iv_kg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (isTTS) {
                    isTTS = false;
                    iv_kg.setBackgroundResource(R.mipmap.img_off);
                } else {
                    isTTS = true;
                    iv_kg.setBackgroundResource(R.mipmap.img_on);
                }
            }
        });
        iv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (isType) {
                    isType = false;
                    tv_type.setText("每天");
                    iv_type.setBackgroundResource(R.mipmap.img_day);
                } else {
                    isType = true;
                    tv_type.setText("每月");
                    iv_type.setBackgroundResource(R.mipmap.img_month);
                }
            }
        });
        ed_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                // The picker hides its day wheel unless isType is true, so the type should be
                // chosen before the time. The text is formatted when the pick returns, pattern1
                // for monthly and pattern7 for daily; toggling the type later does not reformat
                // it, and saving reads monthly or daily from the text's length, not from isType.
                showWheelAlarmTime(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        startCalendar = (Calendar) object;
                        if (isType) {
                            ed_time.setText(DateUtils.getDateToString(startCalendar.getTimeInMillis(), DateUtils.pattern1));
                        } else {
                            ed_time.setText(DateUtils.getDateToString(startCalendar.getTimeInMillis(), DateUtils.pattern7));
                        }
                    }
                });
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String content = ed_content.getText().toString();
                String time = ed_time.getText().toString();
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.showShort("提醒时间不能为空");
                    return;
                }
                // Duplicate check by exact time text, done only when creating; updates skip it.
                if (AlarmDBUtil.queryTime(time) != null) {
                    ToastUtil.showShort("提醒时间已存在，请重新设置");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("提醒内容不能为空");
                    return;
                }

                // The current millis serve as the reminder's two leading constructor values and as
                // the notification's builder and notification id; delete later removes the
                // notification by model.getCreatTime().
                long builderId = System.currentTimeMillis();
                int hour = startCalendar.get(Calendar.HOUR_OF_DAY);
                int minut = startCalendar.get(Calendar.MINUTE);
                int day = startCalendar.get(Calendar.DAY_OF_MONTH);
                int month = startCalendar.get(Calendar.MONTH);

                LogUtil.i("cnn", "strTime: " + time + "  day:" + day + "  month:" + month);
                AlarmModel alarmModel = new AlarmModel(builderId, builderId, time, hour, minut, "小猪存钱提醒", "", content, isLoop, isTTS, 0);
                AlarmDBUtil.insertData(alarmModel);

                // The trigger starts from now with the hour and minute replaced, so seconds and
                // milliseconds stay those of the moment of saving; monthly reminders also take the
                // chosen day of month.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minut);
                if (time.length() > 5) {
                    calendar.set(Calendar.DAY_OF_MONTH, day);
                }

                JPushLocalNotification ln = new JPushLocalNotification();
                ln.setBuilderId(builderId);
                ln.setContent(content);
                ln.setTitle("小猪存钱提醒");
                ln.setNotificationId(builderId);

                // A trigger already past moves forward: monthly to the same day next month, daily
                // by 24 hours. A daily 09:30 saved at 14:00 fires tomorrow at 09:30. For monthly,
                // the month comes from startCalendar, and the lenient Calendar turns December plus
                // one into January of the next year.
                if (Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis()) {
                    if (time.length() > 5) {
                        calendar.set(Calendar.MONTH, month + 1);
                        ln.setBroadcastTime(calendar.getTimeInMillis());
                    } else {
                        calendar.setTimeInMillis(calendar.getTimeInMillis() + (24 * 60 * 60 * 1000));
                        ln.setBroadcastTime(calendar.getTimeInMillis());
                    }
                } else {
                    ln.setBroadcastTime(calendar.getTimeInMillis());
                }
                // The notification extras carry the reminder as JSON, built by Gson from the saved
                // model.
                Gson gson = new Gson();
                final String json = gson.toJson(alarmModel);
                ln.setExtras(json);

                //添加定时通知
                JPushInterface.addLocalNotification(context, ln);

                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });

        btn_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                String content = ed_content.getText().toString();
                String time = ed_time.getText().toString();
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.showShort("提醒时间不能为空");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("提醒内容不能为空");
                    return;
                }

                // Rewrites the stored reminder in place and schedules a notification with the same
                // builder and notification ids, using the same past-time rule as creating. A null
                // model skips all of this yet still notifies the listener and closes.
                if (model != null) {
                    int hour = startCalendar.get(Calendar.HOUR_OF_DAY);
                    int minut = startCalendar.get(Calendar.MINUTE);
                    int day = startCalendar.get(Calendar.DAY_OF_MONTH);
                    int month = startCalendar.get(Calendar.MONTH);

                    model.setIsLoop(isLoop);
                    model.setIsTTs(isTTS);
                    model.setContent(content);
                    model.setTime(time);
                    model.setHour(hour);
                    model.setMinut(minut);
                    AlarmDBUtil.updateData(model);

                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minut);
                    if (time.length() > 5) {
                        calendar.set(Calendar.DAY_OF_MONTH, day);
                    }

                    JPushLocalNotification ln = new JPushLocalNotification();
                    ln.setBuilderId(model.getCreatTime());
                    ln.setContent(content);
                    ln.setTitle("小猪存钱提醒");
                    ln.setNotificationId(model.getCreatTime());

                    if (Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis()) {
                        if (time.length() > 5) {
                            calendar.set(Calendar.MONTH, month + 1);
                            ln.setBroadcastTime(calendar.getTimeInMillis());
                        } else {
                            calendar.setTimeInMillis(calendar.getTimeInMillis() + (24 * 60 * 60 * 1000));
                            ln.setBroadcastTime(calendar.getTimeInMillis());
                        }
                    } else {
                        ln.setBroadcastTime(calendar.getTimeInMillis());
                    }

                    Gson gson = new Gson();
                    final String json = gson.toJson(model);
                    ln.setExtras(json);

                    //更新定时通知
                    JPushInterface.addLocalNotification(context, ln);


                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });

        // Deletes the row and cancels its local notification by creation time; listener gets ""
        // even when model is null.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (model != null) {
                    AlarmDBUtil.deleteData(model);
                    JPushInterface.removeLocalNotification(context, model.getCreatTime());
                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the dimmed export sheet showing the storage path. The two buttons export saving plans
     * or records through ExcelUtils; a non-empty path in the callback opens showShare with type 2
     * to send the file, and an empty one shows a failure toast. The file name base is the time the
     * sheet opened.
     */
    public static void showExportExcel(final Activity context, final View pView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_export_excel, null);
        popupWindow = showPop(context, view, pView);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView btn_export1 = (TextView) view.findViewById(R.id.btn_export1);
        TextView btn_export2 = (TextView) view.findViewById(R.id.btn_export2);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        LinearLayout btn_cancel = (LinearLayout) view.findViewById(R.id.btn_cancel);

        String path = Environment.getExternalStorageDirectory().getPath();
        tv_content.setText("文件存放位置：“" + path + "/小猪存钱”");
        // Formatted with pattern1 when the sheet opens; colons are replaced with hyphens when the
        // name is built, so a time like 10:30 becomes 10-30.
        final String filename = DateUtils.getDateToString(System.currentTimeMillis(), DateUtils.pattern1);

        btn_export1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                final String name = "小猪存钱" + filename.replace(":", "-");
                List<NewSaveMoneyModel> list = NewSaveDBUtil.queryAllSavaList();
                // The sheet closes before the empty check, so with no data only the toast remains.
                popupWindow.dismiss();
                if (list.isEmpty()) {
                    ToastUtil.showLong("暂无数据导出");
                    return;
                }

                DialogUtil.showProgress(context, "正在导出记录，请稍等...");
                ExcelUtils.exportSaveMoneyCsv(context, name, new ResultListener() {
                    @Override
                    public void onResultLisener(final Object object) {
                        // The export callback is wrapped in runOnUiThread, so views and toasts are
                        // touched only on the UI thread whichever thread ExcelUtils reports from;
                        // the progress dialog closes in both outcomes.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!StringUtils.isEmpty((String) object)) {
                                    popupWindow.dismiss();
                                    showShare(context, pView, (String) object, 2);
                                } else {
                                    ToastUtil.showLong("导出失败");
                                }
                                DialogUtil.clsoeDialog();
                            }
                        });
                    }
                });
            }
        });
        btn_export2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                final String name = "小猪记账" + filename.replace(":", "-");
                List<UPRecordItemModel> list = NewRecordDBUtil.queryAllRecordItem();
                popupWindow.dismiss();
                if (list.isEmpty()) {
                    ToastUtil.showLong("暂无数据导出");
                    return;
                }

                DialogUtil.showProgress(context, "正在导出记录，请稍等...");
                ExcelUtils.exportCsv(context, name, new ResultListener() {
                    @Override
                    public void onResultLisener(final Object object) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!StringUtils.isEmpty((String) object)) {
                                    popupWindow.dismiss();
                                    showShare(context, pView, (String) object, 2);
                                } else {
                                    ToastUtil.showLong("导出失败");
                                }
                                DialogUtil.clsoeDialog();
                            }
                        });
                    }
                });
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the dimmed backup sheet. The last backup time comes from preference longTime, with 0
     * meaning none and hiding the line. Backing up writes and uploads through the upload utility's
     * writeTxt behind a progress dialog and records the time only on success; the history entry
     * opens BackupHistoryActivity. Both entries set preference NUM_PRE to 15 first.
     */
    public static void showBackUp(final BaseActivity context, final View pView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.pop_backup, null);
        popupWindow = showPop(context, view, pView);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        LinearLayout btn_export1 = (LinearLayout) view.findViewById(R.id.btn_export1);
        LinearLayout btn_export2 = (LinearLayout) view.findViewById(R.id.btn_export2);
        LinearLayout btn_cancel = (LinearLayout) view.findViewById(R.id.btn_cancel);
        TextView tv_backup_time = (TextView) view.findViewById(R.id.tv_backup_time);
        Long longTime = PrefManager.getPrefLong("longTime", 0L);
        if (longTime != 0L) {
            tv_backup_time.setVisibility(View.VISIBLE);
            tv_backup_time.setText("最近备份：" + DateUtils.getDateToString(longTime, DateUtils.pattern1));
        } else {
            tv_backup_time.setVisibility(View.GONE);
        }

        btn_export1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                DialogUtil.showProgress(context, "正在备份数据，请稍等...");
                PrefManager.setPrefInt("NUM_PRE", 15);
                // writeTxt reports through OnUploadFile; both callbacks hop to the UI thread
                // before touching the dialog or toasts.
                AliYunOssUploadUtil.getInstance(context).writeTxt(context, new AliYunOssUploadUtil.OnUploadFile() {
                    @Override
                    public void onUploadFileSuccess(Object object) {//上传成功的回调
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.clsoeDialog();
                                // longTime is written only on success, so after a failed backup
                                // the sheet still shows the previous time.
                                PrefManager.setPrefLong("longTime", System.currentTimeMillis());
                                ToastUtil.showLong("备份成功");
                            }
                        });
                    }

                    @Override
                    public void onUploadFileFailed(String errmessage) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.clsoeDialog();
                                ToastUtil.showLong("备份失败");
                            }
                        });
                    }
                });
            }
        });
        btn_export2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                PrefManager.setPrefInt("NUM_PRE", 15);
                IntentUtils.startActivity(context, BackupHistoryActivity.class);

            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens the dimmed form to add, edit or delete a money account (type 4). Adding uses title and
     * img for the caption and icon; editing prefills from the model and relies on title being the
     * account's current name. Saving an edit adjusts the initial amount, renames the account and,
     * when the name changed, renames it in the records that referenced it. The listener gets "1"
     * after save and "2" after delete or cancel.
     */
    public static void showEiditAccount(final Activity context, final View pview, final String title, final String img, final NewIconModel model, final ResultListener listener) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_data_list3, null);

        popupWindow = showPop(context, view, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        final ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView btn_left = (TextView) view.findViewById(R.id.btn_left);
        TextView btn_right = (TextView) view.findViewById(R.id.btn_right);
        final EditText ed_money = (EditText) view.findViewById(R.id.ed_money);
        final EditText ed_name = (EditText) view.findViewById(R.id.ed_name);

        if (model == null) {
            btn_left.setText("取消");
            btn_right.setText("添加");
            int identifier = context.getResources().getIdentifier(img, "drawable", Config.PACKAGE);
            tv_name.setText(title);
            iv_icon.setImageResource(identifier);
        } else {
            btn_left.setText("删除");
            btn_right.setText("修改");
            ed_name.setText(model.getName());
            tv_name.setText(model.getName());
            ed_money.setText(model.getMoney());
            int imageId = context.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
            iv_icon.setImageResource(imageId);
        }

        ed_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String money = ed_money.getText().toString();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                String nameStr = ed_name.getText().toString();
                String moneyStr = ed_money.getText().toString();

                if (StringUtils.isEmpty(nameStr)) {
                    ToastUtil.showShort("输入名称不能为空");
                    return;
                }
                // Both name and amount are required; the amount is reformatted by
                // CountUtil.getDecimalFormat, and a NumberFormatException keeps the text as typed.
                if (StringUtils.isEmpty(moneyStr)) {
                    ToastUtil.showShort("输入金额不能为空");
                    return;
                }
                try {
                    moneyStr = CountUtil.getDecimalFormat(moneyStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (model == null) {
                    // Unlike the category forms, a duplicate account name returns with the form
                    // still open and no callback.
                    if (NewIconDBUtil.isContainName(nameStr, 4)) {
                        ToastUtil.showShort("该金额账户已存在");
                        return;
                    } else {
                        // The typed amount is passed in two positions of the constructor, with img
                        // as the icon name and type 4.
                        NewIconModel iconModel = new NewIconModel(System.currentTimeMillis(), nameStr, img, moneyStr, "0", moneyStr, "", 4);
                        NewIconDBUtil.insertData(iconModel);
                    }
                } else {
                    try {
                        // The initial amount moves by the edit so that balance minus initial
                        // amount stays the same. With initial 100, balance 150 and a new balance
                        // of 200, initial becomes 100 + 200 − 150 = 150, and 200 − 150 still
                        // equals 50.
                        model.setInitMoney(BigDecimalUtils.sub(BigDecimalUtils.add(model.getInitMoney(), moneyStr), model.getMoney()));
                        model.setName(nameStr);
                        model.setMoney(moneyStr);
                        NewIconDBUtil.updateData(model);
                        // title is compared as the old name. Renaming updates accountName on
                        // records from queryAccountTypeModel and text1 on those from
                        // queryAccountTypeModel2, rebuilding titles as 转入 + name for record type 3
                        // and name + 转入 for type 4; only those two record types are written back
                        // in the second loop.
                        if (!title.equals(nameStr)) {
                            List<UPRecordItemModel> list = NewRecordDBUtil.queryAccountTypeModel(title);
                            for (UPRecordItemModel model : list) {
                                model.setAccountName(nameStr);
                                NewRecordDBUtil.updateData(model);
                            }

                            List<UPRecordItemModel> list2 = NewRecordDBUtil.queryAccountTypeModel2(title);
                            for (UPRecordItemModel model2 : list2) {
                                model2.setText1(nameStr);
                                if (model2.getRecordType() == 3) {
                                    model2.setTitle("转入" + nameStr);
                                    NewRecordDBUtil.updateData(model2);
                                } else if (model2.getRecordType() == 4) {
                                    model2.setTitle(nameStr + "转入");
                                    NewRecordDBUtil.updateData(model2);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (listener != null) {
                    listener.onResultLisener("1");
                }
                popupWindow.dismiss();
            }
        });
        // btn_left reads cancel when adding and delete when editing; only the edit case deletes,
        // but both report "2".
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                if (model != null) {
                    NewIconDBUtil.deleteData(model);
                }
                if (listener != null) {
                    listener.onResultLisener("2");
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Opens a full-screen time wheel for reminders and reports the picked Calendar. Year and month
     * wheels are always hidden; the day wheel and its caption show only when isType is true, which
     * the reminder form sets for monthly reminders. The range runs from 20 years before to 20
     * years after now.
     */
    public static void showWheelAlarmTime(final Activity context, View pview, final ResultListener listener) {
        Window window = context.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time3, null);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 动画效果 从底部滑入
        TranslateAnimation mShowAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                        1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        mShowAnimation.setInterpolator(new AccelerateInterpolator());
        mShowAnimation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(mShowAnimation);

        TextView btn_sure = (TextView) view.findViewById(R.id.btn_sure);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
        DateTimePickerView start_date = (DateTimePickerView) view.findViewById(R.id.start_time);
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);
        final Calendar[] pickedCalendar = {Calendar.getInstance()};

        start_date.setStartDate(new GregorianCalendar((pickedCalendar[0].get(Calendar.YEAR) - 20), pickedCalendar[0].get(Calendar.MONTH), pickedCalendar[0].get(Calendar.DAY_OF_MONTH), 0, 0));
        // The end bound passes month index 12 with 23:59; the lenient GregorianCalendar rolls it
        // into January of the year after.
        start_date.setEndDate(new GregorianCalendar((pickedCalendar[0].get(Calendar.YEAR) + 20), 12, pickedCalendar[0].get(Calendar.DAY_OF_MONTH), 23, 59));
        start_date.setSelectedDate(pickedCalendar[0]);
        start_date.setType(2);
        if (start_date.getYearPickerView() != null) {
            start_date.getYearPickerView().setVisibility(View.GONE);
        }
        if (start_date.getMonthPickerView() != null) {
            start_date.getMonthPickerView().setVisibility(View.GONE);
        }
        if (start_date.getDayPickerView() != null) {
            if (!isType) {
                start_date.getDayPickerView().setVisibility(View.GONE);
                tv_date.setVisibility(View.GONE);
            }
        }
        start_date.getHourPickerView().setCyclic(true);
        start_date.getMonthPickerView().setCyclic(true);
        start_date.getDayPickerView().setCyclic(true);

        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        start_date.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                pickedCalendar[0] = calendar;
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();

                if (listener != null) {
                    listener.onResultLisener(pickedCalendar[0]);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Saves the preset plan form. Validation checks the picture, then the plan text; editing
     * changes only plan text and picture, then closes and notifies. A new plan is filled from the
     * sheet's texts, needs a start amount, and takes its total from CountUtil.getTotalMoney with
     * the shared dayNum; it is inserted only if the confirm sheet reports "1". The listener runs
     * after confirm or cancel alike, and any exception is caught and printed.
     */
    private static void insertData(final Activity context, final NewSaveMoneyModel newSaveMoneyModel, final View pview, final TextView tv_desc, final TextView tv_end, final TextView tv_start, final EditText ed_plan, EditText ed_money, final int type, final ResultListener listener) {
        try {
            String planStr = ed_plan.getText().toString();

            if (imgId == 0) {
                ToastUtil.showShort("请选择配图");
                return;
            }
            if (StringUtils.isEmpty(planStr)) {
                ToastUtil.showShort("存钱计划输入不能为空");
                return;
            }
            // 修改之前数据
            if (newSaveMoneyModel != null) {
                newSaveMoneyModel.setPlan(planStr);
                newSaveMoneyModel.setIconId("" + imgId);
                NewSaveDBUtil.updateData(newSaveMoneyModel);
                // Closes the form held in the shared field, which showPlanSavaMoney stored there.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onResultLisener("");
                }
            } else {//新增
                final NewSaveMoneyModel model = new NewSaveMoneyModel();
                long createTime = System.currentTimeMillis();
                model.setItemid(createTime);
                model.setCreatTime(createTime);
                model.setDesc(tv_desc.getText().toString());
                model.setEndTime(tv_end.getText().toString());
                model.setStartTime(tv_start.getText().toString());
                model.setIconId("" + imgId);
                model.setDayNum(dayNum);
                model.setArchive("0");
                model.setType(type);
                model.setRatios(0);
                model.setUpdataTime(createTime);

                // Checked after the model is built; an empty amount returns with the form still
                // open, and the half-built model is dropped.
                final String strStartMoney = ed_money.getText().toString();
                if (StringUtils.isEmpty(strStartMoney)) {
                    ToastUtil.showShort("起始金额输入不能为空");
                    return;
                }
                model.setPlan(planStr);
                model.setStartMoney(strStartMoney);
                // dayNum is whatever the form left: 365 or 364 from the presets, or 52 or 12 after
                // a period change in the fixed plan.
                final String strTotalMoney = CountUtil.getTotalMoney(type, strStartMoney, dayNum);
                model.setTotalMoney(strTotalMoney);
                // The form closes first; showSureSavaMoney then stores its confirm sheet in the
                // shared field.
                popupWindow.dismiss();

                showSureSavaMoney(context, null, pview, strTotalMoney, "目标金额", "", 2, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        try {
                            // Only "1" inserts; cancel arrives as "2", so the plan is dropped but
                            // the caller's listener still runs.
                            if ("1".equals(object)) {
                                NewSaveDBUtil.insertData(model);
                            }

                            if (listener != null) {
                                listener.onResultLisener("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the target-only plan form: same checks and edit path as insertData, but a new plan
     * records dayNum 0, start amount "0", today as its start and the typed amount as its total. It
     * is inserted only when the confirm sheet reports "1".
     */
    private static void insertData4(final Activity context, final NewSaveMoneyModel newSaveMoneyModel, final View pview, EditText ed_plan, EditText ed_money, final int type, final ResultListener listener) {
        try {
            String planStr = ed_plan.getText().toString();

            if (imgId == 0) {
                ToastUtil.showShort("请选择配图");
                return;
            }
            if (StringUtils.isEmpty(planStr)) {
                ToastUtil.showShort("存钱计划输入不能为空");
                return;
            }
            // 修改之前数据
            if (newSaveMoneyModel != null) {
                popupWindow.dismiss();
                newSaveMoneyModel.setPlan(planStr);
                newSaveMoneyModel.setIconId("" + imgId);
                NewSaveDBUtil.updateData(newSaveMoneyModel);
                if (listener != null) {
                    listener.onResultLisener("");
                }
            } else {//新增
                final NewSaveMoneyModel model = new NewSaveMoneyModel();
                long createTime = System.currentTimeMillis();
                model.setItemid(createTime);
                model.setCreatTime(createTime);
                model.setDesc("");
                model.setStartTime(DateUtils.getDateString(Calendar.getInstance()));
                model.setIconId("" + imgId);
                model.setType(type);
                model.setArchive("0");
                model.setRatios(0);
                model.setUpdataTime(createTime);

                String strTotalMoney = ed_money.getText().toString();
                model.setDayNum(0);
                if (StringUtils.isEmpty(strTotalMoney)) {
                    ToastUtil.showShort("目标金额输入不能为空");
                    return;
                }
                model.setPlan(planStr);
                model.setTotalMoney(strTotalMoney);
                model.setStartMoney("0");
                popupWindow.dismiss();

                showSureSavaMoney(context, null, pview, strTotalMoney, "目标金额", "", 2, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        try {
                            if ("1".equals(object)) {
                                NewSaveDBUtil.insertData(model);
                            }

                            if (listener != null) {
                                listener.onResultLisener("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the target-amount plan form. Edits change only plan text and picture. A new plan
     * requires a duration and an amount; the duration becomes dayNum and, by mode, the end date,
     * while the total is the typed amount and the start amount "0". Insertion waits for "1" from
     * the confirm sheet.
     */
    private static void insertData2(final Activity context, final NewSaveMoneyModel newSaveMoneyModel, final View pview, TextView tv_start, TextView tv_modle, EditText ed_plan, EditText ed_money, EditText ed_keep_time, final int type, final ResultListener listener) {
        try {
            String planStr = ed_plan.getText().toString();

            if (imgId == 0) {
                ToastUtil.showShort("请选择配图");
                return;
            }
            if (StringUtils.isEmpty(planStr)) {
                ToastUtil.showShort("存钱计划输入不能为空");
                return;
            }
            // 修改之前数据
            if (newSaveMoneyModel != null) {
                popupWindow.dismiss();
                newSaveMoneyModel.setPlan(planStr);
                newSaveMoneyModel.setIconId("" + imgId);
                NewSaveDBUtil.updateData(newSaveMoneyModel);
                if (listener != null) {
                    listener.onResultLisener("");
                }
            } else {//新增
                final NewSaveMoneyModel model = new NewSaveMoneyModel();
                long createTime = System.currentTimeMillis();
                model.setItemid(createTime);
                model.setCreatTime(createTime);

                model.setStartTime(tv_start.getText().toString());
                model.setIconId("" + imgId);
                model.setType(type);
                model.setArchive("0");
                model.setRatios(0);
                model.setUpdataTime(createTime);

                String strTotalMoney = ed_money.getText().toString();
                String dayNumStr = ed_keep_time.getText().toString();
                if (StringUtils.isEmpty(dayNumStr)) {
                    ToastUtil.showShort("持续时间输入不能为空");
                    return;
                }
                // Integer.parseInt throws on a non-numeric duration; the outer catch prints it and
                // the form stays open.
                dayNum = Integer.parseInt(dayNumStr);
                model.setDayNum(dayNum);
                // Every check comes before the end date is computed, so a rejected tap leaves
                // startCalendar unmoved. In day mode a duration of 30 puts the end 30 days after
                // the start; in month mode a duration of 3 gives the start month plus 3, formatted
                // without the day.
                if (StringUtils.isEmpty(strTotalMoney)) {
                    ToastUtil.showShort("目标金额输入不能为空");
                    return;
                }
                // The end date is built by mutating the shared startCalendar. It is set to "now"
                // when the sheet opens and may be replaced by the time wheel. It uses the duration
                // read above. Day mode adds days, and month mode adds months with month-only
                // formatting.
                if ("天".equals(tv_modle.getText())) {
                    model.setDesc("按天");
                    startCalendar.add(Calendar.DAY_OF_YEAR, dayNum);
                    model.setEndTime(DateUtils.getDateString(startCalendar));
                } else {
                    model.setDesc("按月");
                    startCalendar.add(Calendar.MONTH, dayNum);
                    model.setEndTime(DateUtils.getDateString2(startCalendar, 3));
                }
                LogUtil.d("配图", "imgId: " + imgId);

                model.setPlan(planStr);
                model.setTotalMoney(strTotalMoney);
                model.setStartMoney("0");
                popupWindow.dismiss();

                showSureSavaMoney(context, null, pview, strTotalMoney, "目标金额", "", 2, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        try {
                            if ("1".equals(object)) {
                                NewSaveDBUtil.insertData(model);
                            }

                            if (listener != null) {
                                listener.onResultLisener("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the increasing plan form. Besides the checks of insertData2 it requires a coefficient,
     * stores it with setRatios and computes the total from start amount, duration and coefficient
     * through the four-argument CountUtil.getTotalMoney. Only NumberFormatException is caught
     * here, so other exceptions reach the VIP callback that called it.
     */
    private static void insertData3(final Activity context, final NewSaveMoneyModel newSaveMoneyModel, final View pview, final TextView tv_start, final TextView tv_modle, EditText ed_plan, EditText ed_money, final EditText ed_keep_time, EditText ed_ratios, final int type, final ResultListener listener) {
        try {
            String planStr = ed_plan.getText().toString();

            if (imgId == 0) {
                ToastUtil.showShort("请选择配图");
                return;
            }
            if (StringUtils.isEmpty(planStr)) {
                ToastUtil.showShort("存钱计划输入不能为空");
                return;
            }
            // 修改之前数据
            if (newSaveMoneyModel != null) {
                popupWindow.dismiss();
                newSaveMoneyModel.setPlan(planStr);
                newSaveMoneyModel.setIconId("" + imgId);
                NewSaveDBUtil.updateData(newSaveMoneyModel);
                if (listener != null) {
                    listener.onResultLisener("");
                }
            } else {//新增
                final NewSaveMoneyModel model = new NewSaveMoneyModel();
                long createTime = System.currentTimeMillis();
                model.setItemid(createTime);
                model.setCreatTime(createTime);
                model.setStartTime(tv_start.getText().toString());
                model.setIconId("" + imgId);
                model.setType(type);
                model.setUpdataTime(createTime);
                model.setArchive("0");
                String strStartMoney = ed_money.getText().toString();
                String dayNumStr = ed_keep_time.getText().toString();
                String ratiosStr = ed_ratios.getText().toString();
                if (StringUtils.isEmpty(dayNumStr)) {
                    ToastUtil.showShort("持续时间输入不能为空");
                    return;
                }
                dayNum = Integer.parseInt(dayNumStr);
                model.setDayNum(dayNum);

                if (StringUtils.isEmpty(strStartMoney)) {
                    ToastUtil.showShort("起始金额输入不能为空");
                    return;
                }
                if (StringUtils.isEmpty(ratiosStr)) {
                    ToastUtil.showShort("递增系数输入不能为空");
                    return;
                }
                // Same end-date rule as insertData2.
                if ("天".equals(tv_modle.getText())) {
                    model.setDesc("按天");
                    startCalendar.add(Calendar.DAY_OF_YEAR, dayNum);
                    model.setEndTime(DateUtils.getDateString(startCalendar));
                } else {
                    model.setDesc("按月");
                    startCalendar.add(Calendar.MONTH, dayNum);
                    model.setEndTime(DateUtils.getDateString2(startCalendar, 3));
                }
                LogUtil.d("配图", "imgId: " + imgId);

                model.setPlan(planStr);
                model.setStartMoney(strStartMoney);
                // The coefficient must be a whole number for Integer.parseInt; it goes into the
                // total as the typed string.
                model.setRatios(Integer.parseInt(ratiosStr));
                final String strTotalMoney = CountUtil.getTotalMoney(type, strStartMoney, dayNum, ratiosStr);
                model.setTotalMoney(strTotalMoney);
                popupWindow.dismiss();

                showSureSavaMoney(context, null, pview, strTotalMoney, "目标金额", "", 2, new ResultListener() {
                    @Override
                    public void onResultLisener(Object object) {
                        try {
                            if ("1".equals(object)) {
                                NewSaveDBUtil.insertData(model);
                            }

                            if (listener != null) {
                                listener.onResultLisener("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the three precision tabs of pop_wheel_time2. For each index 1 to 3 it looks up
     * btn_item, tv_text and tv_item views by generated id, so the layout must define all nine. A
     * tap records the tab in mPosition, marks only that tab and its tv_text as selected, adjusts
     * the tv_item captions and shows or hides the month and day wheels: tab 0 shows both, tab 1
     * month only, tab 2 neither.
     */
    private static void setViewItem(final Activity context, final View view, final DateTimePickerView start_time) {
        final List<View> listTV = new ArrayList<>();
        final List<View> listView = new ArrayList<>();
        final List<View> listView2 = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int itemTv = context.getResources().getIdentifier("tv_text" + (i + 1), "id", Config.PACKAGE);
            listView2.add(view.findViewById(itemTv));

            int itemId = context.getResources().getIdentifier("btn_item" + (i + 1), "id", Config.PACKAGE);
            View btn_item = view.findViewById(itemId);

            int itemId3 = context.getResources().getIdentifier("tv_item" + (i + 1), "id", Config.PACKAGE);
            listTV.add(view.findViewById(itemId3));

            listView.add(btn_item);
            if (i == 0) {
                // Tab 0 starts selected, matching showWheelTime3's reset of mPosition to 0 and its
                // full-date wheel.
                listView2.get(0).setSelected(true);
                listView.get(0).setSelected(true);
            }
            final int finalI = i;
            btn_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    mPosition = finalI;
                    // Loops over all three tabs so that only the tapped one ends selected.
                    for (int j = 0; j < listView2.size(); j++) {
                        int pos = finalI;
                        if (j == finalI) {
                            listView2.get(j).setSelected(true);
                            listView.get(j).setSelected(true);
                        } else {
                            listView2.get(j).setSelected(false);
                            listView.get(j).setSelected(false);
                        }

                        // For tab 0 every label is shown. Tab 2 hides labels 1 and 2 (pos − j for
                        // j = 0, 1). Tab 1 hides label 2 and shows label 1.
                        if (pos == 0) {
                            listTV.get(j).setVisibility(View.VISIBLE);
                        } else if (pos == 2) {
                            if (pos - j > 0) {
                                listTV.get(pos - j).setVisibility(View.GONE);
                            }
                        } else if (pos == 1) {
                            if (pos - j > 0) {
                                listTV.get(2).setVisibility(View.GONE);
                                listTV.get(1).setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Wheel visibility is reapplied from scratch on each tap, so switching back to
                    // tab 0 restores both wheels.
                    int pos = finalI;
                    if (pos == 1) {
                        if (start_time.getMonthPickerView() != null) {
                            start_time.getMonthPickerView().setVisibility(View.VISIBLE);
                        }
                        if (start_time.getDayPickerView() != null) {
                            start_time.getDayPickerView().setVisibility(View.GONE);
                        }
                    } else if (pos == 2) {
                        if (start_time.getMonthPickerView() != null) {
                            start_time.getMonthPickerView().setVisibility(View.GONE);
                        }
                        if (start_time.getDayPickerView() != null) {
                            start_time.getDayPickerView().setVisibility(View.GONE);
                        }
                    } else {
                        if (start_time.getMonthPickerView() != null) {
                            start_time.getMonthPickerView().setVisibility(View.VISIBLE);
                        }
                        if (start_time.getDayPickerView() != null) {
                            start_time.getDayPickerView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Shows view at the bottom of pview's window in a focusable, full-width, content-height
     * PopupWindow and returns it; the caller decides whether to keep it in the shared field. The
     * activity window is dimmed to half opacity while it shows, and the dismiss listener restores
     * full opacity however the sheet closes. The alpha is set absolutely, not counted, so closing
     * either of two stacked sheets brightens the window.
     */
    public static PopupWindow showPop(final Activity context, View view, View pview) {
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });

        // Dimming happens before show; the dismiss listener is already attached, so even an
        // immediate dismiss restores the window.
        backgroundAlpha(context, 0.5f);
        // 动画效果 从底部滑入
        TranslateAnimation mShowAnimation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                        1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        // The slide starts one parent height below its place (y from 1.0 to 0 relative to the
        // parent) and settles over 200 ms, speeding up as it goes.
        mShowAnimation.setInterpolator(new AccelerateInterpolator());
        mShowAnimation.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        view.startAnimation(mShowAnimation);
        return popupWindow;
    }

    /**
     * Sets the activity window's alpha, from 0.0 for transparent to 1.0 for opaque; the attributes
     * must be reapplied with setAttributes for the change to show.
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }

}

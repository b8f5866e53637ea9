/*
 * Runs the add-or-edit screen for a single money record: a two-tab pager of category fragments, a
 * digit keypad that builds a plus/minus expression in tv_result, and pickers for date, type and
 * account. All choices are gathered into one RecordUtil instance created in initData, which every
 * handler then reads or changes, so initView must run before initData and initData before any
 * click. The confirm key has two roles: while the text holds + or - it evaluates the expression
 * through getResult; otherwise clickSure validates the amount, saves through RecordUtil.insert,
 * posts an "updata" event on EventBus and closes.
 */
package com.jalneno.savamoney.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.fragment.ShouruFragment;
import com.jalneno.savamoney.fragment.ZhichuFragment;
import com.jalneno.savamoney.greendao.UserBean;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.util.DBUserUtil;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.BigDecimalUtils;
import com.jalneno.savamoney.utils.CheckVipUtil;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.DialogUtil;
import com.jalneno.savamoney.utils.IntentUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.PrefManager;
import com.jalneno.savamoney.utils.RecordUtil;
import com.jalneno.savamoney.utils.StringUtils;
import com.jalneno.savamoney.utils.ToastUtil;
import com.jalneno.savamoney.utils.Validator;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordDataActivity extends BaseActivity implements View.OnClickListener {


    LinearLayout cancel;
    NoSlidingViewPager viewpager;
    LinearLayout ll_day, ll_add, ll_reduce, ll_dot, ll_delete, ll_sure;
    EditText ed_input;
    EditText tv_result;
    TextView tv_day;
    TextView tv_sure;
    TextView btn_type;
    LinearLayout btn_account;
    ImageView iv_account;
    /**
     * Parallel lists indexed by tab position, filled in initView from view1/view2 and
     * tv_item1/tv_item2; setView shows one indicator and selects one label at a time.
     */
    private List<View> listView;
    private List<View> listTV;
    private ZhichuFragment zhichuFragment;
    private ShouruFragment shouruFragment;
    /**
     * Whether the type button may open the type picker; it is false only for a new record started
     * with a non-empty typeName extra, and then a press just shows a toast.
     */
    private boolean isSelect;
    /**
     * Holds every value that will be saved (type, date, amount, account, title, icon), shared by
     * all click handlers and the save path.
     */
    private RecordUtil recordUtil;

    /**
     * Starts a new record; a non-null model's name is passed as typeName, which initData shows on
     * the type button and locks against change. Both launchers put type "0", which clickSure
     * checks after saving.
     */
    public static void startActivity(Context context, NewIconModel model) {
        Intent intent = new Intent(context, RecordDataActivity.class);
        intent.putExtra("type", "0");
        if (model != null) {
            intent.putExtra("typeName", model.getName());
        }
        context.startActivity(intent);
    }

    /**
     * Opens the screen on an existing record by its item id; initData loads that record and fills
     * every field from it, and the confirm key later reads 修改 instead of 完成.
     */
    public static void startActivity2(Context context, UPRecordItemModel model) {
        Intent intent = new Intent(context, RecordDataActivity.class);
        intent.putExtra("type", "0");
        if (model != null) {
            intent.putExtra("itemId", model.getItemid());
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        this.initView();
        this.initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        viewpager = findViewById(R.id.viewpager);
        ll_day = findViewById(R.id.ll_day);
        ll_add = findViewById(R.id.ll_add);
        ll_reduce = findViewById(R.id.ll_reduce);
        ll_dot = findViewById(R.id.ll_dot);
        ll_delete = findViewById(R.id.ll_delete);
        ll_sure = findViewById(R.id.ll_sure);
        ed_input = findViewById(R.id.ed_input);
        tv_result = findViewById(R.id.tv_result);
        tv_day = findViewById(R.id.tv_day);
        tv_sure = findViewById(R.id.tv_sure);
        btn_type = findViewById(R.id.btn_type);
        btn_account = findViewById(R.id.btn_account);
        iv_account = findViewById(R.id.iv_account);
        cancel.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        ll_day.setOnClickListener(this);
        ll_delete.setOnClickListener(this);
        ll_reduce.setOnClickListener(this);
        ll_sure.setOnClickListener(this);
        ll_dot.setOnClickListener(this);
        btn_type.setOnClickListener(this);
        btn_account.setOnClickListener(this);
        listTV = new ArrayList<>();
        listView = new ArrayList<>();
        // Two tabs; their ids view1, tv_item1, btn_item1 and so on are looked up by name in
        // Config.PACKAGE, and pressing btn_item(i+1) calls setView(i).
        for (int i = 0; i < 2; i++) {
            final int finalI = i;
            listView.add(findViewById(this.getResources().getIdentifier("view" + (i + 1), "id", Config.PACKAGE)));
            listTV.add(findViewById(this.getResources().getIdentifier("tv_item" + (i + 1), "id", Config.PACKAGE)));
            findViewById(this.getResources().getIdentifier("btn_item" + (i + 1), "id", Config.PACKAGE)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    setView(finalI);
                }
            });
        }
        // Keypad digits: ll_item0 to ll_item9 each append their own index as text, so ll_item7
        // appends "7".
        for (int i = 0; i < 10; i++) {
            final int finalI = i;
            findViewById(this.getResources().getIdentifier("ll_item" + (i), "id", Config.PACKAGE)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    setEdinput(finalI + "");
                }
            });
        }
    }

    @Override
    protected void initData() {
        recordUtil = new RecordUtil();
        // The record date starts at the current time unless an edited record or the date picker
        // replaces it.
        recordUtil.mCalendar = Calendar.getInstance();
        recordUtil.type = this.getIntent().getStringExtra("type");
        // With no itemId extra the lookup gets id 0; the new-record branch below runs whenever
        // this lookup returns null.
        recordUtil.model = NewRecordDBUtil.getRecordItemModel(this.getIntent().getLongExtra("itemId", 0));
        if (recordUtil.model != null) {
            isSelect = true;
            recordUtil.recodType = recordUtil.model.getRecordType();
            recordUtil.typeName = recordUtil.model.getTypeName();
            recordUtil.strTitle = recordUtil.model.getTitle();
            btn_type.setText(recordUtil.typeName);
            btn_type.setBackgroundResource(R.drawable.selector_shape_btn_3);
            ed_input.setText(recordUtil.model.getDesc());
            recordUtil.accountName = recordUtil.model.getAccountName();
            // strtime1 must be taken before mCalendar moves to the record's date, because it
            // captures today in pattern2 for comparison with the stored time string; a match shows
            // 今天 (today) instead of the date.
            String strtime1 = DateUtils.getDateToString(recordUtil.mCalendar.getTimeInMillis(), DateUtils.pattern2);
            recordUtil.mCalendar.setTimeInMillis(recordUtil.model.getLDate());
            String strtime2 = recordUtil.model.getTime();
            if (!strtime1.equals(strtime2)) {
                tv_day.setText(recordUtil.model.getTime());
            } else {
                tv_day.setText("今天");
            }
            tv_result.setText(CountUtil.getDecimalFormat(recordUtil.model.getMoney()));
        } else {
            // New records start on type 1, which setView maps to the first page, ZhichuFragment.
            recordUtil.recodType = 1;
            recordUtil.typeName = this.getIntent().getStringExtra("typeName");
            recordUtil.accountName = PrefManager.getPrefString("account_name", "不计入账户");
            // Without a typeName extra the user may pick a type, starting from the last one saved
            // under account_book; with one, the given type stays fixed.
            if (StringUtils.isEmpty(recordUtil.typeName)) {
                isSelect = true;
                recordUtil.typeName = PrefManager.getPrefString("account_book", "默认账本");
                btn_type.setBackgroundResource(R.drawable.selector_shape_btn_3);
            } else {
                isSelect = false;
                btn_type.setBackgroundResource(R.drawable.selector_shape_btn_white_2);
            }
            btn_type.setText(recordUtil.typeName);
        }

        // Loads the chosen account's balance and icon by name; if no match is found, accountMoney
        // and iv_account are left unchanged.
        NewIconModel iconModel = NewIconDBUtil.getIconModel(recordUtil.accountName, 4);
        if (iconModel != null) {
            recordUtil.accountMoney = iconModel.getMoney();
            int id = this.getResources().getIdentifier(iconModel.getIconId(), "drawable", Config.PACKAGE);
            iv_account.setImageResource(id);
        }
        final List<Fragment> fragments = new ArrayList<>();
        zhichuFragment = new ZhichuFragment();
        shouruFragment = new ShouruFragment();
        fragments.add(zhichuFragment);
        fragments.add(shouruFragment);
        // Keeps the fragments of both pages alive so clickSure can read getDatas from whichever
        // tab is active.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // recodType 1 or 2 becomes page 0 or 1; setView writes recodType back from the page index.
        setView(recordUtil.recodType - 1);
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            this.finish();
        } else if (R.id.ll_day == view.getId()) {
            // The picked Calendar replaces the record date and the label shows it in pattern5.
            PopWindowUtil.showWheelTime(this, ll_day, recordUtil.mCalendar, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    recordUtil.mCalendar = (Calendar) data;
                    tv_day.setText(DateUtils.getDateToString(recordUtil.mCalendar.getTimeInMillis(), DateUtils.pattern5));
                }
            });
        } else if (R.id.btn_type == view.getId()) {
            if (isSelect) {
                // The chosen name is also saved under account_book, so the next new record without
                // a typeName starts from it.
                PopWindowUtil.showRecordType(this, btn_type, new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        NewIconModel model = (NewIconModel) data;
                        recordUtil.typeName = model.getName();
                        btn_type.setText(recordUtil.typeName);
                        PrefManager.setPrefString("account_book", recordUtil.typeName);
                    }
                });
            } else {
                ToastUtil.showShort("记账类型已选定“" + recordUtil.typeName + "”");
            }
        } else if (R.id.ll_delete == view.getId()) {
            deleteInput();
        } else if (R.id.btn_account == view.getId()) {
            // The picked account's icon, name and balance replace the current ones and are what
            // the save uses.
            PopWindowUtil.showSelectAccount(this, btn_account, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    NewIconModel model = (NewIconModel) data;
                    int id = getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                    iv_account.setImageResource(id);
                    recordUtil.accountName = model.getName();
                    recordUtil.accountMoney = model.getMoney();
                }
            });
        } else if (R.id.ll_add == view.getId()) {
            setEdinput("+");
        } else if (R.id.ll_reduce == view.getId()) {
            setEdinput("-");
        } else if (R.id.ll_sure == view.getId()) {
            clickSure();
        } else if (R.id.ll_dot == view.getId()) {
            setEdinput(".");
        }
    }

    private void clickSure() {
        final UserBean userBean = DBUserUtil.queryUser();
        // only a logged-in user with a user id may save; otherwise go to login
        if (userBean != null && (userBean != null && !StringUtils.isEmpty(userBean.getUser_id()))) {
            String res = CountUtil.getDecimalFormat(getResult());
            // A press while the key shows ＝ only evaluates: tv_result gets the formatted total and
            // the label goes back to 完成 for a new record or 修改 for an edit; nothing is saved until
            // the next press.
            if ("＝".equals(tv_sure.getText())) {
                tv_result.setText(res);
                if(recordUtil.model == null){
                    tv_sure.setText("完成");
                }else{
                    tv_sure.setText("修改");
                }
            } else {
                // Save path; the checks run in order (type name, numeric format, value above
                // zero), and each failure shows a toast and returns before the progress dialog
                // opens.
                recordUtil.totalMoney = res;
                recordUtil.strDesc = ed_input.getText().toString();
                if (StringUtils.isEmpty(recordUtil.typeName)) {
                    ToastUtil.showShort("请选择记账类型");
                    return;
                }

                if (Validator.isDigital(recordUtil.totalMoney) == false) {
                    ToastUtil.showShort("请输入金额格式有误");
                    return;
                }

                if (Double.parseDouble(recordUtil.totalMoney) <= 0) {
                    ToastUtil.showShort("请输入大于0的金额");
                    return;
                }

                DialogUtil.showProgress(mContext, "请稍等");

                // The active tab's fragment supplies the icon id at index 0 and the title at index
                // 1; recodType 1 means the first tab.
                String[] datas;
                if (recordUtil.recodType == 1) {
                    datas = zhichuFragment.getDatas();
                } else {
                    datas = shouruFragment.getDatas();
                }

                recordUtil.iconId = datas[0];
                recordUtil.strTitle = datas[1];
                // Insertion runs only inside the checkVip callback, and the progress dialog is
                // closed only in insert's callback.
                CheckVipUtil.checkVip(new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        recordUtil.insert(new ResultListener() {
                            @Override
                            public void onResultLisener(Object data) {
                                DialogUtil.clsoeDialog();
                                // The "updata" event lets subscribers such as
                                // RecordDetailsActivity reload their lists.
                                EventBus.getDefault().post(new EventBusInfo("", "updata"));
                                // MainActivity is opened only when the launch extra type is not
                                // "0".
                                if (!"0".equals(recordUtil.type)) {
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    intent.putExtra("type", "0");
                                    mContext.startActivity(intent);
                                }
                                finish();
                            }
                        });
                    }
                }, this);
            }
        } else {
            // Without a user that has a user id, LoginActivity opens and nothing is saved.
            IntentUtils.startActivity(this, LoginActivity.class);
        }
    }

    /**
     * Appends one keypad token to tv_result and switches the confirm key to ＝ once the text holds
     * an operator; exceptions are only printed.
     */
    private void setEdinput(String x) {
        try {
            String inputDataX = tv_result.getText().toString();
            // Allows one dot per number: "3+1.2" becomes "3-1.2", which splits into "3" and "1.2",
            // and since the last piece already has a dot the new one is dropped; "3+" leaves "3",
            // so "3+." is accepted.
            if (".".equals(x)) {
                String[] data = inputDataX.replace("+", "-").split("-");
                if (data.length > 0) {
                    if (data[data.length - 1].contains(".")) {
                        return;
                    }
                }
            }
            inputDataX += x;
            tv_result.setText(inputDataX);
            if (!StringUtils.isEmpty(inputDataX) && (inputDataX.contains("+") || inputDataX.contains("-"))) {
                tv_sure.setText("＝");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the last character; if the text is already empty it shows "0". The confirm label is
     * then reset from what remains.
     */
    private void deleteInput() {
        try {
            String inputDataX = tv_result.getText().toString();
            if (!StringUtils.isEmpty(inputDataX)) {
                inputDataX = inputDataX.substring(0, inputDataX.length() - 1);
                tv_result.setText(inputDataX);
            } else {
                tv_result.setText("0");
            }

            // The label stays ＝ while an operator remains, otherwise 完成 for a new record or 修改 for
            // an edit.
            if (!StringUtils.isEmpty(inputDataX) && (inputDataX.contains("+") || inputDataX.contains("-"))) {
                tv_sure.setText("＝");
            } else {
                if(recordUtil.model == null){
                    tv_sure.setText("完成");
                }else{
                    tv_sure.setText("修改");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Evaluates tv_result left to right with no precedence: it splits on +, adds each plain part,
     * and for a part with - adds its first piece and subtracts the rest. E.g. "12+3-1.5" gives
     * parts "12" and "3-1.5", so result = sub(add(add("0","12"),"3"),"1.5").
     */
    public String getResult() {
        String inputDataX = tv_result.getText().toString();
        String[] jiafa = inputDataX.split("\\+");
        String result = "0";
        for (int i = 0; i < jiafa.length; i++) {
            if (jiafa[i].contains("-")) {
                String[] jianf = jiafa[i].split("-");
                if (jianf.length > 1) {
                    // A piece that fails to parse is printed and skipped, so result keeps its
                    // previous value.
                    try {
                        result = BigDecimalUtils.add(result, jianf[0]);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    for (int j = 1; j < jianf.length; j++) {
                        try {
                            result = BigDecimalUtils.sub(result, jianf[j]);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                LogUtil.d("chb123", "i   111 :" + jiafa[i]);
                try {
                    result = BigDecimalUtils.add(result, jiafa[i]);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    public String getStrTitle() {
        return recordUtil.strTitle;
    }

    /**
     * Clears the title to an empty string, not null.
     */
    public void setStrTitle() {
        recordUtil.strTitle = "";
    }


    /**
     * Selects tab x (0 or 1): stores recodType as x+1, moves the pager, and marks only that tab's
     * label selected and its indicator visible; INVISIBLE keeps the other indicator's space in the
     * layout.
     */
    private void setView(int x) {
        recordUtil.recodType = x + 1;
        viewpager.setCurrentItem(x);
        for (int i = 0; i < listTV.size(); i++) {
            if (i == x) {
                listTV.get(i).setSelected(true);
                listView.get(i).setVisibility(View.VISIBLE);
            } else {
                listTV.get(i).setSelected(false);
                listView.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }
}

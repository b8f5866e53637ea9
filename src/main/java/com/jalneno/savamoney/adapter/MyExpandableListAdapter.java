/*
 * Shows money records in a two-level list: each group row is one day with its income and expense
 * totals, and each child row is one record under that day. Group i of mGroupList owns the records
 * in list i of mChildList, and every getter indexes both lists that way. Tapping a child goes to
 * the click listener. Edit opens RecordDataActivity, and delete runs LoadImageTask on a background
 * thread to update the database. The click handlers first store the chosen record and its
 * positions in shared fields, which the task then reads on both threads.
 */
package com.jalneno.savamoney.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.RecordDataActivity;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.BigDecimalUtils;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.Utils;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.swipe.SwipeExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyExpandableListAdapter extends BaseExpandableListAdapter {


    /**
     * One entry per day; it must stay index-aligned with mChildList.
     */
    private List<NewRecordStatisticsModel> mGroupList;
    /**
     * Records for each day; list i belongs to mGroupList entry i.
     */
    private List<List<UPRecordItemModel>> mChildList;
    /**
     * The Activity is needed to resolve drawable identifiers, show the edit popup and start
     * RecordDataActivity.
     */
    private Activity mContext;
    /**
     * The single delete task in flight, if any; a new delete cancels the previous one before
     * starting its own.
     */
    private LoadImageTask loadImageTask;
    /**
     * The record picked for deletion, written by the click handlers just before LoadImageTask
     * starts and read in both doInBackground and onPostExecute.
     */
    private UPRecordItemModel newRecordItemModel;
    private int version;
    private int mGroupPosition;
    private int mChildPosition;


    /**
     * Stores the given lists themselves, not copies, so later changes to them by the caller show
     * up here after the next refresh.
     */
    public void setData(List<NewRecordStatisticsModel> mGroupList, List<List<UPRecordItemModel>> mChildList) {
        this.mGroupList = mGroupList;
        this.mChildList = mChildList;
        notifyDataSetChanged();
    }

    /**
     * The app version code is read once here and logged.
     */
    public MyExpandableListAdapter(Activity context, List<NewRecordStatisticsModel> groupList, List<List<UPRecordItemModel>> childList) {
        this.mGroupList = groupList;
        this.mChildList = childList;
        mContext = context;
        version = Utils.getAppVersionCode(context);
        LogUtil.i("----version----------", version);
    }

    /**
     * Removes by index from the day's list and invalidates the whole list view, unlike the task,
     * which removes by object and calls notifyDataSetChanged.
     */
    void delete(int groupPosition, int childPosition) {
        mChildList.get(groupPosition).remove(childPosition);
        notifyDataSetInvalidated(); // 刷新ListView
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the sum of the two positions, so group 2, child 3 gives 5.
        return groupPosition + childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mChildList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mGroupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return mGroupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition,
                             boolean isExpanded, View view, ViewGroup parent) {

        // A fresh row is inflated on every call; the recycled view passed in is ignored.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        view = inflater.inflate(R.layout.list_bookking_item1, parent, false);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
        TextView tvWeek = (TextView) view.findViewById(R.id.tv_week);
        TextView tvSz = (TextView) view.findViewById(R.id.tv_sz);
        // If the date text cannot be parsed or a total cannot be formatted, the stack trace is
        // printed and the partly filled row is still returned.
        try {
            NewRecordStatisticsModel moder = mGroupList.get(groupPosition);
            tvDate.setText(moder.getTime());
            // The day string is parsed with pattern2 into a date, and the weekday label is taken
            // from that date.
            tvWeek.setText(DateUtils.getWeek(DateUtils.getStringToDate(moder.getTime(), DateUtils.pattern2)));
            // Income total first, then expense total, each formatted by CountUtil.
            tvSz.setText("收入 ¥" + CountUtil.getDecimalFormat(mGroupList.get(groupPosition).getIncomeMoney()) + "   支出 ¥" + CountUtil.getDecimalFormat(mGroupList.get(groupPosition).getPayMoney()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // As with group rows, a new child row is inflated on every call.
        view = inflater.inflate(R.layout.list_bookking_item2, parent, false);
        ImageView ivIcom = (ImageView) view.findViewById(R.id.iv_icon);
        TextView tvItemMoney = (TextView) view.findViewById(R.id.tv_item_money);
        TextView tvItemDesc = (TextView) view.findViewById(R.id.tv_item_desc);
        TextView tvItemTitle = (TextView) view.findViewById(R.id.tv_item_title);
        TextView btnDelete = (TextView) view.findViewById(R.id.btn_delete);
        TextView btnUpdata = (TextView) view.findViewById(R.id.btn_updata);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
        RelativeLayout rlItem = (RelativeLayout) view.findViewById(R.id.rlItem);
        try {
            // A null or empty day list gives back the bare inflated row with nothing filled in.
            if(mChildList.get(groupPosition)==null||mChildList.get(groupPosition).isEmpty()){
                return view;
            }
            final UPRecordItemModel model = (UPRecordItemModel) getChild(groupPosition, childPosition);
            // Icon and amount setup has its own try, so if a drawable lookup fails the text fields
            // and buttons below are still filled.
            try {
                Resources resources = mContext.getResources();
                int resId;
                // Types 1 and 3 show a minus amount in #333333, and type 4 and any other type show
                // a plus amount in #f3677f. The icon name is taken from iconId: types 3 and 4 use
                // it as is, while type 1 adds "img_" and other types add "img_s" unless it already
                // contains "img". For example, iconId "5" gives "img_5" for type 1 and "img_s5"
                // for type 2.
                if (model.getRecordType() == 1) {
                    tvItemMoney.setTextColor(Color.parseColor("#333333"));
                    tvItemMoney.setText("－¥" + CountUtil.getDecimalFormat(model.getMoney()));
                    if (model.getIconId().contains("img")) {
                        resId = resources.getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                    } else {
                        resId = resources.getIdentifier("img_" + model.getIconId(), "drawable", Config.PACKAGE);
                    }
                } else if (model.getRecordType() == 3) {
                    tvItemMoney.setTextColor(Color.parseColor("#333333"));
                    tvItemMoney.setText("－¥" + CountUtil.getDecimalFormat(model.getMoney()));
                    resId = resources.getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                } else if (model.getRecordType() == 4) {
                    tvItemMoney.setTextColor(Color.parseColor("#f3677f"));
                    tvItemMoney.setText("＋¥" + CountUtil.getDecimalFormat(model.getMoney()));
                    resId = resources.getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                } else {
                    tvItemMoney.setTextColor(Color.parseColor("#f3677f"));
                    tvItemMoney.setText("＋¥" + CountUtil.getDecimalFormat(model.getMoney()));
                    if (model.getIconId().contains("img")) {
                        resId = resources.getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                    } else {
                        resId = resources.getIdentifier("img_s" + model.getIconId(), "drawable", Config.PACKAGE);
                    }
                }
                ivIcom.setImageResource(resId);
                // The account icon of kind 4 is looked up by the record's account name, and its
                // iconId plus "_tag" names the small tag drawable.
                NewIconModel iconModel = NewIconDBUtil.getIconModel(model.getAccountName(), 4);
                if (iconModel != null) {
                    resId = resources.getIdentifier(iconModel.getIconId() + "_tag", "drawable", Config.PACKAGE);
                    ivTag.setBackgroundResource(resId);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            tvItemDesc.setText(model.getDesc());
            tvItemTitle.setText(model.getTitle());
            tvTime.setText(DateUtils.getDateToString(model.getCreatTime(), DateUtils.pattern7));
            // Transfer records cannot be edited from the row, so the edit button is hidden for
            // them.
            if (Config.TYPE_TRANSFER.equals(model.getTypeName())) {
                btnUpdata.setVisibility(View.GONE);
            } else {
                btnUpdata.setVisibility(View.VISIBLE);
            }
            // The record is captured as a final local, so the listeners act on the record this row
            // was built for even if the lists change later.
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (linListener != null) {
                        linListener.itemClickListener(model);
                    }
                }
            });
            rlItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press vibrates and opens an edit/delete popup. Result "1" does the
                    // same as the edit button, and result "2" does the same as the delete button.
                    VibratorUtil.instance().click();
                    PopWindowUtil.showSelectEdit(mContext, rlItem, new ResultListener() {
                        @Override
                        public void onResultLisener(Object test) {
                            try {
                                if ("1".equals(test)) {
                                    notifyDataSetChanged();
                                    RecordDataActivity.startActivity2(mContext, model);
                                } else if ("2".equals(test)) {
                                    newRecordItemModel = model;
                                    // The positions are saved before the task starts because
                                    // LoadImageTask reads mGroupPosition to find the day.
                                    mGroupPosition = groupPosition;
                                    mChildPosition = childPosition;
                                    // Both branches start a fresh task; the only difference is
                                    // that an existing task is cancelled first.
                                    if (loadImageTask != null) {
                                        loadImageTask.cancel(true);
                                        loadImageTask = new LoadImageTask();
                                        loadImageTask.execute();
                                    } else {
                                        loadImageTask = new LoadImageTask();
                                        loadImageTask.execute();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // Returning true means the long click is consumed.
                    return true;
                }
            });

            // Deletion runs off the UI thread and is not confirmed first; the shared fields must
            // be set before execute so the task sees this record.
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newRecordItemModel = model;
                    mGroupPosition = groupPosition;
                    mChildPosition = childPosition;
                    if (loadImageTask != null) {
                        loadImageTask.cancel(true);
                        loadImageTask = new LoadImageTask();
                        loadImageTask.execute();
                    } else {
                        loadImageTask = new LoadImageTask();
                        loadImageTask.execute();
                    }
                }
            });
            btnUpdata.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    // The list is refreshed before the edit screen for this record is opened.
                    notifyDataSetChanged();
                    RecordDataActivity.startActivity2(mContext, model);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Deletes the record saved in newRecordItemModel. The database work happens in doInBackground
     * and the list update in onPostExecute, and it always returns null.
     */
    private final class LoadImageTask extends AsyncTask<Integer, Void, List<String>> {

        @Override
        protected List<String> doInBackground(Integer... arg0) {
            VibratorUtil.instance().click();
            // A transfer is stored as several records with the same creation time, so all of them
            // are loaded by that time. Every one is deleted, whatever its type, and the amounts in
            // the two accounts are reversed.
            if (Config.TYPE_TRANSFER.equals(newRecordItemModel.getTypeName())) {
                NewIconModel fromIconModel = NewIconDBUtil.queryName(newRecordItemModel.getAccountName(), 4);
                List<UPRecordItemModel> itemModels = NewRecordDBUtil.queryRecordItemModel(newRecordItemModel.getCreatTime());
                if (fromIconModel != null) {
                    // The other side of the transfer is the account named in text1. If it cannot
                    // be found, its balances start at "0" and are never written back.
                    NewIconModel toIconModel = NewIconDBUtil.queryName(newRecordItemModel.getText1(), 4);
                    String money = fromIconModel.getMoney();
                    String initmoney = fromIconModel.getInitMoney();
                    String togitmoney = "0";
                    String toinniremoney = "0";
                    if (toIconModel != null) {
                        togitmoney = toIconModel.getMoney();
                        toinniremoney = toIconModel.getInitMoney();
                    }
                    // Deleting from the type-3 side adds type-3 amounts back to the source account
                    // and subtracts type-4 amounts from the target. For example, source money
                    // "100" with a type-3 record of "20" becomes "120".
                    if (newRecordItemModel.getRecordType() == 3) {
                        for (UPRecordItemModel upRecordItemModel : itemModels) {
                            if (upRecordItemModel.getRecordType() == 3) {
                                money = BigDecimalUtils.add(money, upRecordItemModel.getMoney());
                                initmoney = BigDecimalUtils.add(initmoney, upRecordItemModel.getMoney());
                            }
                            if (upRecordItemModel.getRecordType() == 4 && toIconModel != null) {
                                togitmoney = BigDecimalUtils.sub(togitmoney, upRecordItemModel.getMoney());
                                toinniremoney = BigDecimalUtils.sub(toinniremoney, upRecordItemModel.getMoney());
                            }
                            NewRecordDBUtil.deleteData(upRecordItemModel);
                        }
                    } else if (newRecordItemModel.getRecordType() == 4) {
                        for (UPRecordItemModel upRecordItemModel : itemModels) {
                            if (upRecordItemModel.getRecordType() == 3 && toIconModel != null) {
                                togitmoney = BigDecimalUtils.add(togitmoney, upRecordItemModel.getMoney());
                                toinniremoney = BigDecimalUtils.add(toinniremoney, upRecordItemModel.getMoney());
                            }
                            if (upRecordItemModel.getRecordType() == 4) {
                                money = BigDecimalUtils.sub(money, upRecordItemModel.getMoney());
                                initmoney = BigDecimalUtils.sub(initmoney, upRecordItemModel.getMoney());
                            }
                            NewRecordDBUtil.deleteData(upRecordItemModel);
                        }
                    }
                    // Both money and initMoney are written back, since the loops change the two
                    // together.
                    fromIconModel.setMoney(money);
                    fromIconModel.setInitMoney(initmoney);
                    NewIconDBUtil.updateData(fromIconModel);
                    if (toIconModel != null) {
                        toIconModel.setMoney(togitmoney);
                        toIconModel.setInitMoney(toinniremoney);
                        NewIconDBUtil.updateData(toIconModel);
                    }
                }
            } else {
                // The day's statistics row is taken before deleting, so it can be removed below if
                // this was its last record.
                NewRecordStatisticsModel model = mGroupList.get(mGroupPosition);
                CountUtil.deleteRecord(newRecordItemModel);
                // The record is matched by object rather than by index. mChildPosition is saved by
                // the click handlers but is not used here. The adapter list itself is changed in
                // onPostExecute on the UI thread.
                List<UPRecordItemModel> remaining = new ArrayList<>(mChildList.get(mGroupPosition));
                remaining.remove(newRecordItemModel);
                if (remaining.isEmpty()) {
                    NewRecordDBUtil.deleteData(model);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(List<String> result) {
            // For transfers the adapter lists are left unchanged here; only the listener and the
            // event below are fired.
            if (!Config.TYPE_TRANSFER.equals(newRecordItemModel.getTypeName())) {
                // This runs on the UI thread, so changing the list the adapter reads from is done
                // here and not in doInBackground.
                mChildList.get(mGroupPosition).remove(newRecordItemModel);
                notifyDataSetChanged();
            }
            if (deleteLinListener != null) {
                deleteLinListener.deleteListener();
            }
            // An "updata" event is posted on the default EventBus after every finished delete,
            // transfer or not.
            EventBus.getDefault().post(new EventBusInfo("", "updata"));
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws if either index is out of range; getChildView checks for an empty day first.
        return mChildList.get(groupPosition).get(childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        return true;
    }

    /**
     * Called after each delete task finishes, so the host can reload or update totals.
     */
    public interface OnChildItemDeleteListener {
        void deleteListener();
    }

    public interface OnChildItemClickListener {
        void itemClickListener(UPRecordItemModel recordItemModel);
    }

    /**
     * These listeners are public and stay null until set; every call site checks for null first.
     */
    public OnChildItemDeleteListener deleteLinListener;
    public OnChildItemClickListener linListener;

    public void setOnChildItemDeleteListener(OnChildItemDeleteListener deleteLinListener) {
        this.deleteLinListener = deleteLinListener;
    }

    public void setOnChildItemClickListener(OnChildItemClickListener linListener) {
        this.linListener = linListener;
    }

    /**
     * Expands every group that has at least one record and skips null or empty days. Any exception
     * is printed rather than thrown, so the groups after the failing one are not expanded.
     */
    public void showChildView(SwipeExpandableListView expandListView){
        try {
            for (int i = 0; i < getGroupCount(); i++) {
                if (mChildList.get(i)==null||mChildList.get(i).isEmpty()) {
                    continue;
                } else {
                    expandListView.expandGroup(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

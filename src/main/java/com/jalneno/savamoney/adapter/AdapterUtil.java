/*
 * Builds a two-level list of bookkeeping records: an outer row for each day shows the date, the
 * weekday and the day's income and spending, and holds a nested list of that day's records.
 * setAdapter must run first, because it creates the outer adapter that setData,
 * notifyDataSetChanged and getAdapter all use. Tapping a record opens its details. The edit button
 * or the long-press menu opens the edit screen. The delete button or the menu's delete choice goes
 * through deleteData, which updates the database, trims the in-memory lists, refreshes the outer
 * list and posts an update event.
 */
package com.jalneno.savamoney.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalneno.savamoney.R;
import com.jalneno.savamoney.activity.RecordDataActivity;
import com.jalneno.savamoney.activity.RecordItemDetailsActivity2;
import com.jalneno.savamoney.constant.Config;
import com.jalneno.savamoney.greendao.record.NewIconModel;
import com.jalneno.savamoney.greendao.record.NewRecordStatisticsModel;
import com.jalneno.savamoney.greendao.record.UPRecordItemModel;
import com.jalneno.savamoney.greendao.save.NewSingleSaveMoneyModel;
import com.jalneno.savamoney.greendao.util.NewIconDBUtil;
import com.jalneno.savamoney.greendao.util.NewRecordDBUtil;
import com.jalneno.savamoney.greendao.util.NewSaveDBUtil;
import com.jalneno.savamoney.listener.ResultListener;
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.sqlbean.RecDateBean;
import com.jalneno.savamoney.utils.BigDecimalUtils;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.LogUtil;
import com.jalneno.savamoney.utils.NumUtil;
import com.jalneno.savamoney.utils.PopWindowUtil;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.swipe.SwipeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AdapterUtil {

    /**
     * Outer per-day adapter; it stays null until setAdapter runs, so the other public methods
     * throw if called before then.
     */
    private CommonAdapter adapter;
    /**
     * Day list from which deleteData drops days that become empty; both setData overloads replace
     * it.
     */
    private List<RecDateBean> beans;
    private HashMap<String, NewRecordStatisticsModel> hashMap;

    // 生成适配器的Item和动作
    public void setAdapter(Activity mContext, SwipeListView swipeListView, String type, int statues) {
        // Starts with an empty list, so no rows appear until setData supplies the days.
        beans = new ArrayList<>();
        adapter = new CommonAdapter<RecDateBean>(mContext, beans, R.layout.list_bookking_time) {
            @Override
            public void bindData(int position, ViewHolder holder, RecDateBean data) {
                TextView tvDate = holder.get(R.id.tv_date);
                TextView tvWeek = holder.get(R.id.tv_week);
                TextView tvPay = holder.get(R.id.tv_pay);
                TextView tvIncome = holder.get(R.id.tv_income);
                SwipeListView recyclerView = holder.get(R.id.recyView);
                RelativeLayout rlTitle = holder.get(R.id.rlTitle);
                tvDate.setText(data.getTime());
                tvWeek.setText(data.getWeek());
                tvIncome.setText("¥ " + NumUtil.formatNum(data.getIncomeMoney()));
                tvPay.setText("¥ " + NumUtil.formatNum(data.getPayMoney()));

                // A new nested adapter is built each time a day row binds, and it is given that
                // day's record list directly, so changes deleteData makes to that list show once
                // the outer list rebinds.
                CommonAdapter commonAdapter1 = new CommonAdapter<UPRecordItemModel>(mContext, data.getListData(), R.layout.list_bookking_item2_2) {
                    @Override
                    public void bindData(int position, ViewHolder holder, UPRecordItemModel model) {
                        ImageView iconView = holder.get(R.id.iv_icon);
                        TextView moneyView = holder.get(R.id.tv_item_money);
                        TextView descView = holder.get(R.id.tv_item_desc);
                        TextView titleView = holder.get(R.id.tv_item_title);
                        TextView delete = holder.get(R.id.btn_delete);
                        TextView updata = holder.get(R.id.btn_updata);
                        TextView tvTime = holder.get(R.id.tv_time);
                        ImageView ivTag = holder.get(R.id.iv_tag);
                        View viewLine = holder.get(R.id.view_line);
                        RelativeLayout rlItem = holder.get(R.id.rlItem);

                        if (position == data.getListData().size() - 1) {
                            viewLine.setVisibility(View.GONE); //最后一个隐藏分割线
                        } else {
                            viewLine.setVisibility(View.VISIBLE); //其他的显示分割线
                        }
                        // Any exception here, such as a money string that Double.parseDouble
                        // rejects, is only logged, and the description, title, time and listeners
                        // below are still set.
                        try {
                            int r;
                            // The record type picks sign, colour and icon naming. Type 1 shows a
                            // minus and prefixes a bare icon id with img_. Type 3 shows a minus
                            // and type 4 a plus, and both use the id as stored. Any other type
                            // shows a plus and prefixes a bare id with img_s. An id already
                            // containing img is used unchanged, so for type 1 an id of 5 becomes
                            // img_5 while img_5 stays img_5.
                            if (model.getRecordType() == 1) {
                                moneyView.setTextColor(Color.parseColor("#361F25"));
                                moneyView.setText("－¥" + NumUtil.formatNum(Double.parseDouble(model.getMoney())));
                                if (model.getIconId().contains("img")) {
                                    r = mContext.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                                } else {
                                    r = mContext.getResources().getIdentifier("img_" + model.getIconId(), "drawable", Config.PACKAGE);
                                }
                            } else if (model.getRecordType() == 3) {
                                moneyView.setTextColor(Color.parseColor("#E6074C"));
                                moneyView.setText("－¥" + NumUtil.formatNum(Double.parseDouble(model.getMoney())));
                                r = mContext.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                            } else if (model.getRecordType() == 4) {
                                moneyView.setTextColor(Color.parseColor("#f3677f"));
                                moneyView.setText("＋¥" + NumUtil.formatNum(Double.parseDouble(model.getMoney())));
                                r = mContext.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                            } else {
                                moneyView.setTextColor(Color.parseColor("#f3677f"));
                                moneyView.setText("＋¥" + NumUtil.formatNum(Double.parseDouble(model.getMoney())));
                                if (model.getIconId().contains("img")) {
                                    r = mContext.getResources().getIdentifier(model.getIconId(), "drawable", Config.PACKAGE);
                                } else {
                                    r = mContext.getResources().getIdentifier("img_s" + model.getIconId(), "drawable", Config.PACKAGE);
                                }
                            }
                            iconView.setImageResource(r);
                            // The tag badge is looked up by the record's account name with kind 4
                            // and drawn from that icon id plus _tag; it is set only when such a
                            // record exists.
                            NewIconModel iconModel4 = NewIconDBUtil.getIconModel(model.getAccountName(), 4);
                            if (iconModel4 != null) {
                                int tagRes = mContext.getResources().getIdentifier(iconModel4.getIconId() + "_tag", "drawable", Config.PACKAGE);
                                ivTag.setBackgroundResource(tagRes);
                            }
                        } catch (Exception e) {
                            LogUtil.i("chb222", "-11-e-" + e.toString());
                            e.printStackTrace();
                        }
                        descView.setText(model.getDesc());
                        titleView.setText(model.getTitle());
                        tvTime.setText(DateUtils.getDateToString(model.getCreatTime(), DateUtils.pattern7));
                        // Transfer records hide the edit button, but the long-press menu below
                        // still offers editing.
                        if (Config.TYPE_TRANSFER.equals(model.getTypeName())) {
                            updata.setVisibility(View.GONE);
                        } else {
                            updata.setVisibility(View.VISIBLE);
                        }
                        rlItem.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VibratorUtil.instance().click();
                                RecordItemDetailsActivity2.startActivity(mContext, model);
                            }
                        });
                        rlItem.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                VibratorUtil.instance().click();
                                // The popup reports the chosen action as a string: 1 refreshes the
                                // list and opens the edit screen for this record, 2 deletes it the
                                // same way the delete button does, and any other value does
                                // nothing.
                                PopWindowUtil.showSelectEdit(mContext, rlItem, new ResultListener() {
                                    @Override
                                    public void onResultLisener(Object result) {
                                        try {
                                            if ("1".equals(result)) {
                                                notifyDataSetChanged();
                                                RecordDataActivity.startActivity2(mContext, model);
                                            } else if ("2".equals(result)) {
                                                deleteData(model, data);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                                // Returning true consumes the long press, so the view does not
                                // also handle it as a click afterwards.
                                return true;
                            }
                        });
                        // The delete button skips the popup and deletes at once.
                        delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VibratorUtil.instance().click();
                                deleteData(model, data);
                            }
                        });
                        // Editing refreshes this list before it opens the edit screen for the
                        // record.
                        updata.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VibratorUtil.instance().click();
                                notifyDataSetChanged();
                                RecordDataActivity.startActivity2(mContext, model);
                            }
                        });
                    }
                };


                recyclerView.setAdapter(commonAdapter1);
            }
        };

        swipeListView.setAdapter(adapter);
    }

    /**
     * Replaces the day list both here and in the adapter; deleteData later removes emptied days
     * from the list given here.
     */
    public void setData(List<RecDateBean> beans) {
        this.beans = beans;
        adapter.setData(beans);
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }


    /**
     * Works like the one-argument setData but also keeps the statistics map.
     */
    public void setData(List<RecDateBean> recDateBeans, HashMap<String, NewRecordStatisticsModel> hashMap) {
        this.beans = recDateBeans;
        this.hashMap = hashMap;
        adapter.setData(recDateBeans);
    }

    public CommonAdapter getAdapter() {
        return adapter;
    }

    /**
     * Deletes one record and updates the screen. Transfers are found by creation time, so every
     * leg saved with the same time is deleted together and its account balance restored. Other
     * records are removed from their day and handed to CountUtil.deleteRecord. In both cases the
     * outer list is refreshed and an updata event carrying the deleted model is posted.
     */
    private void deleteData(UPRecordItemModel model, RecDateBean data) {
        if (Config.TYPE_TRANSFER.equals(model.getTypeName())) {
            List<UPRecordItemModel> upRecordItemModels = NewRecordDBUtil.queryEqAccountTypeModel(model.getCreatTime());
            // Only a record of type 3 or 4 undoes a transfer; a transfer record of any other type
            // leaves the database as it is, though the refresh and event below still happen.
            if (model.getRecordType() == 3 || model.getRecordType() == 4) {
                for (UPRecordItemModel itemModel : upRecordItemModels) {
                    NewIconModel iconModel = NewIconDBUtil.queryName(itemModel.getAccountName(), 4);
                    if (iconModel != null) {
                        // Each leg reverses its effect on the account found by name and kind 4. A
                        // type 3 leg adds its amount back to both the balance and the initial
                        // amount, and a type 4 leg subtracts it; for example, a balance of 500
                        // with a type 3 leg of 200 becomes 700.
                        if (itemModel.getRecordType() == 3) {
                            iconModel.setMoney(BigDecimalUtils.add(iconModel.getMoney(), itemModel.getMoney()));
                            iconModel.setInitMoney(BigDecimalUtils.add(iconModel.getInitMoney(), itemModel.getMoney()));
                        }
                        if (itemModel.getRecordType() == 4) {
                            iconModel.setMoney(BigDecimalUtils.sub(iconModel.getMoney(), itemModel.getMoney()));
                            iconModel.setInitMoney(BigDecimalUtils.sub(iconModel.getInitMoney(), itemModel.getMoney()));
                        }
                        NewIconDBUtil.updateData(iconModel);
                    }
                    // The leg is deleted even when no matching account exists.
                    NewRecordDBUtil.deleteData(itemModel);
                    // Removes every leg with this creation time from this day, so legs shown under
                    // other days stay in their lists until reloaded.
                    for (int i = data.getListData().size() - 1; i >= 0; i--) {
                        if (Objects.equals(data.getListData().get(i).getCreatTime(), itemModel.getCreatTime())) {
                            data.getListData().remove(i);
                        }
                    }
                    // A day left with no records is dropped from the outer list.
                    if (data.getListData().isEmpty()) {
                        beans.remove(data);
                    }
                }
                // A saving entry whose update time equals the transfer's creation time is also
                // removed, through CountUtil.
                NewSingleSaveMoneyModel saveMoneyModel = NewSaveDBUtil.queryUpateTime(model.getCreatTime());
                if (saveMoneyModel != null) {
                    CountUtil.deleteSavaMoney(saveMoneyModel);
                }
            }
        } else {
            // On this path the record is removed from its day's list by equality, before
            // CountUtil.deleteRecord handles it.
            data.getListData().remove(model);
            if (data.getListData().isEmpty()) {
                beans.remove(data);
            }
            CountUtil.deleteRecord(model);
        }
        // Rebinding the outer list rebuilds every day's nested adapter, which is how the removed
        // rows disappear.
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EventBusInfo(model, "updata"));

    }
}

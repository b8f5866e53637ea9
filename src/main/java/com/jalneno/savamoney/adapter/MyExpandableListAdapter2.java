/*
 * Feeds an expandable list of bookkeeping records. Each group is a day row built from a
 * NewRecordStatisticsModel, and its children are that day's UPRecordItemModel entries, kept at the
 * same index in a parallel list of lists. Group rows add up their children's money into one
 * labelled total, and child rows show amount, icon, title, description and time, with click,
 * update and delete actions. A delete click stores the record and its positions in fields, then
 * starts a background task that writes to the database. On the UI thread the task then removes the
 * item, calls the delete listener and posts an EventBus update.
 */
package com.jalneno.savamoney.adapter;

import android.content.Context;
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
import com.jalneno.savamoney.response.EventBusInfo;
import com.jalneno.savamoney.utils.BigDecimalUtils;
import com.jalneno.savamoney.utils.CountUtil;
import com.jalneno.savamoney.utils.DateUtils;
import com.jalneno.savamoney.utils.Utils;
import com.jalneno.savamoney.utils.VibratorUtil;
import com.jalneno.savamoney.view.swipe.SwipeExpandableListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyExpandableListAdapter2 extends BaseExpandableListAdapter {
	private Context mContext;
	private LoadImageTask loadImageTask;

	private List<NewRecordStatisticsModel> mGroupList;
	private List<List<UPRecordItemModel>> mChildList;
	/**
	 * Only compared with 1 in getGroupView: 1 labels the day total as spending (支出), and any other
	 * value labels it as income (收入).
	 */
	private int type;//类型
	private int version;
	/**
	 * Both lists are replaced by reference and must stay index-aligned, because group i reads its
	 * children from mChildList.get(i).
	 */
	public void setData(List<NewRecordStatisticsModel> mGroupList, List<List<UPRecordItemModel>> mChildList) {
		this.mGroupList = mGroupList;
		this.mChildList = mChildList;
		notifyDataSetChanged();
	}

	public MyExpandableListAdapter2(Context context,
			List<NewRecordStatisticsModel> mGroupList,
			List<List<UPRecordItemModel>> mChildList,int type) {
		this.mGroupList = mGroupList;
		this.mChildList = mChildList;
		this.mContext = context;
		this.type = type;
		this.version = Utils.getAppVersionCode(context);
	}

	/**
	 * Removes by index from the group's own child list, so an index outside that list throws
	 * IndexOutOfBoundsException; invalidating makes the list rebuild its views.
	 */
	void delete(int groupPosition, int childPosition) {
		List<UPRecordItemModel> list = mChildList.get(groupPosition);
		list.remove(childPosition);
		notifyDataSetInvalidated();
	}

	@Override
	public int getGroupCount() {
		return mGroupList.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Requires a non-null child list at every group index.
		return mChildList.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return mGroupList.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		List<UPRecordItemModel> list = mChildList.get(groupPosition);
		return list.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return groupPosition + childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// A new row is inflated on every call and convertView is ignored, so no stale data carries
		// over from a recycled row.
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.list_bookking_item1, parent, false);
		TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
		TextView tvWeek = (TextView) view.findViewById(R.id.tv_week);
		TextView tvSz = (TextView) view.findViewById(R.id.tv_sz);

		try {
			NewRecordStatisticsModel model = mGroupList.get(groupPosition);
			tvDate.setText(model.getTime());
			tvWeek.setText(DateUtils.getWeek(DateUtils.getStringToDate(model.getTime(), DateUtils.pattern2)));
			List<UPRecordItemModel> itemModelList = mChildList.get(groupPosition);
			// The total starts at "0" and each child's money is added through BigDecimalUtils.add;
			// children of 12.5 and 7.5 give 20 before CountUtil formats it, and a group with no
			// children shows 0.
			String cont = "0";
			for (UPRecordItemModel model2: itemModelList)
			{
				cont = BigDecimalUtils.add(cont, model2.getMoney());
			}
			if (type == 1)
			{
				tvSz.setText("支出 ¥"+CountUtil.getDecimalFormat(cont));
			}else{
				tvSz.setText("收入 ¥"+CountUtil.getDecimalFormat(cont));
			}
		}catch (Exception e)
		{
			// A date parse or lookup failure is only printed, and the row is returned with
			// whatever text was set before the failure.
			e.printStackTrace();
		}
		return view;
	}


	@Override
	public View getChildView(final int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View view = inflater.inflate(R.layout.list_bookking_item2, parent,
				false);
		//头像
		final ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
		//金额
		TextView tvItemMoney = (TextView) view.findViewById(R.id.tv_item_money);
		//描述
		TextView tvItemDesc = (TextView) view.findViewById(R.id.tv_item_desc);
		//标题
		TextView tvItemTitle = (TextView) view.findViewById(R.id.tv_item_title);
		//删除记录
		TextView btnDelete = (TextView) view.findViewById(R.id.btn_delete);
		//修改记录
		TextView btnUpdate = (TextView) view.findViewById(R.id.btn_updata);
		//时间
		TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
		//头像标签
		ImageView ivTag = (ImageView) view.findViewById(R.id.iv_tag);
		RelativeLayout rlItem = (RelativeLayout)  view.findViewById(R.id.rlItem);
		try {
			// A null or empty child list returns the blank inflated row with no text and no
			// listeners attached.
			if (mChildList.get(groupPosition)==null){
				return view;
			}
			if (mChildList.get(groupPosition).isEmpty())
			{
				return view;
			}
			final UPRecordItemModel recordItem = (UPRecordItemModel) getChild(
					groupPosition, childPosition);
			try {
				// Record types choose the style: 1 and 3 show a dark amount with a minus sign,
				// while 4 and every other type show a pink amount with a plus sign.
				if(recordItem.getRecordType() == 1){	//支出
					tvItemMoney.setTextColor(Color.parseColor("#333333"));
					tvItemMoney.setText("－¥"+ CountUtil.getDecimalFormat(recordItem.getMoney()));
					int resid = 0;
					// An icon id that already contains "img" is used as the drawable name.
					// Otherwise spending adds "img_" (e.g. "food" becomes "img_food") and income
					// adds "img_s"; getIdentifier returns 0 when no drawable matches.
					if (recordItem.getIconId().contains("img"))
					{
						resid = mContext.getResources().getIdentifier(recordItem.getIconId(), "drawable", Config.PACKAGE);
					}else{
						resid = mContext.getResources().getIdentifier("img_"+recordItem.getIconId(), "drawable", Config.PACKAGE);
					}
					ivIcon.setImageResource(resid);
				}else
				if(recordItem.getRecordType() == 3){	//转出
					tvItemMoney.setTextColor(Color.parseColor("#333333"));
					tvItemMoney.setText("－¥"+ CountUtil.getDecimalFormat(recordItem.getMoney()));
					int resid = mContext.getResources().getIdentifier(recordItem.getIconId(), "drawable", Config.PACKAGE);


					ivIcon.setImageResource(resid);
				}else
				if(recordItem.getRecordType() == 4){	//转入
					tvItemMoney.setTextColor(Color.parseColor("#f3677f"));
					tvItemMoney.setText("＋¥"+ CountUtil.getDecimalFormat(recordItem.getMoney()));
					int resid = mContext.getResources().getIdentifier(recordItem.getIconId(), "drawable", Config.PACKAGE);
					ivIcon.setImageResource(resid);
				}else{
					tvItemMoney.setTextColor(Color.parseColor("#f3677f"));
					tvItemMoney.setText("＋¥"+ CountUtil.getDecimalFormat(recordItem.getMoney()));
					int resid = 0;
					if (recordItem.getIconId().contains("img"))
					{
						resid = mContext.getResources().getIdentifier(recordItem.getIconId(), "drawable", Config.PACKAGE);
					}else{
						resid = mContext.getResources().getIdentifier("img_s"+recordItem.getIconId(), "drawable", Config.PACKAGE);
					}
					ivIcon.setImageResource(resid);
				}
				// The account's icon is looked up with category 4, and its tag drawable is named
				// by the icon id plus "_tag".
				NewIconModel iconModel = NewIconDBUtil.getIconModel(recordItem.getAccountName(), 4);
				if (iconModel != null)
				{
					ivTag.setBackgroundResource(mContext.getResources().getIdentifier(iconModel.getIconId()+"_tag", "drawable", Config.PACKAGE));
				}
			}catch (Exception e)
			{
				// A failure while styling the amount or icons is caught here, so the title,
				// description and time are still filled in below.
				e.printStackTrace();
			}
			tvItemDesc.setText(recordItem.getDesc());
			tvItemTitle.setText(recordItem.getTitle());
			tvTime.setText(DateUtils.getDateToString(recordItem.getCreatTime(), DateUtils.pattern7));
			// Transfer records hide the update button, so they can only be deleted from this row.
			if (Config.TYPE_TRANSFER.equals(recordItem.getTypeName())){
				btnUpdate.setVisibility(View.GONE);
			}else{
				btnUpdate.setVisibility(View.VISIBLE);
			}
			rlItem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (linListener != null ) {
						linListener.itemClickListener(recordItem);
					}
				}
			});
			btnDelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The task reads these fields rather than taking parameters, so they must be
					// set before execute. A task still pending is cancelled first, so the fields
					// and the new task match the latest click.
					newRecordItemModel = recordItem;
					mGroupPosition = groupPosition;
					mChildPosition = childPosition;
					if(loadImageTask != null){
						loadImageTask.cancel(true);
						loadImageTask = new LoadImageTask();
						loadImageTask.execute();
					}else{
						loadImageTask = new LoadImageTask();
						loadImageTask.execute();
					}
				}
			});
			btnUpdate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					VibratorUtil.instance().click();
					// The adapter is refreshed before the edit screen is opened for this record.
					notifyDataSetChanged();
					RecordDataActivity.startActivity2(mContext, recordItem);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

		return view;

	}

	public interface OnChildItemDeleteListener {
		void deleteListener();
	}

	public interface OnChildItemClickListener {
		void itemClickListener(UPRecordItemModel model);
	}

	public void setOnChildItemDeleteListener(OnChildItemDeleteListener linListener) {
		this.deleteLinListener = linListener;
	}

	public OnChildItemDeleteListener deleteLinListener;

	public void setOnChildItemClickListener(OnChildItemClickListener linListener) {
		this.linListener = linListener;
	}

	public OnChildItemClickListener linListener;

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Expands each group whose child list is non-null and non-empty; it has to run after the data
	 * is set, since it walks the current lists.
	 */
	public void showChildView(SwipeExpandableListView listView) {
		try
		{
			for (int i = 0; i < getGroupCount(); i++) {
				if (mChildList.get(i)!=null) {
					if (!mChildList.get(i).isEmpty()) {
						listView.expandGroup(i);
					}
				}
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Performs a delete despite its name: the database work runs in the background, and list and
	 * listener updates run in onPostExecute. Its parameters and result are unused, and it always
	 * returns null.
	 */
	private final class LoadImageTask extends AsyncTask<Integer, Void, List<String>> {

		@Override
		protected List<String> doInBackground(Integer... params) {
			VibratorUtil.instance().click();
			// Both halves of a transfer share a creation time. Every record with that time is
			// deleted, and the balances of the two accounts, found by the account name and by
			// text1 with category 4, are restored.
			if(Config.TYPE_TRANSFER.equals(newRecordItemModel.getTypeName())){
				NewIconModel iconDescModel1 = NewIconDBUtil.queryName(newRecordItemModel.getAccountName(), 4);
				List<UPRecordItemModel> recordItemModels = NewRecordDBUtil.queryRecordItemModel(newRecordItemModel.getCreatTime());
				// If the first account is not found, no record is deleted and no balance changes.
				if (null !=iconDescModel1 ) {
					NewIconModel iconDescModel2 = NewIconDBUtil.queryName(newRecordItemModel.getText1(),4);

					String AssetsSumMoney = iconDescModel1.getMoney();
					String DefutSumMoney = iconDescModel1.getInitMoney();
					String AssetsSumMoney2 = "0";
					String DefutSumMoney2 = "0";

					if (iconDescModel2 != null)
					{
						AssetsSumMoney2 = iconDescModel2.getMoney();
						DefutSumMoney2 = iconDescModel2.getInitMoney();
					}


					// Deleting the outgoing half: 100 moved from A (500) to B (300) adds 100 back
					// to A's money and initial money, giving 600, and subtracts 100 from B, giving
					// 200.
					if (newRecordItemModel.getRecordType() == 3){
						for (UPRecordItemModel itemModel : recordItemModels)
						{
							if (itemModel.getRecordType() == 3)
							{
								AssetsSumMoney = BigDecimalUtils.add(AssetsSumMoney, itemModel.getMoney());
								DefutSumMoney = BigDecimalUtils.add(DefutSumMoney, itemModel.getMoney());
							}
							if (itemModel.getRecordType() == 4)
							{
								if (iconDescModel2 != null)
								{
									AssetsSumMoney2 = BigDecimalUtils.sub(AssetsSumMoney2, itemModel.getMoney());
									DefutSumMoney2 = BigDecimalUtils.sub(DefutSumMoney2, itemModel.getMoney());
								}
							}
							NewRecordDBUtil.deleteData(itemModel);
						}
					}else if (newRecordItemModel.getRecordType() == 4){
						for (UPRecordItemModel itemModel : recordItemModels)
						{
							if (itemModel.getRecordType() == 3)
							{
								if (iconDescModel2 != null)
								{
									AssetsSumMoney2 = BigDecimalUtils.add(AssetsSumMoney2, itemModel.getMoney());
									DefutSumMoney2 = BigDecimalUtils.add(DefutSumMoney2, itemModel.getMoney());
								}
							}
							if (itemModel.getRecordType() == 4)
							{
								AssetsSumMoney = BigDecimalUtils.sub(AssetsSumMoney, itemModel.getMoney());
								DefutSumMoney = BigDecimalUtils.sub(DefutSumMoney, itemModel.getMoney());
							}
							NewRecordDBUtil.deleteData(itemModel);
						}

					}
					iconDescModel1.setMoney(AssetsSumMoney);
					iconDescModel1.setInitMoney(DefutSumMoney);
					NewIconDBUtil.updateData(iconDescModel1);

					// The second account is written only if it was found, while the first is
					// always written once found.
					if (iconDescModel2 != null)
					{
						iconDescModel2.setMoney(AssetsSumMoney2);
						iconDescModel2.setInitMoney(DefutSumMoney2);
						NewIconDBUtil.updateData(iconDescModel2);
					}

				}
			}else{



				// For an ordinary record, CountUtil.deleteRecord handles the record itself, and
				// the day's statistics row is deleted only when no other child stays in that
				// group.
				NewRecordStatisticsModel statisticsModel = mGroupList.get(mGroupPosition);

				CountUtil.deleteRecord(newRecordItemModel);
				// The item is removed from the shared child list in onPostExecute on the UI
				// thread. The list view only sees the change through the delete listener and the
				// EventBus post.
				List<UPRecordItemModel> children = mChildList.get(mGroupPosition);

				// The record is still in the list at this point, so a group whose only child is
				// this record has size 1 and counts as emptied.
				if (children.isEmpty() || (children.size() == 1 && children.contains(newRecordItemModel)))
				{
					NewRecordDBUtil.deleteData(statisticsModel);
				}
			}

			return null;
		}


		@Override
		protected void onPostExecute(List<String> result) {

			// Transfer records are left in the child list, so for them only the listener and the
			// "updata" event signal the change.
			if (!Config.TYPE_TRANSFER.equals(newRecordItemModel.getTypeName()))
				mChildList.get(mGroupPosition).remove(newRecordItemModel);
			if (deleteLinListener != null)
				deleteLinListener.deleteListener();
			EventBus.getDefault().post(new EventBusInfo("","updata"));
		}
	}
	/**
	 * Shared between the delete click handler, which writes these fields, and LoadImageTask, which
	 * reads them later.
	 */
	private UPRecordItemModel newRecordItemModel;
	private int mGroupPosition;
	private int mChildPosition;

}

/*
 * Binds a list of BillInfos records to item_billinfos rows, one row per record, each showing the
 * room name and four monthly figures. Every getView call inflates a new row, and the adapter reads
 * the caller's list directly. Changes to that list therefore show only after the next redraw.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.BillInfos;

import java.util.List;

public class BillInfoAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	private List<BillInfos> list;

	public BillInfoAdapter(Context context, List<BillInfos> list) {
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_billinfos, null);
		TextView tv_roomname = (TextView) view.findViewById(R.id.tv_roomname);
		TextView tv_MonthTotal = (TextView) view
				.findViewById(R.id.tv_MonthTotal);
		TextView tv_MonthMoney = (TextView) view
				.findViewById(R.id.tv_MonthMoney);
		TextView tv_MonthProfit = (TextView) view
				.findViewById(R.id.tv_MonthProfit);
		TextView tv_MonthRoyalty = (TextView) view
				.findViewById(R.id.tv_MonthRoyalty);
		BillInfos billinfo = list.get(position);
		tv_roomname.setText("房屋名称：" + billinfo.getRoomName());
		tv_MonthTotal.setText(billinfo.getMonthTotal());
		tv_MonthMoney.setText(billinfo.getMonthMoney());
		tv_MonthProfit.setText(billinfo.getMonthProfit());
		tv_MonthRoyalty.setText(billinfo.getMonthRoyalty());
		return view;
	}

}

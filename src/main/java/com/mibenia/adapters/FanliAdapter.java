/*
 * Shows Fanli records as list rows, inflating one item_fanli layout per entry. Order number, room
 * name, creation time and check-in and check-out dates are copied straight from the record, and
 * the money amount gets a yuan sign in front.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.Fanli;

import java.util.List;

public class FanliAdapter extends BaseAdapter{
	private LayoutInflater inflater;
	private Context context;
	private List<Fanli> list;
	
	public FanliAdapter(Context context, List<Fanli> list) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		// The list must be non-null, because size is called on it without a check.
		return list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		// Each call inflates a new row and ignores the recycled one, so every field is set afresh.
		View view = inflater.inflate(R.layout.item_fanli, null);
		TextView tv_ordernum = (TextView) view.findViewById(R.id.tv_ordernum);
		TextView tv_hotelname = (TextView) view.findViewById(R.id.tv_hotelname);
		TextView tv_createdate = (TextView) view.findViewById(R.id.tv_createdate);
		TextView tv_liveindate = (TextView) view.findViewById(R.id.tv_liveindate);
		TextView tv_liveoutdate = (TextView) view.findViewById(R.id.tv_liveoutdate);
		TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
		
		Fanli fanli = (Fanli) list.get(arg0);
		tv_ordernum.setText(fanli.getOrderNumber());
		tv_hotelname.setText(fanli.getRoomName());
		tv_createdate.setText(fanli.getCreateTime());
		tv_liveindate.setText(fanli.getCheckInDate());
		tv_liveoutdate.setText(fanli.getCheckOutDate());
		// No number formatting is applied, so a money value of 12.5 shows as ￥12.5.
		tv_money.setText("￥" + fanli.getMoney());
		
		return view;
	}

}

/*
 * Shows each Order in a held list as one row of the withdrawal-history layout for a list view. The
 * list is kept by reference, so later changes to it appear on the next refresh. getView inflates a
 * new row on every call and fills six text fields from the order, turning the status and
 * account-type codes into fixed labels.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.Order;

import java.util.List;

public class ToCashAdapter extends BaseAdapter{
	private List<Order> list;
	private Context context;
	private LayoutInflater inflater;
	/**
	 * The inflater is taken from the context once here and reused by every getView call.
	 */
	public ToCashAdapter(Context context, List<Order> list) {
		inflater = LayoutInflater.from(context);
		this.context=context;
		this.list=list;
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
		
		// The position doubles as the row id, so an id follows the slot, not the order, if the
		// list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View v, ViewGroup arg2) {
		// The recycled view v is ignored and the parent is null, so each call builds a new row
		// from scratch.
		View view =inflater.inflate(R.layout.item_tocashorder, null);
		TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
		TextView tv_statue = (TextView)view.findViewById(R.id.tv_statue);
		TextView tv_createtime = (TextView)view.findViewById(R.id.tv_createtime);
		TextView tv_money = (TextView)view.findViewById(R.id.tv_money);
		TextView tv_cashtype = (TextView)view.findViewById(R.id.tv_cashtype);
		TextView tv_optime = (TextView)view.findViewById(R.id.tv_optime);
		Order order = list.get(position);
		tv_num.setText(order.getOrdernumber());
		// Only codes "1" and "2" set a success or failure label. Any other code leaves the
		// layout's own text, and a null code throws because equals is called on it.
		if(order.getStatuscode().equals("1")){
			tv_statue.setText("提现成功");
		}else if(order.getStatuscode().equals("2")){
			tv_statue.setText("提现失败");
		}
		// The text before the first "T" becomes the date and the text after it the time. With no
		// "T", index [1] throws ArrayIndexOutOfBoundsException.
		tv_createtime.setText("创建时间："+order.getCreatetime().split("T")[0]+ " "+order.getCreatetime().split("T")[1]);
		tv_money.setText("提现金额：￥"+order.getPaymoney());
		if(order.getCashType().equals("1")){
			tv_cashtype.setText("提现账户：支付宝");
		}else if(order.getCashType().equals("2")){
			tv_cashtype.setText("提现账户：银行卡");
		}
		// The literals on the left keep the first two tests null-safe, so a null time reaches the
		// last check and falls through to the "unknown" label.
		if(!"".equals(order.getOpdatetime()) && !"null".equals(order.getOpdatetime())&& (null != order.getOpdatetime())){
			tv_optime.setText("操作时间："+order.getOpdatetime().split("T")[0]+ " "+order.getOpdatetime().split("T")[1]);
		}else{
			tv_optime.setText("操作时间：未知");
		}
		
		return view;
	}
}

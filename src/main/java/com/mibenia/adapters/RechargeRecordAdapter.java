/*
 * Shows recharge orders with their number, status label, creation date and amount, and opens the
 * wallet screen when a row is tapped. Each getView call inflates a fresh row and fills it from the
 * Order at that position.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.mineWallet.MineWalletActivity;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Order;

import java.util.List;

/**
 * Recharge order rows; a tap opens the wallet (MineWalletActivity).
 */
public class RechargeRecordAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<Order> list;

	public RechargeRecordAdapter(Context c, List<Order> list) {
		super();
		this.inflater = LayoutInflater.from(c);;
		this.context = c;
		this.list = list;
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
		// Item ids are list positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_rechargeorder, null);
		TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
		TextView tv_statue = (TextView) view.findViewById(R.id.tv_statue);
		TextView tv_createtime = (TextView) view.findViewById(R.id.tv_createtime);
		TextView tv_money = (TextView) view.findViewById(R.id.tv_money);
		
		final Order order = list.get(position);
		tv_num.setText(order.getOrdernumber());
		
		// Status codes "0", "1" and "2" map to the pending, paid and cancelled labels. Any other
		// code leaves the layout's text in place.
		if(order.getStatuscode().equals("0"))
			tv_statue.setText("待支付");
		else if(order.getStatuscode().equals("1"))
			tv_statue.setText("已支付");
		else if(order.getStatuscode().equals("2"))
			tv_statue.setText("已取消");
		
		// Only the text before the first "T" is shown, so a timestamp with a time part shows just
		// its date. A value with no "T" is shown whole.
		tv_createtime.setText(order.getCreatetime().split("T")[0]);
		tv_money.setText("充值金额：￥"+order.getPaymoney());
		
		view.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The order is left in GlobalVariable for the old recharge-order screen; the wallet
				// lists the recharges itself.
				GlobalVariable.getInstance().setOrder(order);
				// The Intent carries no extras, so the wallet gets nothing about the tapped order
				// from it.
				Intent it = new Intent(context, MineWalletActivity.class);
				context.startActivity(it);
			}
		});
		
		return view;
	}
}

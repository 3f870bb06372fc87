/*
 * Shows each Trade in a held list as one row of the trade-history layout. getView turns the
 * trade-type code into an in/out label and a signed amount, shows the remark unless it is missing,
 * and rebuilds the time from a "T"-separated timestamp. As in ToCashAdapter, each row is newly
 * inflated and the list is shared by reference.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.Trade;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class TradeAdapter extends BaseAdapter{
	private List<Trade> list;
	private Context context;
	private LayoutInflater inflater;
	public TradeAdapter(Context context,List<Trade> list){
		inflater = LayoutInflater.from(context);
		this.list=list;
		this.context = context;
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
	public View getView(int position, View v, ViewGroup arg2) {
		View view=inflater.inflate(R.layout.item_trade, null);
		TextView tv_in_out = (TextView) view.findViewById(R.id.tv_in_out);
		TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
		TextView tv_money = (TextView)view.findViewById(R.id.tv_money);
		TextView tv_detail = (TextView) view.findViewById(R.id.tv_detail);
		Trade trade = list.get(position);
		
		// Type "2" gets a minus sign and a gray colour, while "3" and "1" get a plus sign. Because
		// every row is newly inflated, the gray never carries over to another row. Any other code
		// leaves the label and amount unset.
		if(trade.getTradeType().equals("2")){
			tv_in_out.setText("消费");
			tv_money.setText("￥-"+trade.getMoney());
			tv_money.setTextColor(context.getResources().getColor(R.color.font_gray));
		}else if(trade.getTradeType().equals("3")){
			tv_in_out.setText("退款");
			tv_money.setText("￥+"+trade.getMoney());
		}else if(trade.getTradeType().equals("1")){
			tv_in_out.setText("充值");
			tv_money.setText("￥+"+trade.getMoney());
		}
		String detail = "";
		// A remark that is null or the literal text "null" is shown as an empty string.
		if(!"null".equals(trade.getRemark()) && null != trade.getRemark()){
			detail = trade.getRemark();
		}
		tv_detail.setText(detail);
		
		// If there is no "T", times[1] throws ArrayIndexOutOfBoundsException, which the catch
		// below does not handle.
		String[] times = trade.getTradeTime().split("T");
		
		// parse(String) reads from the start and stops where the pattern ends, so formatting again
		// trims extra text: for example, "10:20:30.5" is shown as "10:20:30".
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		
		try {
			tv_time.setText(times[0]+" "+sdf.format(sdf.parse(times[1])));
		} catch (ParseException e) {
			
			// On a parse failure the time view keeps the layout's default text.
			e.printStackTrace();
		}
		
		return view;
	}
	
}

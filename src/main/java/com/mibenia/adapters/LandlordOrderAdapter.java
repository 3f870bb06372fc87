/*
 * Builds one row per Order for a landlord's order list, filling texts from the order and loading
 * its picture through FinalBitmap. Dates arrive as strings with an optional "T" time part; each
 * one is parsed for weekday and night count and cut back to its date part for display. Tapping the
 * row's second section puts the order into the GlobalVariable singleton before starting
 * LandlordOrderDetails, so the order reaches that screen through the singleton, not through the
 * Intent.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.activity.LandlordOrderDetails;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Order;
import com.mibenia.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class LandlordOrderAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<Order> list;
	
	public LandlordOrderAdapter(Context context,List<Order> list){
		this.context=context;
		this.list=list;
		inflater=LayoutInflater.from(context);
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
		View view=inflater.inflate(R.layout.item_orderlist, null);
		
		TextView tv_time=(TextView) view.findViewById(R.id.tv_time);
		TextView tv_ordernumber=(TextView) view.findViewById(R.id.tv_ordernumber);
		TextView tv_orderstate=(TextView) view.findViewById(R.id.tv_orderstate);
		TextView tv_hotelname=(TextView) view.findViewById(R.id.tv_hotelname);
		TextView tv_liveindate=(TextView) view.findViewById(R.id.tv_liveindate);
		TextView tv_liveoutdate=(TextView) view.findViewById(R.id.tv_liveoutdate);
		TextView tv_hotelprice=(TextView) view.findViewById(R.id.tv_hotelprice);
		TextView tv_dmoney=(TextView) view.findViewById(R.id.tv_dmoney);
		TextView tv_daynum=(TextView) view.findViewById(R.id.tv_daynum);
		RelativeLayout rl_second=(RelativeLayout) view.findViewById(R.id.rl_second);
		
		ImageView iv_hotelimg=(ImageView) view.findViewById(R.id.iv_hotelimg);
		
		final Order order=list.get(position);
		tv_ordernumber.setText(order.getOrdernumber());
		tv_orderstate.setText(order.getStatusmsg());
		tv_hotelname.setText(order.getRoomname());
		tv_hotelprice.setText("￥"+order.getPaymoney());
		tv_dmoney.setText("￥"+order.getOnlinedeposit());
		// DateFormat.parse(String) reads only the leading yyyy-MM-dd and ignores the rest, so a
		// value with a trailing "T" and a time still parses.
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date livein=sdf.parse(order.getLiveindate());
			Date liveout=sdf.parse(order.getLiveoutdate());
			// The weekday text from DateUtils is appended after the date part, which is the text
			// before the first "T".
			tv_liveindate.setText(order.getLiveindate().split("T")[0]+" "+DateUtils.getDayOfWeek(livein));
			tv_liveoutdate.setText(order.getLiveoutdate().split("T")[0]+" "+DateUtils.getDayOfWeek(liveout));
			int num=DateUtils.diffDate(liveout, livein);
			tv_daynum.setText("住"+num+"晚");
			// A creation time without "T" shows only its date; otherwise the time part is reparsed
			// as HH:mm:ss and reformatted, which drops any trailing fraction, e.g. "10:05:07.123"
			// becomes "10:05:07".
			String[] createtime=order.getCreatetime().split("T");
			String createtime_1=createtime[0];
			if(createtime.length<2){
				tv_time.setText(createtime_1);
			}else{
				SimpleDateFormat sdf1=new SimpleDateFormat("HH:mm:ss");
				String createtime_2=sdf1.format(sdf1.parse(createtime[1]));
				tv_time.setText(createtime_1+"\t\t"+createtime_2);
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		FinalBitmap fb=FinalBitmap.create(context);
		fb.display(iv_hotelimg, order.getPicurl());
		// The final local order binds this listener to the order shown in this row.
		rl_second.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobalVariable.getInstance().setOrder(order);
				
				Intent it=new Intent(context,LandlordOrderDetails.class);
				context.startActivity(it);
			}
		});
		
		return view;
	}

}

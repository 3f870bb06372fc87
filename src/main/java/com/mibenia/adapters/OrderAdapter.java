/*
 * Renders order rows showing the order number, status, room name, stay dates, prices, night count,
 * creation time and a picture, and opens the order detail screen on a tap. The stay dates and the
 * creation time are parsed inside one try block. A ParseException therefore stops the rest of that
 * block and leaves those views at the layout's text. The tapped order reaches MineOrderDetails
 * through GlobalVariable, since the Intent carries no extras.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.activity.MineOrderDetails;
import com.mibenia.activity.R;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Order;
import com.mibenia.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class OrderAdapter extends BaseAdapter {
	private Context context;
	private List<Order> list;
	private LayoutInflater inflater;

	public OrderAdapter(Context c, List<Order> list) {
		super();
		this.context = c;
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
		View view = inflater.inflate(R.layout.item_orderlist, null);
				
		TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
		TextView tv_ordernumber = (TextView) view.findViewById(R.id.tv_ordernumber);
		TextView tv_orderstate = (TextView) view.findViewById(R.id.tv_orderstate);
		TextView tv_hotelname = (TextView) view.findViewById(R.id.tv_hotelname);
		TextView tv_liveindate = (TextView) view.findViewById(R.id.tv_liveindate);
		TextView tv_liveoutdate = (TextView) view.findViewById(R.id.tv_liveoutdate);
		TextView tv_hotelprice = (TextView) view.findViewById(R.id.tv_hotelprice);
		TextView tv_dmoney = (TextView) view.findViewById(R.id.tv_dmoney);
		TextView tv_daynum = (TextView) view.findViewById(R.id.tv_daynum);
		RelativeLayout rl_second = (RelativeLayout) view.findViewById(R.id.rl_second);
		
		ImageView iv_hotelimg = (ImageView) view.findViewById(R.id.iv_hotelimg);
		
		final Order order = list.get(position);
		tv_ordernumber.setText(order.getOrdernumber());
		tv_orderstate.setText(order.getStatusmsg());
		tv_hotelname.setText(order.getRoomname());
		tv_liveindate.setText(order.getLiveindate());
		tv_liveoutdate.setText(order.getLiveoutdate());
		tv_hotelprice.setText("￥"+order.getPaymoney());
		tv_dmoney.setText("￥"+order.getOnlinedeposit());
		
		// Both stay dates must be in yyyy-MM-dd form. The check-out date is passed first to
		// DateUtils.diffDate, and its result is shown as the night count.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");		//设置时间格式 
		Date livein;
		try {
			livein = sdf.parse(order.getLiveindate());
			Date liveout = sdf.parse(order.getLiveoutdate());
			int num = DateUtils.diffDate(liveout, livein);
			tv_daynum.setText("住"+num+"晚");
			
			// 下单时间
			String[] createtime = order.getCreatetime().split("T");
			// Without "T" there is no time part, so only the date part is shown.
			String createtime_1 = createtime[0];
			if (createtime.length < 2) {
				tv_time.setText(createtime_1);
			} else {
				// The time part is parsed and then reformatted as HH:mm:ss. parse reads only the
				// leading match, so "14:05:09.123" is shown as 14:05:09 after the date and two
				// tabs.
				SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
				String createtime_2 = sdf1.format(sdf1.parse(createtime[1]));
				tv_time.setText(createtime_1+"\t\t"+createtime_2);
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		// FinalBitmap loads the picture at getPicurl into the row's image view; a new FinalBitmap
		// is created for every row built.
		FinalBitmap fb = FinalBitmap.create(context); 
		fb.display(iv_hotelimg, order.getPicurl());
		
		// Only the rl_second area responds to taps, and the order is stored globally before the
		// detail Activity starts.
		rl_second.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobalVariable.getInstance().setOrder(order);
				Intent it = new Intent(context, MineOrderDetails.class);
				context.startActivity(it);
			}
		});
		
		return view;
	}

}

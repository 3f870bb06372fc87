/*
 * Feeds a calendar grid where each cell shows a weekday, an MM-dd date and a price. These come
 * from two parallel lists matched by position. The date list sets the cell count, so the price
 * list needs at least as many entries. Dates are parsed from yyyy-MM-dd text, and the weekday
 * label is visible only in the first seven cells.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class CalendarPriceAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<String> date;
	private List<String> price;

	public CalendarPriceAdapter(Context context, List<String> date,
			List<String> price) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.date = date;
		this.price = price;
	}

	@Override
	public int getCount() {
		return date.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the price rather than the date for the same position, although the count comes
		// from the date list.
		return price.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(
				R.layout.common_calendar_price_gridview_item, null);
		TextView tv_dayofweek = (TextView) view.findViewById(R.id.tv_dayofweek);
		TextView tv_date = (TextView) view.findViewById(R.id.tv_date);
		TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
		// 日期处理
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Parses the same date text twice, once for the weekday and once for the MM-dd label. If
		// the text does not match yyyy-MM-dd, both labels stay unset and only the stack trace is
		// printed, but the price below is still filled in.
		try {
			// 周几
			tv_dayofweek
					.setText(DateUtils.getDayOfWeek(sdf.parse(date.get(position))));
			// 01-01格式
			SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd");
			tv_date.setText(sdf1.format(sdf.parse(date.get(position))));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		tv_price.setText("￥" + price.get(position));
		// Positions 0 to 6 show the weekday. Position 7 and later use GONE, so the hidden label
		// takes no space in the cell.
		if (position < 7) {
			tv_dayofweek.setVisibility(View.VISIBLE);
		} else {
			tv_dayofweek.setVisibility(View.GONE);
		}
		return view;
	}

}

/*
 * Lists help entries in the item_msg row layout, with a title and HTML content turned into display
 * text by MyUtils.getTextFromHtml. Tapping either the arrow or the label beside it calls isShow,
 * which switches the content between two lines and fifty lines.
 */
package com.mibenia.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.Help;
import com.mibenia.utils.MyUtils;

import java.util.List;

public class HelpAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<Help> list;
	
	public HelpAdapter(Context context, List<Help> list) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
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

	@SuppressLint("InflateParams")
	@Override
	public View getView(int arg0, View arg1, ViewGroup arg2) {
		View view = inflater.inflate(R.layout.item_msg, null);
		final TextView tv_isread = (TextView) view.findViewById(R.id.tv_isread);
		final TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		final TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		final TextView tv_isshow = (TextView) view.findViewById(R.id.tv_isshow);
		final ImageView iv_isshow = (ImageView) view.findViewById(R.id.iv_isshow);
		
		final Help help = (Help) list.get(arg0);
		// Hidden with GONE so the marker takes no space in the row.
		tv_isread.setVisibility(View.GONE);
		tv_title.setText(help.getTitle());
		tv_content.setText(MyUtils.getTextFromHtml(help.getContent()));

		// The arrow and the label get the same toggle, so tapping either one has the same effect.
		iv_isshow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isShow(tv_content,tv_isshow,iv_isshow);
			}
		});
		
		tv_isshow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isShow(tv_content,tv_isshow,iv_isshow);
			}
		});
		
		return view;
	}

	/**
	 * Uses the content view's current maxLines as its only state: exactly 2 means collapsed, so it
	 * expands to 50 lines and shows the up arrow; any other value collapses it to 2. If the layout
	 * does not start the content at 2 lines, the first tap collapses it. Rows are re-inflated on
	 * each getView, so an expanded entry goes back to the layout's setting when its row is
	 * rebuilt.
	 */
	private void isShow(TextView tv_content,TextView tv_isshow,ImageView iv_isshow){
		if (tv_content.getMaxLines() == 2) {
			// 50 is a line cap, not a measured height, so content longer than 50 lines is still
			// cut off when expanded.
			tv_content.setMaxLines(50);
			tv_isshow.setText("收起");
			iv_isshow.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_up));
		}else{
			tv_content.setMaxLines(2);
			tv_isshow.setText("展开");
			iv_isshow.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_down_12_18));
		}
	}
}

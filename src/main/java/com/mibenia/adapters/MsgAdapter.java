/*
 * Binds a list of Msg objects to rows whose content text can be folded and unfolded. getView
 * inflates a new row on each call, fills in the title and the content from
 * MyUtils.getTextFromHtml, and wires both the arrow image and the label to isShow. isShow flips
 * the row between two lines and fifty lines. The fold state lives only in that row's TextView, so
 * a row built again by getView starts from the layout's default line count.
 */
package com.mibenia.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.activity.R;
import com.mibenia.pojo.Msg;
import com.mibenia.utils.MyUtils;

import java.util.List;

public class MsgAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private List<Msg> list;

	public MsgAdapter(Context context, List<Msg> list) {
		super();
		inflater = LayoutInflater.from(context);
		this.context = context;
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
		// Ids are list positions, so they change whenever the list is reordered.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_msg, null);
		final TextView tv_isread = (TextView) view.findViewById(R.id.tv_isread);
		TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
		final TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
		final TextView tv_isshow = (TextView) view.findViewById(R.id.tv_isshow);
		final ImageView iv_isshow = (ImageView) view.findViewById(R.id.iv_isshow);
		
		final Msg msg = list.get(position);
		tv_isread.setText(msg.getIsRead());
		tv_isread.setVisibility(View.GONE);
		tv_title.setText(msg.getTitle());
		tv_content.setText(MyUtils.getTextFromHtml(msg.getContent()));
		
		// The arrow and the label share one toggle, so a tap on either one has the same effect.
		iv_isshow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isShow(tv_content, tv_isshow, iv_isshow);
			}
		});
		tv_isshow.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isShow(tv_content, tv_isshow, iv_isshow);
			}
		});
		return view;
	}
	
	/**
	 * Exactly two lines counts as folded; any other count, including a layout default other than
	 * 2, counts as unfolded, so a tap then folds the text to two lines. Unfolding caps the text at
	 * 50 lines rather than removing the limit, and the label and the arrow drawable are swapped to
	 * match the new state.
	 */
	private void isShow(TextView tv_content, TextView tv_isshow, ImageView iv_isshow) {
		if(tv_content.getMaxLines() == 2) {
			tv_content.setMaxLines(50);
			tv_isshow.setText("收起");
			iv_isshow.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_up));
		}
		else {
			tv_content.setMaxLines(2);
			tv_isshow.setText("展开");
			iv_isshow.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_down_12_18));
		}
	}
}

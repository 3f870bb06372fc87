/*
 * Lists the hotel comments already stored in GlobalVariable, or shows a no-data text in place of
 * the list when there are none; the adapter also receives page 2 and the total count taken from
 * the intent.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mibenia.adapters.HotelCommentAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.HotelComment;

import java.util.List;

public class MainHotelCheckComment extends Activity{
	private List<HotelComment> list;
	private ImageView tv_back;
	private ListView lv_comment;
	private TextView tv_nodata;
	/**
	 * Passed unchanged to the adapter as its page number.
	 */
	private int page = 2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_hotel_checkcomment);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		lv_comment = (ListView) findViewById(R.id.lv_comment);
		tv_nodata = (TextView) findViewById(R.id.tv_nodata);
		list = GlobalVariable.getInstance().getHotelcommentlist();
		// When comments exist, the caller must supply "count" as a decimal string, because
		// Integer.parseInt throws on null or non-numeric text.
		String count = MainHotelCheckComment.this.getIntent().getStringExtra("count");
		// The two views are toggled opposite each other, so exactly one is visible.
		if(list.size() == 0){
			tv_nodata.setVisibility(View.VISIBLE);
			lv_comment.setVisibility(View.GONE);
		}else{
			tv_nodata.setVisibility(View.GONE);
			lv_comment.setVisibility(View.VISIBLE);
			HotelCommentAdapter hcadapter = new HotelCommentAdapter(MainHotelCheckComment.this,list,page,Integer.parseInt(count));
			lv_comment.setAdapter(hcadapter);
		}
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
}

/*
 * Shows a full-width list of sort options over a dimmed background. Tapping an option splits its
 * value into an order field and a direction, stores them as a Sorts in GlobalVariable, and closes
 * the window. Releasing a touch above the list area of the content view also closes it.
 */
package com.mibenia.myviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mibenia.activity.R;
import com.mibenia.adapters.SortListViewAdapter;
import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Propertys;
import com.mibenia.pojo.Sorts;

import java.util.List;

public class SortsPopUpWindow extends PopupWindow {
	private static final String TAG = "FinishProjectPopupWindows";
	private Activity context;
	private View mView;
	private ListView sortListView;
	private List<Propertys> sortslist;
	public SortsPopUpWindow(final Activity context, final List<Propertys> sortslist) {
		this.context = context;
		this.sortslist = sortslist;
		Log.i(TAG, "SortsPopUpWindow 方法已被调用");
		// 获得提示选择内容的window容器view
		LayoutInflater mInflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = mInflate.inflate(R.layout.layout_sorts_popupwindow, null);
		sortListView=(ListView)mView.findViewById(R.id.lv_sortlistview);
		SortListViewAdapter adapter=new SortListViewAdapter(context, sortslist);
		sortListView.setAdapter(adapter);
		sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 取值格式为 "排序字段-排序方式"
				String[] sortStrings = sortslist.get(position).getValue().split("-");
				// Each value must contain a hyphen: "a-b" gives order field "a" and direction "b".
				// Without a hyphen the split has one element and index 1 throws. Any text after a
				// second hyphen is ignored.
				Sorts sorts=new Sorts();
				sorts.setOrderBy(sortStrings[0]);
				sorts.setSort(sortStrings[1]);
				GlobalVariable.getInstance().setSorts(sorts);
				dismiss();
			}
			
		});
		/* 设置弹出窗口特征 */
		setOutsideTouchable(true);
		/* 设置触摸事件监听,达到点击周围消失的效果 */
		mView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// pop_layout's top is its offset within mView, so a release above that line, in
				// the margin over the list, counts as an outside tap.
				int height = mView.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch on the content view, not only the ones that
				// close the window.
				return true;
			}
		});
		this.setContentView(mView);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setFocusable(true);
		// Gives the window a semi-transparent black background (alpha 0xb0 out of 0xff), which
		// dims what lies under the list.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
		this.setAnimationStyle(R.style.AnimationPop);
	}

}

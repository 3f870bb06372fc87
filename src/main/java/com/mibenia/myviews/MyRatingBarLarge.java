/*
 * Wraps a RatingBar from a layout inside a LinearLayout and forwards rating, listener and
 * indicator calls to it. Before that, it sets the bar to five editable stars that move in 0.1
 * steps, with a height of 48dp.
 */
package com.mibenia.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.mibenia.activity.R;

public class MyRatingBarLarge extends LinearLayout {
	private RatingBar ratingBar;
	
	public MyRatingBarLarge(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	
	private void initView(Context context){
		// The layout is inflated with no root and then added below. The rating bar's parent inside
		// that layout must be a LinearLayout, or the layout-params cast that follows fails.
		View view = LayoutInflater.from(context).inflate(R.layout.view_myratingbar_large, null);
		ratingBar = (RatingBar) view.findViewById(R.id.myRatingBar);
		// 给ratingbar设置高度
		LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ratingBar.getLayoutParams();
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 48 * 2.0 +
		// 0.5 = 96.5, which becomes 96 px.
		linearParams.height = (int)(48 * density + 0.5f);// 48dp 换算为像素
		ratingBar.setLayoutParams(linearParams);
		
		ratingBar.setIsIndicator(false);
		ratingBar.setStepSize(0.1f);
		ratingBar.setRating(0);
		ratingBar.setNumStars(5);
		addView(view);
	}
	
	public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener){
		ratingBar.setOnRatingBarChangeListener(listener);
	}
	public void setRating(float num){
		ratingBar.setRating(num);
	}
	public void setRating(int num){
		ratingBar.setRating(num);
	}
	public float getRating(){
		return ratingBar.getRating();
	}
	public void setIsIndicator(boolean isIndicator){
		ratingBar.setIsIndicator(isIndicator);
	}
}

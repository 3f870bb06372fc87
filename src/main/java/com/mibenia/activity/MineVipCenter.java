/*
 * Shows the member level page for the current user taken from GlobalVariable: the score, "V" plus
 * the level, and a progress bar at 20 per level. Two one-shot global-layout listeners, one on the
 * level strip and one on the VIP icon, each record a measured width and then size view_margin from
 * the level. Whichever listener runs second sees both widths; the first computes with the other
 * width still 0. The level string must parse as an integer, or the parse throws.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.pojo.Members;

public class MineVipCenter extends Activity {

	private ImageView tv_back,iv_vipicon;
	private TextView tv_level,tv_growpoint;
	private View view_margin;
	private ProgressBar progressBar;
	private RelativeLayout rl_viplevel,rl_usericon;
	
	private int width=0;
	private int height=0;
	/**
	 * Default only; onCreate replaces it with the user's level before any use.
	 */
	private String viplevel="1";
	/**
	 * Layout widths stay 0 until the matching global-layout listener has measured the view.
	 */
	private int width_view=0,height_view=0,width_iv_vipicon=0,width_rl_viplevel=0,width_back_gray=0,width_back_blue=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_vipcenter);
		Members user=GlobalVariable.getInstance().getUser_2();
		viplevel=user.getLevel();
		
		setProgressBarVisibility(true);
		
		iv_vipicon=(ImageView)findViewById(R.id.iv_vipicon);
		view_margin=findViewById(R.id.view_margin);
		rl_viplevel=(RelativeLayout)findViewById(R.id.rl_viplevel);
		progressBar=(ProgressBar)findViewById(R.id.progressBar);
		tv_back=(ImageView)findViewById(R.id.tv_back);
		tv_level=(TextView)findViewById(R.id.tv_level);
		tv_growpoint=(TextView)findViewById(R.id.tv_growpoint);
		
		tv_growpoint.setText(user.getScore());
		tv_level.setText("V"+viplevel);
		
		setProgressBar();
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		ViewTreeObserver vto = rl_viplevel
				.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed first so it runs on one layout pass only; later passes do not re-size
				// the margin.
				rl_viplevel.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);
				width_rl_viplevel = rl_viplevel.getWidth();
				RelativeLayout.LayoutParams param = (android.widget.RelativeLayout.LayoutParams) view_margin.getLayoutParams();
				// The strip is cut into fifths and the icon width is subtracted: strip 1000 px,
				// level 3, icon 80 px gives 1000/5*3-80 = 520 px. Integer division truncates, so a
				// 1003 px strip still gives 200 per level.
				param.width=(width_rl_viplevel/5)*Integer.parseInt(viplevel)-width_iv_vipicon;
				view_margin.setLayoutParams(param);
			}
		});
		ViewTreeObserver vto2 = iv_vipicon
				.getViewTreeObserver();
		vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				iv_vipicon.getViewTreeObserver()
						.removeGlobalOnLayoutListener(this);
				width_iv_vipicon = iv_vipicon.getWidth();
				RelativeLayout.LayoutParams param = (android.widget.RelativeLayout.LayoutParams) view_margin.getLayoutParams();
				// Same formula as the strip listener, so the margin is correct once both widths
				// are known.
				param.width=(width_rl_viplevel/5)*Integer.parseInt(viplevel)-width_iv_vipicon;
				view_margin.setLayoutParams(param);
			}
		});
		
		// Stores the screen size in pixels in the width and height fields.
		WindowManager manager = this.getWindowManager();
		DisplayMetrics outMetrics = new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(outMetrics);
		width = outMetrics.widthPixels;
		height = outMetrics.heightPixels;
		
	}
	private void setProgressBar() {
		// Level 3 gives 60 and level 5 gives 100.
		int progress=Integer.parseInt(viplevel)*20;
		progressBar.setProgress(progress);
	}
	
	/**
	 * Sets all four margins only when v's layout params support margins; otherwise v is left as
	 * is. requestLayout makes the new margins apply on the next layout pass.
	 */
	public static void setMargins(View v, int l, int t, int r, int b) {
	    if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
	        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
	        p.setMargins(l, t, r, b);
	        v.requestLayout();
	    }
	}
}

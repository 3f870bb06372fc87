/*
 * Lets the user rate and review either a farm stay or a hotel order, chosen by the "flag" extra
 * ("agritain" or "hotel"). onCreate fills the header from the matching GlobalVariable object, and
 * four rating-bar listeners copy each rating into a float field. The submit button needs all four
 * ratings and some text, then calls the submit method for the same flag. That method posts a
 * signed param string with FinalHttp and handles the JSON reply in callbacks. Only the object for
 * the chosen flag is loaded. With any other flag the header stays empty and submit sends nothing.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.myviews.MyRatingBarLarge;
import com.mibenia.pojo.Agritainment;
import com.mibenia.pojo.Hotel;
import com.mibenia.pojo.Order;
import com.mibenia.utils.DateUtils;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomComment extends Activity {
	
	private ImageView tv_back,iv_room;
	private TextView tv_roomname,tv_text_liveindate,tv_liveindate;
	private MyRatingBarLarge rb_weisheng,rb_traffic,rb_service,rb_sheshi;
	private EditText et_content;
	private Button btn_submit;
	
	/**
	 * Each rating stays 0 until its bar changes; the submit check treats 0 as not rated.
	 */
	private float weisheng=0,traffic=0,service=0,sheshi=0;
	private Agritainment agritain;
	private Hotel hotel;
	private String flag="";
	private Order order;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_comment);
		
		// Views must be bound before the header code and listeners below use them.
		mfindViews();
		
		Intent it=getIntent();
		flag=it.getStringExtra("flag");
		
		FinalBitmap fb=FinalBitmap.create(this);
		
		// flag must be non-null here. The farm stay path shows the first thumbnail, so its list
		// needs at least one URL.
		if(flag.equals("agritain")){
			agritain=GlobalVariable.getInstance().getAgritain();
			fb.display(iv_room, agritain.getThumbPicUrlList().get(0));
			tv_roomname.setText(agritain.getTitle());
			
			tv_text_liveindate.setVisibility(View.GONE);
			tv_liveindate.setVisibility(View.GONE);
		}else if(flag.equals("hotel")){
			order=GlobalVariable.getInstance().getOrder();
			hotel=order.getHotel();
			fb.display(iv_room, order.getPicurl());
			tv_roomname.setText(order.getRoomname());
			
			// Keeps only the part before "T", so a date-time value becomes its yyyy-MM-dd part for
			// the parser below.
			String checkindate=order.getLiveindate().split("T")[0];
			String checkoutdate=order.getLiveoutdate().split("T")[0];
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String in_dow="",out_dow="";
			try {
				in_dow=DateUtils.getDayOfWeek(sdf.parse(checkindate));
				out_dow=DateUtils.getDayOfWeek(sdf.parse(checkoutdate));
				
				// Renders check-in date and weekday, "至", check-out date and weekday, then the
				// night count. If either date fails to parse, the text stays unset.
				tv_liveindate.setText(checkindate+" "+in_dow+" 至 "+checkoutdate+" "+out_dow+" 入住"+order.getDays()+"晚");
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		rb_weisheng.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar rb, float rating, boolean fromUser) {
				weisheng=rating;
			}
		});
		rb_traffic.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar rb, float rating, boolean fromUser) {
				traffic=rating;
			}
		});
		rb_service.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar rb, float rating, boolean fromUser) {
				service=rating;
			}
		});
		rb_sheshi.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar rb, float rating, boolean fromUser) {
				sheshi=rating;
			}
		});
		
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Any rating still at 0 blocks submission with a prompt to rate first.
				if(!(weisheng==0||traffic==0||service==0||sheshi==0)){
					// Only a completely empty text is rejected; whitespace-only content is sent.
					if(et_content.getText().toString().equals("")){
						MyUtils.showToast(RoomComment.this, "请填写评论内容");
					}else{
						if(flag.equals("agritain")){
							submitAgritainComment();
						}else if(flag.equals("hotel")){
							submitRoomComment();
						}
						
					}
				}else{
					MyUtils.showToast(RoomComment.this, "请先进行评分");
				}
			}
		});
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
	}
	

	protected void submitRoomComment() {
		final CustomProgress progress=CustomProgress.show(this, "发表评论中...", true, null);
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The sign is the MD5 of a fixed action prefix followed by today's date, so it differs per
		// action and per day. The device's clock and time zone decide that day.
		String sign=MD5Utils.string2MD5("roomcommentAPP_KEY_PLACEHOLDER"+sdf.format(new Date()));
		// Ratings are sent as float strings, e.g. four stars becomes "4.0".
		String str_param=HttpUtils.roomComment(sign, GlobalVariable.getInstance().getUser_2().getId(),order.getOrderid(),
				et_content.getText().toString(),weisheng+"",traffic+"",service+"",sheshi+"");
			
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		System.out.println(str_param);
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rentalapp.example/memberapi",ap,new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// Dismissed before the toast so the dialog never stays up after a network failure.
				progress.dismiss();
				MyUtils.showToast(RoomComment.this, "网络错误，请检查网络连接后重试");
			}
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					// Dismissed before parsing, so the dialog is closed even if the reply is not
					// valid JSON.
					progress.dismiss();
					System.out.println(t);

					JSONObject jo=new JSONObject(t);
					// errCode "0" with ret "true" is success and closes the page. ret "false"
					// shows the server's errMsg, and any other ret value shows nothing.
					if(jo.getString("errCode").equals("0")){
						if(jo.getString("ret").equals("true")){
							
							MyUtils.showToast(RoomComment.this, "发表评论成功");
							finish();
						}else if(jo.getString("ret").equals("false")){
							MyUtils.showToast(RoomComment.this, jo.getString("errMsg"));
						}
					}else{
						// Falls back to a generic failure message when the reply has no errMsg.
						MyUtils.showToast(RoomComment.this, jo.optString("errMsg","发表评论失败"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		});
	}


	protected void submitAgritainComment() {
		final CustomProgress progress=CustomProgress.show(this, "发表评论中...", true, null);
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Same signing scheme as the room comment, with the farm stay prefix, and the comment is
		// tied to the farm stay id instead of an order id.
		String sign=MD5Utils.string2MD5("agritainmentcommentAPP_KEY_PLACEHOLDER"+sdf.format(new Date()));
		String str_param=HttpUtils.agritainmentComment(sign, GlobalVariable.getInstance().getUser_2().getId(),agritain.getId(),
				et_content.getText().toString(),weisheng+"",traffic+"",service+"",sheshi+"");
			
		AjaxParams ap=new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh=new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.rentalapp.example/memberapi",ap,new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(RoomComment.this, "网络错误，请检查网络连接后重试");
			}
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				try {
					progress.dismiss();
					JSONObject jo=new JSONObject(t);
					if(jo.getString("errCode").equals("0")){
						if(jo.getString("ret").equals("true")){
							
							MyUtils.showToast(RoomComment.this, "发表评论成功");
							finish();
						}else{
							MyUtils.showToast(RoomComment.this, jo.optString("errMsg","发表评论失败"));
						}
					}else{
						MyUtils.showToast(RoomComment.this, jo.optString("errMsg","发表评论失败"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
		});
		
	}


	/**
	 * Binds every view field that onCreate and the submit handlers use.
	 */
	private void mfindViews() {
		tv_back=(ImageView) findViewById(R.id.tv_back);
		iv_room=(ImageView) findViewById(R.id.iv_room);
		tv_roomname=(TextView) findViewById(R.id.tv_roomname);
		rb_weisheng=(MyRatingBarLarge) findViewById(R.id.rb_weisheng);
		rb_traffic=(MyRatingBarLarge) findViewById(R.id.rb_traffic);
		rb_service=(MyRatingBarLarge) findViewById(R.id.rb_service);
		rb_sheshi=(MyRatingBarLarge) findViewById(R.id.rb_sheshi);
		et_content=(EditText) findViewById(R.id.et_content);
		btn_submit=(Button) findViewById(R.id.btn_submit);
		tv_text_liveindate=(TextView) findViewById(R.id.tv_text_liveindate);
		tv_liveindate=(TextView) findViewById(R.id.tv_liveindate);
	}
	
	
	
}

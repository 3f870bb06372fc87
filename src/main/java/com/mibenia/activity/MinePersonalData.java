/*
 * Shows the signed-in member's profile and lets the user change birthday, sex and avatar on this
 * screen, or open other screens for nickname, name, email, city, password, recharge and real-name
 * checks. onCreate fills the labels from the member object held by GlobalVariable. Each in-place
 * edit posts a signed "param" string built by HttpUtils.modifyPersonalInfo; on an errCode of "0"
 * it updates the label, the shared member and the "userinfo" preferences. The avatar flow chains
 * activities: gallery pick or camera shot, then system crop, then JPEG save, then file upload, and
 * finally the returned path is submitted as the member's avatar URL.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Members;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MinePersonalData extends Activity implements View.OnClickListener{
	
	/**
	 * Request codes handed to startActivityForResult; onActivityResult compares against them to
	 * decide which returned result to apply.
	 */
	private final int REQUESTCODE_CITY = 0;
	private final int REQUESTCODE_NAME = 1;
	private final int REQUESTCODE_EMAIL = 2;
	private final int REQUESTCODE_ADMIN = 3;
	private final int IMAGE_REQUEST_CODE = 4;
	private final int CAMERA_REQUEST_CODE = 5;
	private final int REQUESTCODE_NICKNAME = 6;
	//图片截取the picture cut
	private final int ZOOM_REQUEST_CODE = 7;
	private TableRow tr_sex,tr_birthday,tr_city,tr_name,tr_nickname,tr_email;
	private LinearLayout ll_avatar,ll_userPwd;
	private TextView tv_versionInfo,tv_nickname,tv_loginname,tv_sex,tv_phone,tv_birthday,tv_city,tv_name,tv_email;
	private TextView tv_cancel_sex,tv_confirm_sex,tv_male,tv_female;
	private ImageView tv_back,iv_icon;
	private RelativeLayout rl_xiangji,rl_xiangce;
	private TextView tv_cancel;
	/**
	 * Label text for the sex row, set only after the server accepts a change in modifySex.
	 */
	private String sex = "男";// 性别
	//性别选择对话框中当前选中的性别
	private String sexTemp = "男";
	/**
	 * Holds whichever bottom dialog was created last, either the avatar-source dialog or the sex
	 * dialog; the click handlers for both dismiss through this one field.
	 */
	private Dialog dialog;
	private DatePicker dp;
	private String [] items = new String[]{"选择本地图片","拍照"};
	private TextView tv_cancel_birth,tv_confirm_birth; 
	/**
	 * Filled as yyyy-MM-dd by the date listener and read again by its success callback to update
	 * the label, member and preferences.
	 */
	private String birthday = "1990-01-01";
	/**
	 * Seed values for DatePickerDialog; month is zero-based as in Calendar and DatePicker, so 0
	 * means January.
	 */
	private int year=1990,month=0,day=1;
	private DatePickerDialog.OnDateSetListener Datelistener;
	private Button btn_levelup,btn_realname;
	// 图片
	private static final String IMAGE_FILE_NAME = "image.jpg";
	/** The bitmap. */
	private Bitmap bitmap;
	/**
	 * Member snapshot taken in onCreate; the birthday and sex callbacks change it and write it
	 * back through GlobalVariable.setUser.
	 */
	private Members user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_personaldata);
	
		mfindViews();
		tr_sex.setOnClickListener(this);
		tr_birthday.setOnClickListener(this);
		tr_city.setOnClickListener(this);
		tr_name.setOnClickListener(this);
		tr_email.setOnClickListener(this);
		ll_avatar.setOnClickListener(this);
		tv_back.setOnClickListener(this);
		btn_levelup.setOnClickListener(this);
		btn_realname.setOnClickListener(this);
		tr_nickname.setOnClickListener(this);
		ll_userPwd.setOnClickListener(this);

		user = GlobalVariable.getInstance().getUser_2();
		// Without an id no field is filled, and the labels keep their layout defaults.
		if(user.getId() != null)
		{
			// Each optional field counts as empty when it is null, "" or the literal text "null",
			// and then shows the placeholder 选填.
			if(!"".equals(user.getEmail())&&!"null".equals(user.getEmail())&&user.getEmail()!=null)
			{
				tv_email.setText(user.getEmail());
			}else
			{
				tv_email.setText("选填");
			}
			if(!"".equals(user.getName())&&!"null".equals(user.getName())&&user.getName()!=null)
			{
				tv_name.setText(user.getName());
			}else
			{
				tv_name.setText("选填");
			}


			if(!"".equals(user.getSex())&&!"null".equals(user.getSex())&&user.getSex()!=null)
			{
				// Sex is stored as a code: "1" shows 男, "2" shows 女, and any other value shows the
				// placeholder.
				if(user.getSex().equals("1"))
				{
					tv_sex.setText("男");
				}else if(user.getSex().equals("2"))
				{
					tv_sex.setText("女");
				}else
				{
					tv_sex.setText("选填");
				}
			}else
			{
				tv_sex.setText("选填");
			}
			
			
			Calendar c = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");    
			// Parses the stored birthday so the date picker opens on it; for example "1985-07-20"
			// gives year 1985, month 6, day 20. A parse failure leaves the 1990-01-01 defaults.
			if(user.getBirthday()!=null)
			{
				try {
					c.setTime(sdf.parse(user.getBirthday()));
					this.year = c.get(Calendar.YEAR);
					this.month = c.get(Calendar.MONTH);
					this.day = c.get(Calendar.DAY_OF_MONTH);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			if(!"".equals(user.getBirthday())&&!"null".equals(user.getBirthday())&&user.getBirthday()!=null)
			{
				tv_birthday.setText(user.getBirthday());
			}else
			{
				tv_birthday.setText("选填");
			}
			

			if(!"".equals(user.getNickName())&&!"null".equals(user.getNickName())&&user.getNickName()!=null)
			{
				tv_nickname.setText(user.getNickName());
			}else
			{
				tv_nickname.setText("");
			}

			tv_phone.setText(user.getMobile());
			tv_loginname.setText(user.getLoginName());
			

			if(!"".equals(user.getAvatar())&&!"null".equals(user.getAvatar())&&user.getAvatar()!=null)
			{
				// FinalBitmap loads the avatar URL into iv_icon asynchronously, so the image
				// appears after onCreate returns.
				FinalBitmap fb = FinalBitmap.create(MinePersonalData.this);
				fb.display(iv_icon, user.getAvatar());
			}
		}
			
		// Runs when the user confirms a date in the dialog opened from the birthday row, and sends
		// the change at once.
		Datelistener = new DatePickerDialog.OnDateSetListener() {
			/**
			 * params：dp：该事件关联的组件 params：myyear：当前选择的年
			 * params：mymonth:当前选择的月
			 * params：mydayofmonth：当前选择的日
			 */
            @Override  
            public void onDateSet(DatePicker dp, int myyear, int mymonth, int mydayofmonth) {  
            	final CustomProgress progress = CustomProgress.show(MinePersonalData.this,
						"修改中...",
						true, null);

                year=myyear;  
                month=mymonth;  
                day=mydayofmonth;  
    			
    			// Builds an unpadded date and normalises it through parse and format; for example
    			// 2001, month 2, day 5 gives "2001-3-5" and then "2001-03-05".
    			birthday = year+"-"+(month+1)+"-"+day;
    			SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");    
    			try {
					birthday = sdf.format(sdf.parse(birthday));
				} catch (ParseException e) {
					e.printStackTrace();
				}    
    			FinalHttp fh_birthday = new FinalHttp();
    			fh_birthday.configCharset("utf-8");
    			//签名：MD5(接口名 + app key + yyyy-MM-dd)
    			String sign = MD5Utils.string2MD5("changememberinfoYOUR_APP_KEY"+sdf.format(new Date()));
    			
    			// Only the birthday slot carries a value; every other field position is an empty
    			// string, so the request changes only the birthday.
    			String str_param = HttpUtils.modifyPersonalInfo(sign, GlobalVariable.getInstance().getUser_2().getId(), "", "", "", birthday, "", "", "", "", "", "", "");
    			
    			AjaxParams ap = new AjaxParams();
    			ap.put("param", str_param);
    			// The progress dialog is dismissed in both callbacks, so it closes whether the
    			// request succeeds or fails.
    			fh_birthday.post("http://www.member-host.example/memberapi", ap, new AjaxCallBack<String>(){
    				
    				@Override
    				public void onFailure(Throwable t, int errorNo,
    						String strMsg) {
    					super.onFailure(t, errorNo, strMsg);
    					progress.dismiss();
    					MyUtils.showToast(MinePersonalData.this, "网络错误，请检查网络连接后重试");
    				}
    				
    				@Override
    				public void onSuccess(String t) {
    					super.onSuccess(t);
    					progress.dismiss();
    					try {
    						JSONObject jo = new JSONObject(t);
    						// Any errCode other than "0", or a body that is not JSON, shows 修改失败
    						// and returns before anything local changes.
    						if(!jo.getString("errCode").equals("0"))
    						{
    							MyUtils.showToast(MinePersonalData.this,"修改失败");
    							return;
    						}
    					} catch (JSONException e) {
    						e.printStackTrace();
    						MyUtils.showToast(MinePersonalData.this,"修改失败");
    						return;
    					}
    					MyUtils.showToast(MinePersonalData.this,"修改成功");
    					// On success the label, the member object, the global member and the
    					// "Birthday" preference are all updated; commit writes synchronously.
    					tv_birthday.setText(birthday);
    					user.setBirthday(birthday);
    					
    	            	GlobalVariable.getInstance().setUser(user);

    	        		SharedPreferences sp = getSharedPreferences("userinfo",
    	        				MODE_PRIVATE);
    	        		SharedPreferences.Editor editor = sp.edit();
    	        		editor.putString("Birthday", birthday);
    	        		editor.commit();
    				}
    			});
            }  
  
        };
		
		
	}
	//提交保存头像
	private void submitAvatar(final String avatar)
	{
		// The server path from uploadImage is stored on the member here as a full avatar URL.
		final CustomProgress progress = CustomProgress.show(this,
				"保存头像中...",
				true, null);
		SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");  
		String sign = MD5Utils.string2MD5("changememberinfoYOUR_APP_KEY"+sdf.format(new Date()));
		
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		
		String site = "http://www.member-host.example/";
		// Drops the site's trailing slash before appending the returned path; for example a path
		// of "/up/a.jpg" yields the host root followed by "/up/a.jpg" with a single slash.
		final String iconurl = site.substring(0,site.length()-1) + avatar;
		
		// The icon URL fills the last slot; all other fields are empty strings.
		String str_param = HttpUtils.modifyPersonalInfo(sign, GlobalVariable.getInstance().getUser_2().getId(), "", "", "", "", "", "", "", "", "", "", iconurl);
		
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		
		fh.post("http://www.member-host.example/memberapi", ap, new AjaxCallBack<String>(){
			
			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MinePersonalData.this, "网络错误，请检查网络连接后重试");
			}
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					// Success here needs both errCode "0" and ret "true", while the birthday and
					// sex calls check errCode alone.
					if(jo.getString("errCode").equals("0")&&jo.getString("ret").equals("true"))
					{
						
						// Reads the member afresh from GlobalVariable, then saves the URL to it,
						// to the "Avatar" preference, and shows the image.
						Members user = GlobalVariable.getInstance().getUser_2();
	                	user.setAvatar(iconurl);
	                	GlobalVariable.getInstance().setUser(user);
	                	
	                	SharedPreferences sp = getSharedPreferences("userinfo",
	            				MODE_PRIVATE);
	            		SharedPreferences.Editor editor = sp.edit();
	            		editor.putString("Avatar", iconurl);
	            		editor.commit();
	            		
	                	FinalBitmap fb = FinalBitmap.create(MinePersonalData.this);
	            		fb.display(iv_icon, iconurl);
	                	
						MyUtils.showToast(MinePersonalData.this, "上传头像成功");
					}else
					{
						MyUtils.showToast(MinePersonalData.this, "上传头像失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MinePersonalData.this, "上传头像失败");
				}
			}
		});
	}
	/**
	 * Binds the layout views to fields and shows the installed version name taken from
	 * PackageManager.
	 */
	private void mfindViews() {
		tr_sex = (TableRow)findViewById(R.id.tr_sex);
		tr_birthday = (TableRow)findViewById(R.id.tr_birthday);
		tr_city = (TableRow)findViewById(R.id.tr_city);
		tr_name = (TableRow)findViewById(R.id.tr_name);
		tr_email= (TableRow)findViewById(R.id.tr_email);
		ll_avatar = (LinearLayout)findViewById(R.id.ll_avatar);
		tv_sex = (TextView)findViewById(R.id.tv_sex);
		tv_birthday = (TextView)findViewById(R.id.tv_birthday);
		tv_city = (TextView)findViewById(R.id.tv_city);
		tv_name = (TextView)findViewById(R.id.tv_name);
		tv_back = (ImageView)findViewById(R.id.tv_back);
		tv_email = (TextView)findViewById(R.id.tv_email);
		tv_loginname = (TextView)findViewById(R.id.tv_loginname);
		tv_nickname = (TextView)findViewById(R.id.tv_nickname);
		tv_phone = (TextView)findViewById(R.id.tv_phone);
		btn_levelup = (Button)findViewById(R.id.btn_levelup);
		btn_realname = (Button)findViewById(R.id.btn_realname);
		tr_nickname = (TableRow)findViewById(R.id.tr_nickname);
		iv_icon = (ImageView)findViewById(R.id.iv_icon);
		tv_versionInfo = (TextView)findViewById(R.id.tv_versionInfo);
		ll_userPwd = (LinearLayout)findViewById(R.id.ll_userPwd);
		
		//get current version info
		PackageManager pm = getPackageManager();

		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			String versionName = pi.versionName;
			tv_versionInfo.setText("当前版本：掌上日租 v"+versionName);
		} catch (PackageManager.NameNotFoundException e) {
			// If the package is not found, the version text keeps its layout default.
			e.printStackTrace();
		}
	}
	/**
	 * Single dispatcher for the screen's views and for the dialog views that createIconDialog and
	 * createSexChooseDialog register later.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_back:
			finish();
			break;
		// Camera choice: when storage is mounted the camera is told to write DCIM/image.jpg, the
		// same file onActivityResult reads back for cropping.
		case R.id.rl_xiangji:

			dialog.dismiss();
			Intent it_xiangji = new Intent("android.media.action.IMAGE_CAPTURE");
			// 判断存储卡是否可以用，可用进行存储
	        String state = Environment.getExternalStorageState();
	        if (state.equals(Environment.MEDIA_MOUNTED)) {
	     
	        		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
	            it_xiangji.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path, IMAGE_FILE_NAME)));
	        
	        }
			startActivityForResult(it_xiangji, CAMERA_REQUEST_CODE);
			break;
		case R.id.rl_xiangce:

			dialog.dismiss();
			Intent it_xiangce = new Intent();
			/* 开启Pictures画面Type设定为image */
			it_xiangce.setType("image/*");
			/* 使用Intent.ACTION_GET_CONTENT这个Action */
			it_xiangce.setAction(Intent.ACTION_GET_CONTENT);
			/* 取得相片后返回本画面 */
			startActivityForResult(it_xiangce, IMAGE_REQUEST_CODE);
			break;
		case R.id.tv_cancel:

			dialog.dismiss();
			break;
		case R.id.tv_cancel_sex:

			dialog.dismiss();
			break;
		case R.id.tv_confirm_sex:

			// Sends the pending choice; modifySex also dismisses the dialog.
			modifySex();
			break;
		case R.id.tv_male:

			// Choosing male or female only changes sexTemp and the highlight; nothing is sent
			// until confirm.
			sexTemp = "男";
			tv_male.setTextColor(getResources().getColorStateList(
					R.color.font_black));
			tv_male.setBackgroundColor(getResources().getColor(
					R.color.gray_divider_c));
			tv_female.setTextColor(getResources().getColorStateList(R.color.font_black_low));
			tv_female.setBackgroundColor(getResources().getColor(R.color.gray_back_e));
			break;
		case R.id.tv_female:

			sexTemp = "女";
			tv_female.setTextColor(getResources().getColorStateList(
					R.color.font_black));
			tv_female.setBackgroundColor(getResources().getColor(
					R.color.gray_divider_c));
			tv_male.setTextColor(getResources().getColorStateList(R.color.font_black_low));
			tv_male.setBackgroundColor(getResources().getColor(R.color.gray_back_e));
			break;
			
		case R.id.ll_avatar:

			createIconDialog();
			break;
		case R.id.tr_nickname:
			
			Intent it_nickname = new Intent(MinePersonalData.this,MinePersonalDataNickName.class);
			startActivityForResult(it_nickname, REQUESTCODE_NICKNAME);
			break;
		case R.id.tr_email:
			
			Intent it_email = new Intent(MinePersonalData.this,MinePersonalDataEmail.class);
			startActivityForResult(it_email, REQUESTCODE_EMAIL);
			break;
		case R.id.tr_name:
			
			Intent it_name = new Intent(MinePersonalData.this,MinePersonalDataName.class);
			startActivityForResult(it_name, REQUESTCODE_NAME);
			break;
		case R.id.tr_sex:
			
			createSexChooseDialog();
			break;
		case R.id.tr_birthday:
			// The picker opens on the stored year, month and day, and setCancelable(false) stops
			// back or outside taps from closing it.
			DatePickerDialog dpd = new DatePickerDialog(this, Datelistener, year, month, day); 
			
			dpd.setCancelable(false);
			dpd.show();
			break;
		case R.id.tr_city:
			
			Intent it_city = new Intent(MinePersonalData.this,MinePersonalDataCity.class);
			startActivityForResult(it_city, REQUESTCODE_CITY);
			break;
		case R.id.btn_levelup:
			
			// Level-up and real-name screens use startActivity, so this screen gets no result from
			// them.
			Intent it_levelup = new Intent(MinePersonalData.this,com.mibenia.activity.mineWallet.recharge.RechargeActivity.class);
			startActivity(it_levelup);
			break;
		case R.id.btn_realname:
			
			Intent it_real = new Intent(MinePersonalData.this,MineRealName.class);
			startActivity(it_real);
			break;
		case R.id.ll_userPwd:
		{
			//跳转到修改登录密码界面
			Intent intent=new Intent(this,MineMyPwd.class);
			startActivity(intent);
		}

			break;
		default:
			break;
		}
	}
	// 修改性别
	private void modifySex() {

		final CustomProgress progress = CustomProgress.show(this,
				"修改中...",
				true, null);
		SimpleDateFormat sdf = new SimpleDateFormat ("yyyy-MM-dd");  
		String sign = MD5Utils.string2MD5("changememberinfoYOUR_APP_KEY"+sdf.format(new Date()));
		
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		
		// Maps the dialog choice to the server code: 男 gives "1", 女 gives "2", and any other text
		// passes through unchanged.
		final String sexCode = sexTemp.equals("男") ? "1" : (sexTemp.equals("女") ? "2" : sexTemp);
		
		String str_param = HttpUtils.modifyPersonalInfo(sign, GlobalVariable.getInstance().getUser_2().getId(), "", "", sexCode, "", "", "", "", "", "", "", "");
		
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		
		fh.post("http://www.member-host.example/memberapi", ap, new AjaxCallBack<String>(){
			
			@Override
			public void onFailure(Throwable t, int errorNo,
					String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MinePersonalData.this, "网络错误，请检查网络连接后重试");
			}
			
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					// Only errCode is checked; a "1" or "2" code also syncs sex and sexTemp so the
					// dialog highlights the saved choice next time.
					if(jo.getString("errCode").equals("0"))
					{
						if(sexCode.equals("1"))
						{
							sexTemp = "男";
							sex = "男";
						}else if(sexCode.equals("2"))
						{
							sexTemp = "女";
							sex = "女";
						}
						
						tv_sex.setText(sex);
						user.setSex(sexCode);
						
		            	GlobalVariable.getInstance().setUser(user);

		        		SharedPreferences sp = getSharedPreferences("userinfo",
		        				MODE_PRIVATE);
		        		SharedPreferences.Editor editor = sp.edit();
		        		// The code, not the display text, is what goes to the member and the "Sex"
		        		// preference.
		        		editor.putString("Sex", sexCode);
		        		editor.commit();
					}else
					{
						MyUtils.showToast(MinePersonalData.this, "修改失败");
					}
				} catch (JSONException e) {
					// A body that is not JSON is only logged; the user sees no message and the
					// label stays as it was.
					e.printStackTrace();
				}
			}
		});

		// Runs right after the request is queued, so the dialog closes without waiting for the
		// response.
		dialog.dismiss();
	}

	// 创建拍照或者相册对话框
	private void createIconDialog() {

		View view = LayoutInflater.from(this).inflate(R.layout.dialog_image,
				null);
		dialog = new Dialog(this,R.style.TransparentDialog);
		dialog.setContentView(view, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCancelable(true);
		dialog.show();
		Window win = dialog.getWindow();
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
		lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		win.setGravity(Gravity.BOTTOM);
		win.setAttributes(lp);
		rl_xiangji = (RelativeLayout) view.findViewById(R.id.rl_xiangji);
		rl_xiangce = (RelativeLayout) view.findViewById(R.id.rl_xiangce);
		tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

		rl_xiangji.setOnClickListener(this);
		rl_xiangce.setOnClickListener(this);
		tv_cancel.setOnClickListener(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each block below needs both its request code and RESULT_OK, so cancelled screens change
		// nothing.
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == REQUESTCODE_EMAIL&&resultCode == RESULT_OK)
		{
			// Name, email and nickname screens return only the new text; an empty or missing extra
			// leaves the label as it is.
			String str_email = data.getStringExtra("email");
			if(str_email!=null&&!str_email.equals(""))
			{
				tv_email.setText(str_email);
			}
		}
		if(requestCode == REQUESTCODE_NAME&&resultCode == RESULT_OK)
		{
			String str_name = data.getStringExtra("name");
			if(str_name!=null&&!str_name.equals(""))
			{
				tv_name.setText(str_name);
			}
		}
		if(requestCode == REQUESTCODE_NICKNAME&&resultCode == RESULT_OK)
		{
			String str_nickname = data.getStringExtra("nickname");
			if(str_nickname!=null&&!str_nickname.equals(""))
			{
				tv_nickname.setText(str_nickname);
			}
		}
		if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
			
			// A picked image goes straight to cropping; the crop result comes back under
			// ZOOM_REQUEST_CODE.
			Uri uri = data.getData();  
			startPhotoZoom(uri);
		}
		// The crop result carries the bitmap itself, which getImageToView saves and uploads.
		if (requestCode == ZOOM_REQUEST_CODE && resultCode == RESULT_OK) {

			if (data != null) {
				getImageToView(data);
			}
		}
		// The camera returns no data here; the shot is read from the DCIM file named in the
		// capture intent.
		if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {

			// sd是否可用
	        String state = Environment.getExternalStorageState();
	        if (state.equals(Environment.MEDIA_MOUNTED)) {
	     
	        		File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
	                File tempFile = new File(path, IMAGE_FILE_NAME);
	                startPhotoZoom(Uri.fromFile(tempFile));
	        
	        } else {
	        	MyUtils.showToast(this, "未找到存储卡，无法存储照片！");
	        }
		}
	}

	/**
	 * 保存裁剪后的图片并上传
	 * 
	 * @param data
	 */
	private void getImageToView(Intent data) {
		// The cropped bitmap sits in the "data" extra because startPhotoZoom asked for
		// return-data.
		Bundle extras = data.getExtras();
		if (extras != null) {
			Bitmap photo = extras.getParcelable("data");
			new BitmapDrawable(this.getResources(), photo);

			Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
			int quality = 100;
			OutputStream stream = null;
			// Saved as <external storage>/mibenia/<loginName>.jpg, so each new avatar for the same
			// login overwrites the last one; mkdirs creates the folder when needed.
			String path = Environment.getExternalStorageDirectory()+ "/mibenia/"+GlobalVariable.getInstance().getUser_2().getLoginName()+ ".jpg"; 
			new File(path).getParentFile().mkdirs();
			try {
				stream = new FileOutputStream(path);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				MyUtils.showToast(this, "头像保存失败");
				return;
			}
			// JPEG at quality 100; the file is then closed before the upload reads it.
			photo.compress(format, quality, stream);
			try {
				stream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			File photofile = new File(path);
			uploadImage(photofile);
		}
	}
	
	//上传图片到服务器
	private void uploadImage(File photo)
	{
		// This progress dialog is not cancelable, so the user waits for the upload to finish or
		// fail.
		final CustomProgress progress = CustomProgress.show(this,
				"上传图片中...(图片较大，请稍等)",
				false, null);
		FinalHttp fh_uploadimage  = new FinalHttp();
		fh_uploadimage.configCharset("utf-8");
		
		AjaxParams params = new AjaxParams();
		// Multipart fields: "type" set to avatar and the file under "Filedata".
		params.put("type", "avatar");
		try {
			params.put("Filedata",photo);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		fh_uploadimage.post("http://www.upload-host.example/handle/UploadHandler.ashx", params, new AjaxCallBack<String>(){
			
            @Override  
            public void onFailure(Throwable t, int errorNo,  
                    String strMsg) {  
            	super.onFailure(t, errorNo, strMsg);
				progress.dismiss();  	
				MyUtils.showToast(MinePersonalData.this, "头像上传失败");
            }  
  
            @Override  
            public void onSuccess(String t) {
            	super.onSuccess(t);
				progress.dismiss();  
				try {
					JSONObject jo = new JSONObject(t);
					// A status of "1" passes the returned "path" to submitAvatar, the last step of
					// the avatar chain; any other status or a bad body shows failure.
					if(jo.getString("status").equals("1"))
					{
						submitAvatar(jo.getString("path"));
					}else
					{
						MyUtils.showToast(MinePersonalData.this, "上传头像失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyUtils.showToast(MinePersonalData.this, "上传头像失败");
				}
            }
		
		});
		
	}
	/**
	 * 	调用系统的裁剪
	 */
	private void startPhotoZoom(Uri uri) {
		
		// Asks the system crop activity for a 1:1 region scaled to 90 by 90 pixels, returned in
		// the result intent because return-data is true.
		Intent intent = new Intent("com.android.camera.action.CROP");  
        intent.setDataAndType(uri, "image/*");  
        intent.putExtra("crop", "true");  
        intent.putExtra("aspectX", 1);  
        intent.putExtra("aspectY", 1);  
        intent.putExtra("outputX", 90);  
        intent.putExtra("outputY", 90);  
        intent.putExtra("return-data", true);  
        startActivityForResult(intent, ZOOM_REQUEST_CODE);  
	}
	// 创建性别选择对话框
	private void createSexChooseDialog() {

		// Builds the bottom sex dialog; setCancelable(false) means only its cancel or confirm rows
		// close it.
		View view = LayoutInflater.from(this)
				.inflate(R.layout.dialog_sex, null);

		dialog = new Dialog(this,R.style.SexChooseDialog);
		dialog.setContentView(view, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT));
		dialog.setCancelable(false);
		dialog.show();
		Window win = dialog.getWindow();
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
		lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		win.setGravity(Gravity.BOTTOM);
		win.setAttributes(lp);
		tv_cancel_sex = (TextView) view.findViewById(R.id.tv_cancel_sex);
		tv_confirm_sex = (TextView) view.findViewById(R.id.tv_confirm_sex);
		tv_male = (TextView) view.findViewById(R.id.tv_male);
		tv_female = (TextView) view.findViewById(R.id.tv_female);
		tv_cancel_sex.setOnClickListener(this);
		tv_confirm_sex.setOnClickListener(this);
		tv_male.setOnClickListener(this);
		tv_female.setOnClickListener(this);
		// Highlights the current sexTemp choice; any value other than 男 highlights the female row.
		if (sexTemp.equals("男")) {
			tv_male.setTextColor(getResources().getColorStateList(
					R.color.font_black));
			tv_male.setBackgroundColor(getResources().getColor(
					R.color.gray_divider_c));
			tv_female.setTextColor(getResources().getColorStateList(R.color.font_black_low));
			tv_female.setBackgroundColor(getResources().getColor(R.color.gray_back_e));
		} else {
			tv_female.setTextColor(getResources().getColorStateList(
					R.color.font_black));
			tv_female.setBackgroundColor(getResources().getColor(
					R.color.gray_divider_c));
			tv_male.setTextColor(getResources().getColorStateList(R.color.font_black_low));
			tv_male.setBackgroundColor(getResources().getColor(R.color.gray_back_e));
		}
	}

}

/*
 * Runs the member real-name verification screen: it prefills name, ID number and phone from the
 * global user, lets the user attach three photos by camera or gallery, uploads each photo to an
 * image server, and submits the returned paths with the form. onCreate binds views through
 * mfindViews, locks the submit button according to the verification status, then starts two
 * requests: one shows earlier verification images in the three slots, the other loads the document
 * types into exampList. imageRequestIndex is shared state: it is set when a slot is tapped and
 * then picks the camera file name, the file read back in onActivityResult, and the slot and URL
 * field filled after upload. memberverify pairs the three uploaded URLs with the first three
 * document types by position.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Members;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;
import com.veldazo.library.helper.picture.PhotoHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* 
*  描述：实名认证 
*  1.获取证件类型数据-getverifydatatype 
*  2.上传图片 
*  3.提交修改-memberverify 
*/  
public class MineRealName extends Activity
{
	private ImageView tv_back;
	private EditText et_realname;
	private EditText et_idcard;
	private TextView tv_phone;
	private Button btn_submit;

	private TextView tvPreview1,tvPreview2,tvPreview3;
	private ImageView img1,img2,img3;
	private ImageView exampImg;
	private TextView exampTv;
	private AlertDialog exampDialog;
	private AlertDialog photoPickDialog;
	/**
	 * Server paths taken from upload responses, one per slot; each stays empty until that slot's
	 * upload reports status "1", and memberverify refuses to submit while any is empty.
	 */
	private String photoUrl_1,photoUrl_2,photoUrl_3;

	private Members user;
	/**
	 * Filled by getverifydatatype in server order; entries 0, 1 and 2 match slots 1, 2 and 3 both
	 * in the submission and in the example dialog, so fewer than three entries blocks both.
	 */
	private List<VerifyExamp> exampList;

	private SharedPreferences sp;
	private SharedPreferences.Editor editor;


	/**
	 * Timestamp for camera file names so each capture gets its own name; "hh" is the 12-hour
	 * clock, so 13:05:09 renders its time part as 010509.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddhhmmss");
	/**
	 * The camera result carries no file name, so the name chosen before launching the camera is
	 * kept here and rebuilt into a File in onActivityResult.
	 */
	private String photoName_1,photoName_2,photoName_3;
	
	/**
	 * The two request codes let onActivityResult tell a gallery pick from a camera capture.
	 */
	private final int IMAGE_REQUEST_CODE = 4;
	private final int CAMERA_REQUEST_CODE = 546;
	private int imageRequestIndex = 1;//区分该点击了哪一个imageView 1，2，3
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_realname);

		mfindViews();
		
		user = GlobalVariable.getInstance().getUser_2();
		tv_phone.setText(user.getMobile());
		// An ID number that is null, empty or the literal text "null" leaves the field blank; the
		// name below follows the same rule.
		if(user.getIdNum()!=null && !"".equals(user.getIdNum()) && !"null".equals(user.getIdNum()))
		{
			et_idcard.setText(user.getIdNum());
		}
		if(user.getName()!=null && !"".equals(user.getName()) && !"null".equals(user.getName()))
		{
			et_realname.setText(user.getName());
		}
		
		tv_back.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0){
				finish();
			}
		});
		btn_submit.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View arg0){
				memberverify();
			}
		});

		// Status "1" (waiting) only locks the button; status "2" (passed) also locks both text
		// fields; any other value leaves everything editable.
		if(user.getVerifystatus()!=null && !"".equals(user.getVerifystatus()))
		{
			if(user.getVerifystatus().equals("1"))
			{
				// 1-等待审核 
				// 2-通过 
				btn_submit.setBackgroundResource(R.drawable.btn_gray_cannotclick);
				btn_submit.setClickable(false);
				btn_submit.setText("等待核审(审核将在24小时内完成)");
			}else if(user.getVerifystatus().equals("2"))
			{
				btn_submit.setBackgroundResource(R.drawable.btn_gray_cannotclick);
				btn_submit.setText("核审通过");
				btn_submit.setClickable(false);
				et_idcard.setEnabled(false);
				et_realname.setEnabled(false);
			}
		}

	    // Both requests run at once, each with its own progress dialog; exampList is replaced by
	    // an empty list right away, so a submit before the types arrive stops at the size check.
	    getMemberVerifyInfo();
		getverifydatatype();
	}

	//提交修改 
	private void memberverify(){
		final String realname = et_realname.getText().toString();
		final String idcard = et_idcard.getText().toString();
		String mobile = tv_phone.getText().toString();
		
		// Checks run in order (text fields, then photos, then document types), and the first
		// failure shows a toast and returns before any network work.
		if(realname.equals("") || idcard.equals(""))
		{
		    MyUtils.showToast(this, "请将信息填写完整");
		    return;
		}
		if(TextUtils.isEmpty(photoUrl_1) || TextUtils.isEmpty(photoUrl_2) || TextUtils.isEmpty(photoUrl_3))
		{
		    MyUtils.showToast(this, "图片不足三张");
		    return;
		}
		// Fewer than three types means getverifydatatype has not succeeded yet, so this is
		// reported as a network problem.
		if(exampList==null || exampList.size()<3)
		{
		    MyUtils.showToast(this, "网络错误，请检查网络连接后重试");
		    return;
		}

		final CustomProgress progress = CustomProgress.show(MineRealName.this, "数据提交中...", true, null);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The sign is the MD5 of the service name, the fixed agent string and today's date as
		// yyyy-MM-dd; each request builds it the same way with its own service name.
		String Str1   = "A000100000000000000000000000000000000";
		Str1 = "memberverify"+Str1 + sdf.format(new java.util.Date());
		String sign = MD5Utils.string2MD5(Str1);

		JSONObject requestObj = new JSONObject();
		try {
		  JSONObject dataObj = new JSONObject(); 
		  JSONArray verifyData = new JSONArray();
		  // Entry i of exampList supplies typeid and typename, and photoUrl_(i+1) supplies the
		  // image, e.g. i = 1 pairs the second type with photoUrl_2.
		  for(int i=0; i<3; i++)
	      {		 
		      JSONObject obj = new JSONObject();
		      obj.put("typeid", exampList.get(i).Id);
		      obj.put("typename", exampList.get(i).Name);
		      String s;
		      if(i==0) s=photoUrl_1;
		      else if(i==1) s=photoUrl_2;
		      else s=photoUrl_3;
		      // Drops the final character of the base address, its trailing slash, and appends the
		      // path returned by the upload server.
		      String datasrc = "http://www.lettings.example/".substring(0, "http://www.lettings.example/".length()-1)+s;
		      obj.put("datasrc", datasrc);
		      verifyData.put(obj);
	      }
		  
		  dataObj.put("mid", GlobalVariable.getInstance().getUser_2().getId())
		      .put("name", realname).put("idcardno", idcard)
		      .put("mobile", mobile).put("verifydata", verifyData);
		  
		  requestObj
		      .put("service", "memberverify").put("agentcode", "A0001").put("agentkey", "00000000000000000000000000000000")
		      .put("sign", sign).put("data", dataObj);
		} catch (JSONException e1) {
		  // A JSON error is only logged; the request is still sent with whatever fields were put
		  // before it.
		  e1.printStackTrace();
		}
		
		AjaxParams ap = new AjaxParams();
		// The whole request object travels as one form field named "param", as in the other two
		// requests.
		ap.put("param", requestObj.toString());
		fh.post("http://www.lettings.example/memberapi", ap, new AjaxCallBack<String>() {
		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
		  progress.dismiss();
		  MyUtils.showToast(MineRealName.this, "网络错误，请检查网络连接后重试");
		}
		
		@Override
		public void onSuccess(String t) {
		  progress.dismiss();
		  try {
		    JSONObject jo = new JSONObject(t);
		    Log.e("AAA", jo.toString());
		    // Success needs errCode "0" and ret "true" as strings; a missing key makes getString
		    // throw, which is caught below with no toast shown.
		    if(jo.getString("errCode").equals("0") && jo.getString("ret").equals("true"))
		    {
			 MyUtils.showToast(MineRealName.this, "修改资料成功,点击提交保存");
		    }else
		    {
		     MyUtils.showToast(MineRealName.this, "修改资料失败");
		    }
		  } catch (JSONException e) {
		    e.printStackTrace();
		  }
		}
		});

	}
	
	/*
	 上传图片
	 图片上传成功，返回地址数据-{"status":1,"path":""}
	 */
	private void uploadImage(final File photo)
	{
		final CustomProgress progress = CustomProgress.show(MineRealName.this, "上传图片中...(图片较大，请稍等)", false, null);
		FinalHttp fh_uploadimage = new FinalHttp();
		fh_uploadimage.configCharset("utf-8");
		AjaxParams params = new AjaxParams();
		// The server receives the category "verify" and the image as the multipart part
		// "Filedata".
		params.put("type", "verify");

		try {
			// If the file cannot be opened, the progress dialog is closed and no request is sent.
			params.put("Filedata", photo);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			progress.dismiss();
			MyUtils.showToast(MineRealName.this, "图片上传失败");
			return;
		}

		fh_uploadimage.post("http://www.photos.example/handle/UploadHandler.ashx", params,
				new AjaxCallBack<String>(){
					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg){
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						MyUtils.showToast(MineRealName.this, "图片上传失败");
					}

					@Override
					public void onSuccess(String t){
						super.onSuccess(t);
						progress.dismiss();
						// This toast appears for any HTTP success; a status other than "1" follows
						// it with a failure toast and leaves the slot unchanged.
						MyUtils.showToast(MineRealName.this, "图片上传成功");
						
						try {
							JSONObject jo = new JSONObject(t);
							if(jo.getString("status").equals("1"))
							{
							    FinalBitmap fb = FinalBitmap.create(MineRealName.this);
							    // imageRequestIndex is read when the response arrives, so it must
							    // still name the slot that started this upload.
							    switch (imageRequestIndex) {
							    case 1:
							    	// The preview shows the local file, while the field below
							    	// keeps the server path used by memberverify.
							    	fb.display(img1, photo.getAbsolutePath());
							    	photoUrl_1=jo.optString("path");
								break;
							    case 2:
							    	fb.display(img2, photo.getAbsolutePath());
							    	photoUrl_2=jo.optString("path");
								break;
							    case 3:
							    	fb.display(img3, photo.getAbsolutePath());
							    	photoUrl_3=jo.optString("path");
								break;
								}
							}
							else {
							    MyUtils.showToast(MineRealName.this, "上传图片失败");
								return;
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/*
	2 获取证件类型数据-getverifydatatype 
	 	({“errCode”:”0”,”data”:[{“Id”:1,”Name”:”身份证正面”.”ExampleDataSrc”:””},{“Id”:2,”Name”:”身份证背面”.”ExampleDataSrc”:””}…],”ret”:”true”}) 
	*/
	private void getverifydatatype(){
		// A fresh list on every call; it gains entries only when a successful response arrives.
		exampList = new ArrayList<VerifyExamp>();
		final CustomProgress progress = CustomProgress.show(MineRealName.this, "数据提交中...", true, null);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String Str1   = "A000100000000000000000000000000000000";
		Str1 = "getverifydatatype"+Str1 + sdf.format(new java.util.Date());
		String sign = MD5Utils.string2MD5(Str1);

		JSONObject requestObj = new JSONObject();
		try {
		  requestObj
		      .put("service", "getverifydatatype").put("agentcode", "A0001").put("agentkey", "00000000000000000000000000000000")
		      .put("sign", sign);
		} catch (JSONException e1) {
		  e1.printStackTrace();
		}
		
		AjaxParams ap = new AjaxParams();
		ap.put("param", requestObj.toString());
		fh.post("http://www.lettings.example/memberapi", ap, new AjaxCallBack<String>() {
		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
		  progress.dismiss();
		  MyUtils.showToast(MineRealName.this, "网络错误，请检查网络连接后重试");
		}
		
		@Override
		public void onSuccess(String t) {
		  progress.dismiss();
		  try {
		    JSONObject jo = new JSONObject(t);
		    Log.e("AAA", jo.toString());
		    if(jo.getString("errCode").equals("0") && jo.getString("ret").equals("true"))
		    {
		    	JSONArray dataArray = jo.optJSONArray("data");
		    	if(dataArray.length()>0)
		    	{
		    		for (int i = 0; i < dataArray.length(); i++) {
		    			VerifyExamp examp = new VerifyExamp(dataArray.optJSONObject(i));
		    			exampList.add(examp);
					}
		    		// Returns once the types are stored; an empty array with success codes adds
		    		// nothing and shows no toast.
		    		return;
		    	}
		    }else
		    {
		     MyUtils.showToast(MineRealName.this, "修改资料失败");
		    }
		  } catch (JSONException e) {
		    e.printStackTrace();
		  }
		}
		});
	}

	/*
	 查询个人实名认证信息-getmemberverifyinfo 
	 mid- 会员id;
	 */
	private void getMemberVerifyInfo(){
		final CustomProgress progress = CustomProgress.show(MineRealName.this, "数据提交中...", true, null);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String Str1   = "A000100000000000000000000000000000000";
		Str1 = "getmemberverifyinfo"+Str1 + sdf.format(new java.util.Date());
		String sign = MD5Utils.string2MD5(Str1);

		JSONObject requestObj = new JSONObject();
		try {
		  JSONObject dataObj = new JSONObject();
		  dataObj.put("mid", GlobalVariable.getInstance().getUser_2().getId());
		  
		  requestObj
		      .put("service", "getmemberverifyinfo").put("agentcode", "A0001").put("agentkey", "00000000000000000000000000000000")
		      .put("sign", sign).put("data", dataObj);
		} catch (JSONException e1) {
		  e1.printStackTrace();
		}
		
		AjaxParams ap = new AjaxParams();
		ap.put("param", requestObj.toString());
		fh.post("http://www.lettings.example/memberapi", ap, new AjaxCallBack<String>() {
		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
		  progress.dismiss();
		  MyUtils.showToast(MineRealName.this, "网络错误，请检查网络连接后重试");
		}
		
		@Override
		public void onSuccess(String t) {
		  progress.dismiss();
		  try {
		    JSONObject jo = new JSONObject(t);
		    FinalBitmap fb = FinalBitmap.create(MineRealName.this);
		    Log.e("AAA", jo.toString());
		    if(jo.getString("errCode").equals("0") && jo.getString("ret").equals("true"))
		    {
		    	// Earlier images load by position: index 0 goes to img1, index 1 to img2, and any
		    	// later index to img3. The photoUrl fields are not set here, so a new submission
		    	// still needs three new uploads.
		    	JSONArray verifyDataArray = jo.optJSONObject("data").optJSONArray("verifydata");
		    	if(verifyDataArray.length()>0)
		    	{
		    		for (int i = 0; i < verifyDataArray.length(); i++) {
						String imgurl = verifyDataArray.optJSONObject(i).optString("DataSrc");
					    fb.display(i==0 ? img1 : (i==1 ? img2 : img3), imgurl);
					}
		    	}
		    }
		  } catch (JSONException e) {
		    e.printStackTrace();
		  }
		}
		});
	}
	
	
	/**
	 * Must run before any other view access in onCreate; it also builds the photo chooser dialog
	 * once for reuse by every slot.
	 */
	private void mfindViews(){
		tv_back = (ImageView)findViewById(R.id.tv_back);
		et_realname = (EditText)findViewById(R.id.et_realname);
		et_idcard = (EditText)findViewById(R.id.et_idcard);
		tv_phone = (TextView)findViewById(R.id.tv_phone);
		btn_submit = (Button)findViewById(R.id.btn_submit);
		img1 = (ImageView)findViewById(R.id.img_1);
		img2 = (ImageView)findViewById(R.id.img_2);
		img3 = (ImageView)findViewById(R.id.img_3);
		img1.setOnClickListener(imageClick);
		img2.setOnClickListener(imageClick);
		img3.setOnClickListener(imageClick);

		tvPreview1= (TextView)findViewById(R.id.tv_previewImg1);
		tvPreview2= (TextView)findViewById(R.id.tv_previewImg2);
		tvPreview3= (TextView)findViewById(R.id.tv_previewImg3);
		tvPreview1.setOnClickListener(preViewClick);
		tvPreview2.setOnClickListener(preViewClick);
		tvPreview3.setOnClickListener(preViewClick);

		
		//图片选择 dialog
		Builder builder = new AlertDialog.Builder(this);
		photoPickDialog = builder.create();
		photoPickDialog.setCanceledOnTouchOutside(true);
		View rootView = View.inflate(this, R.layout.dialog_photochoose, null);
		TextView tv_camera = (TextView) rootView.findViewById(R.id.tv_takePhoto);
		TextView tv_album = (TextView) rootView.findViewById(R.id.tv_choosePhoto);
		TextView tv_cancel = (TextView) rootView.findViewById(R.id.tv_cancel);
		photoPickDialog.setView(rootView, 0, 0, 0, 0);
		//dialog 点击事件
		tv_camera.setOnClickListener(choosePhotoClick);
		tv_album.setOnClickListener(choosePhotoClick);
		tv_cancel.setOnClickListener(choosePhotoClick);
	}

	/**
	 * Each preview label opens the example for its matching document type.
	 */
	private OnClickListener preViewClick = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			showExampDialog(v.getId());
		}
	};
	
	//示例 dialog
	private void showExampDialog(int viewId){
		// Without three document types the tap does nothing, with no message.
		if(exampList==null || exampList.size()<3)
		{
			return;
		}
		// The dialog and its views are built on first use, then reused with only the image and
		// caption replaced.
		if(exampDialog==null)
		{
			Builder builder = new AlertDialog.Builder(this);
			exampDialog = builder.create();
			exampDialog.setCanceledOnTouchOutside(true);
			View rootView = View.inflate(this, R.layout.dialog_verify_examp, null);
			exampImg = (ImageView) rootView.findViewById(R.id.img);
			exampTv = (TextView) rootView.findViewById(R.id.tv);
			exampDialog.setView(rootView, 0, 0, 0, 0);
		}
		FinalBitmap fb = FinalBitmap.create(this);
		// Label 1, 2 or 3 maps to exampList index 0, 1 or 2, the same pairing memberverify uses.
		switch (viewId) {
		case R.id.tv_previewImg1:
			fb.display(exampImg, exampList.get(0).ExampleDataSrc);
			exampTv.setText(exampList.get(0).Name);
			break;
		case R.id.tv_previewImg2:
			fb.display(exampImg, exampList.get(1).ExampleDataSrc);
			exampTv.setText(exampList.get(1).Name);
			break;
		case R.id.tv_previewImg3:
			fb.display(exampImg, exampList.get(2).ExampleDataSrc);
			exampTv.setText(exampList.get(2).Name);
			break;
		}
		exampDialog.show();
	}
	
	//image选择的点击事件
	private OnClickListener imageClick = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The tapped slot is recorded before the chooser opens; this choice then carries
			// through to the camera file name and the upload result.
			switch (v.getId()) {
			case R.id.img_1:
				imageRequestIndex = 1;
				break;
			case R.id.img_2:
				imageRequestIndex = 2;
				break;
			case R.id.img_3:
				imageRequestIndex = 3;
				break;
			}
			//图片选择 dialog
			photoPickDialog.show();
		}
	};
	
	//photoChoose dialog 点击事件
	private OnClickListener choosePhotoClick = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_takePhoto:
				
				// Each slot gets its own prefix, e.g. slot 2 at 13:05:09 yields "image_idcard_2"
				// followed by the date digits and "010509.jpg".
				if (imageRequestIndex == 1) {
					photoName_1 = "image_idcard_1"+sdf.format(new Date())+".jpg";
					takePhoto(photoName_1);
				} else if (imageRequestIndex == 2) {
					photoName_2 = "image_idcard_2"+sdf.format(new Date())+".jpg";
					takePhoto(photoName_2);
				} else if (imageRequestIndex == 3) {
					photoName_3 = "image_idcard_3"+sdf.format(new Date())+".jpg";
					takePhoto(photoName_3);
				}
				break;
			// The gallery path records no file name; the picked image comes back as a Uri in
			// onActivityResult.
			case R.id.tv_choosePhoto:
				photoPickDialog.dismiss();
				Intent it_xiangce = new Intent();
				it_xiangce.setType("image/*");
				it_xiangce.setAction(Intent.ACTION_GET_CONTENT);
				startActivityForResult(it_xiangce, IMAGE_REQUEST_CODE);
				break;
			case R.id.tv_cancel:
				photoPickDialog.dismiss();
				break;
			}
		}
	};
	
	//用照相机拍照
	protected void takePhoto(String savePath){
		photoPickDialog.dismiss();
		Intent it_xiangji = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// An output file is requested only when external storage is mounted; onActivityResult
		// rebuilds the same DCIM path from the stored name.
		if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
			it_xiangji.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path, savePath)));
		}
		startActivityForResult(it_xiangji, CAMERA_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// 处理结果
		if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
			// Same DCIM directory and stored name that takePhoto gave the camera, chosen by the
			// slot recorded at tap time.
			File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
			if (imageRequestIndex == 1) {
				File file = new File(path, photoName_1);
				uploadImage(file);
			} else if (imageRequestIndex == 2) {
				File file = new File(path, photoName_2);
				uploadImage(file);
			} else if (imageRequestIndex == 3) {
				File file = new File(path, photoName_3);
				uploadImage(file);
			}
			
		} else if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
			Uri imgUri = data.getData();
			// A file Uri is used directly; any other scheme is copied to the cache by PhotoHelper,
			// and a null path becomes a File with an empty path.
			String path = "file".equals(imgUri.getScheme()) ? imgUri.getPath() : PhotoHelper.copyToCache(this, imgUri);
			uploadImage(new File(path == null ? "" : path));
		}
	}
	
	/**
	 * One document type from getverifydatatype; opt* reads turn missing keys into 0 or "" instead
	 * of throwing.
	 */
	public class VerifyExamp{
		public long Id;
		public String Name;
		public String ExampleDataSrc;
		public int Sort;
		
		public VerifyExamp(JSONObject itemObj){
			Id = itemObj.optLong("Id");
		    Name = itemObj.optString("Name");
		    ExampleDataSrc = itemObj.optString("ExampleDataSrc");
		    Sort = itemObj.optInt("Sort");
		}
	}
}

/*
 * Displays the member's referral QR code from the URL passed in the "url" extra and lets them
 * share it. onCreate makes the image square once it is laid out, hides the share button, and asks
 * getMenberInfo for the member's details. Only when Distribution equals 1 does it show the image,
 * reveal the button and start a background download to a fixed local file. canShare records
 * whether that download succeeded. The button then shares at once if it did, or downloads again
 * with autoShare true so that sharing follows the download.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCampaignCode extends Activity {
	private ImageView tv_back, iv_code;
	/**
	 * url starts empty and is replaced by the intent extra; imgpath is set again on each download.
	 */
	private String url = "", imgpath;
	private Button btn_sharetofriend;
	/**
	 * Set only by the downloadImg callbacks; true means the last download reached the file that
	 * sharing reads.
	 */
	private boolean canShare = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_mycampaigncode);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		iv_code = (ImageView) findViewById(R.id.iv_code);
		btn_sharetofriend = (Button) findViewById(R.id.btn_sharetofriend);
		url = getIntent().getStringExtra("url");
		ViewTreeObserver vto = iv_code.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removing the listener first makes the resize run once, since setting layout
				// params causes another layout pass that would call this again.
				iv_code.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				int width = iv_code.getWidth();
				RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) iv_code.getLayoutParams(); // 取控件当前的布局参数
				// The height is set to the measured width, so a view 300 px wide becomes 300×300.
				param.height = width;
				iv_code.setLayoutParams(param); // 使设置好的布局参数应用到控件
			}
		});

		// Stays hidden unless getMenberInfo finds Distribution equal to 1.
		btn_sharetofriend.setVisibility(View.GONE);

		getMenberInfo();

		btn_sharetofriend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (canShare) {
					share2friends();
				} else {
					downloadImg(true);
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

	/**
	 * 获取会员详情
	 */
	private void getMenberInfo() {
		final CustomProgress progress = CustomProgress.show(MineCampaignCode.this, "数据请求中...", true, null);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5(
				"getmemberinfoA000100000000000000000000000000000000" + sdf.format(new Date()));
		String str_param = HttpUtils.getMemberInfo(sign, GlobalVariable.getInstance().getUser_2().getId());
		AjaxParams ap = new AjaxParams();
		ap.put("param", str_param);
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.shortstay.example/memberapi", ap, new AjaxCallBack<String>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineCampaignCode.this, "网络错误，请检查网络连接后重试");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
						JSONObject jo_data = new JSONObject(jo.getString("data"));
						Log.e("AAAA", jo_data.toString());
						// optInt gives 0 when Distribution is absent or not a number, so the image
						// and button stay hidden in that case.
						if (jo_data.optInt("Distribution") == 1) {
							// autoShare false only prepares the file; the on-screen image is
							// loaded separately from the same url.
							downloadImg(false);
							FinalBitmap fb = FinalBitmap.create(MineCampaignCode.this);
							fb.display(iv_code, url);
							btn_sharetofriend.setVisibility(View.VISIBLE);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					// Only JSON errors show this toast; a reply that fails the errCode/ret check
					// shows nothing.
					MyUtils.showToast(MineCampaignCode.this, "数据解析错误，请稍后重试");
				}

			}
		});
	}

	private void downloadImg(final boolean autoShare) {
		FinalHttp fh = new FinalHttp();
		imgpath = "/sdcard/code.jpg";
		File file = new File(imgpath);
		// Any earlier copy is removed before each download, so the file at this path comes only
		// from the current download.
		if (file.exists())
			file.delete();
		fh.download(url, imgpath, new AjaxCallBack<File>() {
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// Reset to false so the next button tap tries the download again.
				canShare = false;
				MyUtils.showToast(MineCampaignCode.this, "网络错误，无法进行分享");
			}

			@Override
			public void onSuccess(File t) {
				super.onSuccess(t);
				canShare = true;
				// autoShare is true only for a download started by the button, so the first
				// download from getMenberInfo never opens the share screen.
				if (autoShare)
					share2friends();
			}
		});
	}

	protected void share2friends() {
		// ShareSDK is initialised on every share, before the share dialog is built.
		ShareSDK.initSDK(this);
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// title标题
		oks.setTitle("分享");
		// titleUrl跳转链接
		oks.setTitleUrl(url);
		// text是分享文本
		oks.setText("推广二维码(详见附件，请使用微信扫描)-掌上日租-短租公寓_酒店式公寓_度假公寓_家庭旅馆_全球公寓民宿预订平台");
		// imagePath是图片的本地路径
		oks.setImagePath("/sdcard/code.jpg");// 确保SDcard下面存在此张图片
		// url serves as both the title link and the shared link.
		oks.setUrl(url);
		// comment是我对这条分享的评论
		oks.setComment("我刚刚在掌上日租看到一间好租房~");
		// site是分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("www.homestay.example");
		// 启动分享GUI
		oks.show(this);
	}
}

/*
 * Shows the member's referral page and sends each tap to its own sub-screen. On creation it binds
 * the views, then getData posts a distribution-info request; a successful reply hides the two
 * "get" panels and shows the QR-code row. Tapping the rebate row fetches the referral totals and
 * opens MineCampaignFanli with them. Tapping the code row fetches a referral ticket and opens
 * MineCampaignCode with an image URL built from it. Each request shows a progress dialog that both
 * callbacks dismiss, signs itself with an MD5 hash, and posts a single "param" form field to the
 * same member API.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
import com.mibenia.pojo.Members;
import com.mibenia.utils.HttpUtils;
import com.mibenia.utils.MD5Utils;
import com.mibenia.utils.MyUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MineCampaign extends Activity {

	private ImageView tv_back;
	private RelativeLayout rl_code,rl_fanli;
	private LinearLayout rlGet,rlNeedGet;
	private Members user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_mycampaign);
		// The user is read once here and reused by the code-row handler, while the rebate handler
		// and getData read the global user again when they send.
		user = GlobalVariable.getInstance().getUser_2();
		// 初始化控件
		tv_back = (ImageView) findViewById(R.id.tv_back);
		rl_code = (RelativeLayout) findViewById(R.id.rl_code);
		rl_fanli = (RelativeLayout) findViewById(R.id.rl_fanli);
		rlNeedGet = (LinearLayout) findViewById(R.id.rl_needGet);
		rlGet = (LinearLayout) findViewById(R.id.rl_Get);
		// Called only after every view is bound, because its callback changes the visibility of
		// rlNeedGet, rlGet and rl_code.
		getData();
		rl_fanli.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				final CustomProgress progress = CustomProgress.show(MineCampaign.this, "数据请求中...", true, null);

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				// The hashed text is the service name, then fixed text, then the device's local
				// date as yyyy-MM-dd, so the sign changes from one day to the next.
				String sign = MD5Utils.string2MD5("getreferralsumA000100000000000000000000000000000000"
						+ sdf.format(new Date()));
				String str_param = HttpUtils.getReferralSum(sign, GlobalVariable.getInstance().getUser_2().getId());
				AjaxParams ap = new AjaxParams();
				ap.put("param", str_param);
				FinalHttp fh = new FinalHttp();
				fh.configCharset("utf-8");
				fh.post("http://www.shortstay.example/memberapi", ap, new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						progress.dismiss();
						MyUtils.showToast(MineCampaign.this, "网络错误，请检查网络连接后重试");
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						progress.dismiss();
						try {
							JSONObject jo = new JSONObject(t);
							// Both errCode "0" and ret "true" are required; any other reply ends
							// silently with the dialog already closed, and a missing key throws
							// JSONException, which is only logged.
							if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
								// The data value is held as a string and parsed again as its own
								// JSON object.
								JSONObject jo_data = new JSONObject(jo.getString("data"));
								String totalrebate = jo_data.getString("totalrebate");
								String norebate = jo_data.getString("norebate");
								Intent it = new Intent(MineCampaign.this,MineCampaignFanli.class);
								// The totals are passed on as the raw strings from the reply,
								// without parsing them as numbers.
								it.putExtra("totalrebate",totalrebate);
								it.putExtra("norebate",norebate);
								startActivity(it);						
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
				
				
			}
		});
		// 我的二维码
		rl_code.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final CustomProgress progress = CustomProgress.show(MineCampaign.this, "数据请求中...", true, null);

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String sign = MD5Utils.string2MD5(
						"getreferralqrcodeA000100000000000000000000000000000000" + sdf.format(new Date()));
				// Uses the user cached in onCreate rather than reading the global user again.
				String str_param = HttpUtils.getReferralqrcode(sign, user.getId());
				AjaxParams ap = new AjaxParams();
				ap.put("param", str_param);
				FinalHttp fh = new FinalHttp();
				fh.configCharset("utf-8");
				fh.post("http://www.shortstay.example/memberapi", ap, new AjaxCallBack<String>() {

					@Override
					public void onFailure(Throwable t, int errorNo, String strMsg) {
						super.onFailure(t, errorNo, strMsg);
						MyUtils.showToast(MineCampaign.this, "网络错误，请检查网络连接后重试");
						progress.dismiss();
					}

					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						try {
							// The dialog is closed before parsing, so a malformed reply still
							// dismisses it.
							progress.dismiss();
							JSONObject jo = new JSONObject(t);
							if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
								
								String ticket = new JSONObject(jo.getString("data")).getString("ticket");
								// The ticket is appended as-is to a fixed QR-code image address;
								// MineCampaignCode both displays and downloads this URL.
								String url = "https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket="+ticket;
								Intent it = new Intent(MineCampaign.this, MineCampaignCode.class);
								it.putExtra("url", url);
								startActivity(it);							
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});

			}
		});
		tv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		// This panel only opens MineCampaignGet; it sends no request.
		rlGet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MineCampaign.this, MineCampaignGet.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 获取会员推广分销信息
	 */
	private void getData() {
		final CustomProgress progress = CustomProgress.show(MineCampaign.this, "数据请求中...", true, null);

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String sign = MD5Utils.string2MD5("getdistributioninfoA000100000000000000000000000000000000"
				+ sdf.format(new Date()));
		JSONObject requestJson = new JSONObject();
		try {
			JSONObject dataObject = new JSONObject();
			// The member id travels as data.mid.
			dataObject.put("mid", GlobalVariable.getInstance().getUser_2().getId());

			// This request is built inline with service, agentcode, agentkey, sign and data, while
			// the other two requests get their param string from HttpUtils helpers.
			requestJson.put("service", "getdistributioninfo").put("agentcode", "A0001")
					.put("agentkey", "00000000000000000000000000000000").put("sign", sign).put("data", dataObject);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		AjaxParams ap = new AjaxParams();
		ap.put("param", requestJson.toString());
		FinalHttp fh = new FinalHttp();
		fh.configCharset("utf-8");
		fh.post("http://www.shortstay.example/memberapi", ap, new AjaxCallBack<String>() {

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				progress.dismiss();
				MyUtils.showToast(MineCampaign.this, "网络错误，请检查网络连接后重试");
			}

			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				progress.dismiss();
				try {
					JSONObject jo = new JSONObject(t);
					Log.e("AAAAA", jo.toString());
					// On success the both-get panels are hidden and the code row is shown;
					// otherwise the layout stays as inflated.
					if (jo.getString("errCode").equals("0") && jo.getString("ret").equals("true")) {
						rlNeedGet.setVisibility(View.GONE);
						rlGet.setVisibility(View.GONE);
						rl_code.setVisibility(View.VISIBLE);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}

/*
 * Lets the user edit their nickname. The save button rejects an empty field with a toast;
 * otherwise it signs and posts a modifyPersonalInfo request that carries only the nickname. On
 * errCode "0" the new nickname is written both to the "userinfo" preferences and to the shared
 * in-memory user object, then returned to the caller as a RESULT_OK extra. A network failure, a
 * non-zero code or an unparsable reply changes nothing locally and only shows a toast.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mibenia.globalVariable.GlobalVariable;
import com.mibenia.myviews.CustomProgress;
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

public class MinePersonalDataNickName  extends Activity{
	private ImageView tv_back;
	private EditText et_nickname;
	private Button btn_save;
	/**
	 * Set at click time and read later in onSuccess, so the stored and returned nickname is the
	 * one that was actually submitted.
	 */
	private String nickname="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_personaldata_nickname);
		tv_back = (ImageView) findViewById(R.id.tv_back);
		et_nickname = (EditText) findViewById(R.id.et_nickname);
		btn_save= (Button) findViewById(R.id.btn_save);
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MinePersonalDataNickName.this.finish();
				
			}
		});
		
		btn_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Only the exact empty string is rejected; a nickname made only of spaces passes
				// this check and is sent unchanged.
				if(et_nickname.getText().toString().equals("")){
					MyUtils.showToast(MinePersonalDataNickName.this, "您还没输入昵称");
				} else {
					final CustomProgress progress = CustomProgress.show(MinePersonalDataNickName.this, "修改中...", true, null);
					nickname = et_nickname.getText().toString();
					// The date comes from the default time zone, so the signature is tied to the
					// device's local calendar day.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// request signature: MD5 of action name, fixed key part and today's date
					String s_source = "changememberinfoA000100000000000000000000000000000000"+sdf.format(new Date());
					String sign = MD5Utils.string2MD5(s_source);
					
					FinalHttp fh = new FinalHttp();
					fh.configCharset("utf-8");
					// The nickname is the eighth argument, and all other profile slots are empty
					// strings. The user id comes from the GlobalVariable user, which must already
					// be set.
					String str_param=HttpUtils.modifyPersonalInfo(sign,  GlobalVariable.getInstance().getUser_2().getId(), "", "", "", "", "", nickname, "", "", "", "", "");
					AjaxParams ap=new AjaxParams();
					ap.put("param",str_param);
					fh.post("http://www.member-service.example/memberapi", ap, new AjaxCallBack<String>() {

						@Override
						public void onFailure(Throwable t, int errorNo,
								String strMsg) {
							super.onFailure(t, errorNo, strMsg);
							progress.dismiss();
							MyUtils.showToast(MinePersonalDataNickName.this, "网络错误，请检查网络连接后重试");
						}

						@Override
						public void onSuccess(String t) {
							super.onSuccess(t);
							progress.dismiss();
							try {
								JSONObject jo = new JSONObject(t);
								// As in the other profile editors, only errCode "0" is success. A
								// missing key or malformed body falls into the catch and shows the
								// generic failure toast.
								if(jo.getString("errCode").equals("0")){
									MyUtils.showToast(MinePersonalDataNickName.this, "修改成功");
									SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
									SharedPreferences.Editor editor = sp.edit();
									editor.putString("NickName",nickname);
									editor.commit();
									// Updating the in-memory user alongside the preferences keeps
									// both copies in step for the rest of the session, without a
									// reload.
									GlobalVariable.getInstance().getUser_2().setNickName(nickname);
									// Only the "nickname" extra matters to the caller; setResult
									// delivers this intent regardless of the class named on it.
									Intent it = new Intent(MinePersonalDataNickName.this,MinePersonalData.class);
									it.putExtra("nickname", nickname);
									MinePersonalDataNickName.this.setResult(RESULT_OK,it );
									MinePersonalDataNickName.this.finish();
								} else {
									MyUtils.showToast(MinePersonalDataNickName.this, "修改失败，请稍后重试");
								}
							} catch (JSONException e) {
								e.printStackTrace();
								MyUtils.showToast(MinePersonalDataNickName.this, "修改失败，请稍后重试");
							}
						}
					});
				}
			}
		});
	}
	

}

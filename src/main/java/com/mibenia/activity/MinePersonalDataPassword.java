/*
 * Changes the account password. The finish button checks that all three fields are filled and that
 * the two new entries match, then posts a signed changepassword request with the user id, the
 * current password and the new password. A zero errCode shows a success toast and finishes the
 * screen. Otherwise the server's errMsg is shown and the user stays on the screen to retry.
 * Nothing is stored locally.
 */
package com.mibenia.activity;

import android.app.Activity;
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

public class MinePersonalDataPassword extends Activity{
	private ImageView tv_back;
	private EditText et_current;
	private EditText et_new;
	private EditText et_new2;
	private Button btn_finish;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_personaldata_modifypassword);
		mfindViews();
		
		tv_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				MinePersonalDataPassword.this.finish();
			}
		});
		

		btn_finish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Emptiness is checked before matching. For example, current "a", new "b" and
				// repeat "" shows the fill-in toast, not the mismatch toast.
				if(et_current.getText().toString().equals("")||et_new.getText().toString().equals("")||et_new2.getText().toString().equals("")){
					MyUtils.showToast(MinePersonalDataPassword.this, "请将信息填写完整");
				} else if(!et_new.getText().toString().equals(et_new2.getText().toString())){
					MyUtils.showToast(MinePersonalDataPassword.this, "两次输入的密码不一致");

				} else {
					final CustomProgress progress = CustomProgress.show(MinePersonalDataPassword.this, "修改中...", true, null);
					FinalHttp fh = new FinalHttp();
					// The action prefix here differs from the profile-edit screens, so each
					// request type gets its own daily signature.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// request signature: MD5 of action name, fixed key part and today's date
					String s_source = "changepasswordA000100000000000000000000000000000000"+sdf.format(new Date());
					String sign = MD5Utils.string2MD5(s_source);
					fh.configCharset("utf-8");
					// The fields are read again at send time. Whether the current password is
					// correct is decided by the server's reply, not here.
					String str_param=HttpUtils.modityPassword(sign, GlobalVariable.getInstance().getUser_2().getId(),et_current.getText().toString(), et_new.getText().toString());
				    AjaxParams ap=new AjaxParams();
				    ap.put("param",str_param);

				    fh.post("http://www.member-service.example/memberapi", ap, new AjaxCallBack<String>() {

				    	@Override
				    	public void onFailure(Throwable t, int errorNo,
				    			String strMsg) {
				    		// The toast and the dismissal both run on failure, so the dialog never
				    		// outlives the request.
				    		MyUtils.showToast(MinePersonalDataPassword.this,"网络错误，请检查网络连接后重试");
				    		progress.dismiss();
				    	}

				    	@Override
				    	public void onSuccess(String t) {
				    		progress.dismiss();
				    		JSONObject jo;
				    		try {
				    			jo = new JSONObject(t);
				    			// On a non-zero code, the server's errMsg is shown as is. If
				    			// errMsg is absent, getString throws and the catch shows the
				    			// generic failure toast instead.
				    			if(jo.getString("errCode").equals("0")){
				    				MyUtils.showToast(MinePersonalDataPassword.this,"修改成功");
				    				MinePersonalDataPassword.this.finish();
				    			} else {
				    				MyUtils.showToast(MinePersonalDataPassword.this,jo.getString("errMsg"));
				    			}
				    		} catch (JSONException e) {
				    			e.printStackTrace();
				    			MyUtils.showToast(MinePersonalDataPassword.this, "修改失败，请稍后重试");
				    		}
				    	}
				    });
				}
			}
		});
	}

	/**
	 * Must run after setContentView and before the listeners are attached in onCreate; otherwise
	 * findViewById returns null and setOnClickListener fails.
	 */
	private void mfindViews() {
		tv_back = (ImageView) findViewById(R.id.tv_back);
		et_current= (EditText) findViewById(R.id.et_current);
		et_new= (EditText) findViewById(R.id.et_new);
		et_new2= (EditText) findViewById(R.id.et_new2);
		btn_finish= (Button) findViewById(R.id.btn_finish);
	}
	
}

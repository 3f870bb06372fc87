package cn.sharesdk.login.demo.login;

import com.mibenia.pojo.Members;

import java.util.HashMap;

/** 登录回调监听器 */
public interface OnLoginListener {
	/** 处理登录结果，通过返回值确认是否成功 */
	public boolean onLogin(String platform, HashMap<String, Object> res);

	/** 处理用户输入的注册结果，通过返回值确认是否成功 */
	public boolean onRegister(Members reg);
}

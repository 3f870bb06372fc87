/*
 * Supplies the background drawables for the one-key auth page, indexed 0 for a user and 1 for a
 * landlord.
 */
package com.mibenia.activity.login.oneKeyLogin;

import com.mibenia.activity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 一键登录授权页常量
 */
public class Constant {

    /**
     * 授权页背景图：0 用户，1 房东。每次返回新列表。
     */
    public static List<Integer> getBgResources() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.login_bg);
        list.add(R.drawable.login_two);
        return list;
    }
}

package com.mibenia.activity.login.oneKeyLogin.config;

/**
 * 自定义授权页配置接口
 */
public interface AuthPageConfig {

    /**
     * 授权页UI和布局配置
     */
    void configAuthPage();

    /**
     * 释放监听并移除自定义配置
     */
    void release();

    /**
     * 在onResume方法中调用
     */
    void onResume();

}

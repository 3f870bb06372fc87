/*
 * Stand-in for Umeng U-Verify (com.umeng.umverify), written for this build: the one-key login
 * service can't be had here. It has only the members the app calls.
 */
package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Events of the auth page's own controls: 700000 back, 700002 login button, 700003 privacy
 * checkbox ({"isChecked":true}), 700004 privacy link ({"name":..,"url":..}).
 */
public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}

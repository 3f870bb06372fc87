/*
 * Stand-in for Umeng U-Verify (com.umeng.umverify), written for this build: the one-key login
 * service can't be had here. It has only the members the app calls.
 */
package com.umeng.umverify.view;

import android.view.View;

/**
 * Told when the custom layout registered with UMAuthRegisterXmlConfig has been inflated on the
 * auth page; findViewById looks up views in that layout.
 */
public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /**
     * @return the view with this id in the inflated layout, or null before it is inflated
     */
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    void attach(View view) {
        rootView = view;
    }
}

/*
 * Stand-in for yzq zxing-library's ZxingConfig (com.yzq.zxinglibrary), written for this build
 * since the library is not served by Maven. It has only the members the app calls.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * 扫码界面的设置,放在 Intent 的 "zxingConfig" 里交给 CaptureActivity。
 * There is no camera here, so the stand-in CaptureActivity keeps these but has no use for them.
 */
public class ZxingConfig implements Serializable {
    private boolean playBeep = true;
    private boolean shake = true;
    private boolean decodeBarCode = true;
    private int reactColor;
    private int frameLineColor;
    private boolean fullScreenScan = true;
    private boolean showFlashLight = true;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    /** A colour resource id. */
    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    /** A colour resource id. */
    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }
}

/*
 * Stand-in for the lljjcoder city picker's CityConfig (com.lljjcoder), written for this build
 * since the library is not served by Maven. It has only the members the app calls.
 */
package com.lljjcoder.citywheel;

/**
 * 城市选择器的设置:确定按钮的文字颜色,以及是否列出港澳台。
 */
public class CityConfig {
    private String confirmTextColorStr = "#0000FF";
    private boolean showGAT;

    private CityConfig() {
    }

    public String getConfirmTextColorStr() {
        return confirmTextColorStr;
    }

    /** A colour string as android.graphics.Color.parseColor reads it, e.g. "#0058AA". */
    public void setConfirmTextColorStr(String confirmTextColorStr) {
        this.confirmTextColorStr = confirmTextColorStr;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    /** Lists Hong Kong, Macao and Taiwan too. */
    public void setShowGAT(boolean showGAT) {
        this.showGAT = showGAT;
    }

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}

/*
 * Holds one preview item's address, either a network URL or a local path, which previewPhoto
 * reads.
 */
package com.veldazo.library.helper.picture;

/**
 * 预览用的一张图片(或视频):网络地址或本地路径
 */
public class Picture {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

package com.veldazo.library.httpapi.download;

/**
 * 下载进度回调,每写入一块数据回调一次
 */
public interface ProgressListener {
    /**
     * @param currentBytes 已写入的字节数
     * @param contentLength 总字节数,服务端未给出时为-1
     * @param progress 百分比 0-100
     * @param done 是否已写完
     * @param filePath 保存文件的绝对路径
     */
    void onResponseProgress(long currentBytes, long contentLength, int progress, boolean done, String filePath);
}

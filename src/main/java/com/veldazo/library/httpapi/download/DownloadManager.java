/*
 * Streams a response body into a file under the app's external files directory, reporting progress
 * after every 2048-byte block is written. The body and both streams are closed in the finally
 * block whether copying succeeds or not. Errors while closing are swallowed, while read and write
 * errors reach the caller.
 */
package com.veldazo.library.httpapi.download;

import android.content.Context;

import com.veldazo.library.httpapi.RxHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownloadManager {

    /**
     * @return the saved file
     * @throws IOException
     */
    public File saveFile(ResponseBody body, String filePath, ProgressListener progressListener) throws IOException {
        Context context = RxHttpUtils.getContext();

        //文件路径
        String path = context.getExternalFilesDir(null) + File.separator;
        long total = body.contentLength();
        long sum = 0;
        int len;
        InputStream is = null;
        FileOutputStream fos = null;
        File file = null;
        byte[] data = new byte[2048];
        try {
            is = body.byteStream();
            File dest = new File(path);
            if (!dest.exists()) {
                dest.mkdirs();
            }
            file = new File(dest, filePath);
            fos = new FileOutputStream(file);
            while ((len = is.read(data)) != -1) {
                sum += len;
                fos.write(data, 0, len);
                // Example: if total is 4096, the first block gives progress 50 with done false,
                // and the second gives 100 with sum == total marking done. With an unknown length
                // (-1), progress stays 0.
                int mProgress = total < 0 ? 0 : (int) (sum * 1.0f / total * 100);
                progressListener.onResponseProgress(sum, total, mProgress, sum == total, file.getAbsolutePath());
            }
            fos.flush();
            // With an unknown length the loop never reports done, so one closing callback reports
            // 100 and done true.
            if (total < 0) {
                progressListener.onResponseProgress(sum, total, 100, true, file.getAbsolutePath());
            }
        } finally {
            try {
                body.close();
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        return file;
    }


}

/*
 * After checking the URL, a new thread downloads the whole image into memory and reads its type
 * from the bytes. It then writes the image to the shared Pictures folder, through MediaStore on
 * Android 10 and later or as a plain file before that. Every path, including an IO or runtime
 * failure at any step, ends in one toast posted to the main thread.
 */
package com.mibenia.activity.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image and saves it to the gallery (Pictures/mibenia), on a background thread; the
 * outcome is told with a toast.
 */
public class SaveNetPhotoUtils {
    private static final String ALBUM = "mibenia";

    public static void savePhoto(Context context, String url) {
        // The thread keeps only the application context, so a finishing activity is not held
        // during the download.
        final Context appContext = context.getApplicationContext();
        if (TextUtils.isEmpty(url)) {
            toast(appContext, "图片地址为空");
            return;
        }
        new Thread(() -> {
            boolean saved;
            try {
                byte[] bytes = download(url);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // Decoding just the bounds checks that the bytes are an image without building a
                // bitmap; an HTML error page leaves outMimeType null.
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (options.outMimeType == null) {
                    throw new IOException("not an image");
                }
                String mime = options.outMimeType;
                // Only a type ending in png gets .png, giving "IMG_<millis>.png" for image/png;
                // every other type is named .jpg, while save still receives the real MIME type.
                String name = "IMG_" + System.currentTimeMillis() + (mime.endsWith("png") ? ".png" : ".jpg");
                saved = save(appContext, bytes, name, mime);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                saved = false;
            }
            toast(appContext, saved ? "图片已保存到相册" : "图片保存失败");
        }).start();
    }

    private static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The connect timeout and each read's timeout are 15 seconds apiece.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            // Any status outside 200 to 299 fails here, for example 404 / 100 gives 4; a 2xx
            // response with an empty body fails below instead.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            if (out.size() == 0) {
                throw new IOException("empty image");
            }
            return out.toByteArray();
        } finally {
            // disconnect runs even when reading throws, so the connection is freed.
            connection.disconnect();
        }
    }

    private static boolean save(Context context, byte[] bytes, String name, String mime) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM);
            // A null URI means MediaStore refused the row; save then returns false and the user
            // sees the failure toast.
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            OutputStream out = context.getContentResolver().openOutputStream(uri);
            if (out == null) {
                return false;
            }
            try (out) {
                out.write(bytes);
            } catch (IOException | RuntimeException e) {
                // The half-written entry is removed so the gallery does not list a broken image,
                // and the error is rethrown to savePhoto.
                context.getContentResolver().delete(uri, null, null);
                throw e;
            }
            return true;
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM);
        // Before Android 10 the file goes straight into the public Pictures/mibenia folder, which
        // must exist or be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        try (out) {
            out.write(bytes);
        } catch (IOException | RuntimeException e) {
            // A partial file is deleted before rethrowing, as in the MediaStore branch.
            file.delete();
            throw e;
        }
        // Lets the gallery pick up the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private static void toast(Context context, String message) {
        // Posting to the main looper lets the toast be shown from the download thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}

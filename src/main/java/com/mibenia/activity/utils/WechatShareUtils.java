/*
 * Each share call first gets a registered API from createApi on the caller's thread, which returns
 * null to end the call early. It shows a toast only when WeChat is missing. The message is then
 * built away from the main thread: thumbnails are downloaded, scaled and JPEG-compressed under the
 * SDK's byte limit, and send wraps the message in a request for the chosen scene. Thumbnail
 * download failures are swallowed, so the share still goes out without an image.
 */
package com.mibenia.activity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.mibenia.activity.MyApplication;
import com.mibenia.activity.MyConstant;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldazo.library.httpapi.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sharing to WeChat through the open SDK. type is the ShareDialog code: 0 chat (WXSceneSession),
 * 1 moments (WXSceneTimeline). Without WeChat installed nothing is sent and a toast says so.
 * Thumbnails are downloaded, so the work runs off the main thread.
 */
public class WechatShareUtils {
    /** The mini program that the house and hotel cards open. */
    private static final String MINI_PROGRAM_USER_NAME = "YOUR_MINI_PROGRAM_USER_NAME";
    /**
     * The house or hotel id is appended as is: id 42 gives "pages/houseDetail/houseDetail?id=42".
     */
    private static final String MINI_PROGRAM_PATH = "pages/houseDetail/houseDetail?id=";
    /**
     * Web and image thumbnails must fit a 150 x 150 box; mini program covers use 500 x 400
     * instead.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * Shares a web page (title, description, link, thumbnail image URL).
     */
    public static void shareWebUrl(int type, String title, String description, String url, String imageUrl, String appId) {
        IWXAPI api = createApi(appId);
        if (api == null) {
            return;
        }
        runInBackground(() -> {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            // Title and description are cut to the SDK's character limits, and null becomes an
            // empty string.
            msg.title = limit(title, WXMediaMessage.TITLE_LENGTH_LIMIT);
            msg.description = limit(description, WXMediaMessage.DESCRIPTION_LENGTH_LIMIT);
            Bitmap thumb = downloadBitmap(imageUrl);
            if (thumb != null) {
                msg.thumbData = toThumbData(thumb, THUMB_SIZE, THUMB_SIZE, WXMediaMessage.THUMB_LENGTH_LIMIT);
            }
            send(api, "webpage", msg, scene(type));
        });
    }

    /**
     * Shares a picture.
     */
    public static void shareImg(int type, Bitmap bitmap, String appId) {
        IWXAPI api = createApi(appId);
        // A null bitmap ends the call silently, after createApi has already run.
        if (api == null || bitmap == null) {
            return;
        }
        runInBackground(() -> {
            WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
            // The full bitmap goes into the image object, and a shrunk copy of it becomes the
            // thumbnail.
            msg.thumbData = toThumbData(bitmap, THUMB_SIZE, THUMB_SIZE, WXMediaMessage.THUMB_LENGTH_LIMIT);
            send(api, "img", msg, scene(type));
        });
    }

    /**
     * Shares a mini program card for a house or hotel (id), titled name, with the image at
     * imageUrl as its cover; mini program cards go to a chat.
     */
    public static void shareMiniProgram(String id, String name, String imageUrl) {
        IWXAPI api = createApi(MyConstant.WECHAT_APP_KEY);
        if (api == null) {
            return;
        }
        runInBackground(() -> {
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = HttpRequest.BASE_URL;
            miniProgram.userName = MINI_PROGRAM_USER_NAME;
            miniProgram.path = MINI_PROGRAM_PATH + id;
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            msg.title = limit(name, WXMediaMessage.TITLE_LENGTH_LIMIT);
            // The description repeats the title after it has been truncated.
            msg.description = msg.title;
            Bitmap cover = downloadBitmap(imageUrl);
            if (cover != null) {
                // Mini program covers are 5:4.
                msg.thumbData = toThumbData(cover, 500, 400, WXMediaMessage.MINI_PROGRAM__THUMB_LENGHT);
            }
            // The scene is fixed to a chat, since this method takes no type.
            send(api, "miniProgram", msg, SendMessageToWX.Req.WXSceneSession);
        });
    }

    /**
     * The registered API, or null (after a toast) when WeChat is not installed.
     */
    private static IWXAPI createApi(String appId) {
        Context context = MyApplication.getContext();
        if (context == null) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // With WeChat missing, the user gets the toast and the share ends without a request.
        if (!api.isWXAppInstalled()) {
            toast(context, "您还没有安装微信");
            return null;
        }
        api.registerApp(appId);
        return api;
    }

    private static void send(IWXAPI api, String kind, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag joins the kind and the current time in milliseconds, for example
        // "webpage" followed by the millis.
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    private static int scene(int type) {
        // Any type other than 1, including unexpected codes, shares to a chat.
        return type == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
    }

    private static void runInBackground(Runnable runnable) {
        // Away from the main thread the work runs inline, so a background caller waits through the
        // download.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(runnable).start();
        } else {
            runnable.run();
        }
    }

    private static Bitmap downloadBitmap(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            // decodeStream returns null for data that is not an image, which also leaves the share
            // without a thumbnail.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The bitmap scaled into width x height as JPEG, lowering the quality until it fits maxBytes.
     */
    private static byte[] toThumbData(Bitmap bitmap, int width, int height, int maxBytes) {
        // The smaller ratio keeps the aspect ratio: 1000 x 500 fitted into 150 x 150 gives
        // min(0.15, 0.3) = 0.15, so the thumbnail is 150 x 75. Images already inside the box are
        // not enlarged.
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // Math.max keeps a very thin image at least one pixel wide or tall after rounding.
        Bitmap thumb = scale < 1
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true)
                : bitmap;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Quality steps through 90, 80 and so on down to 10, so there are at most nine tries. If
        // quality 10 is still over maxBytes, that last output is returned.
        do {
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > maxBytes && quality > 0);
        return out.toByteArray();
    }

    private static String limit(String text, int max) {
        if (text == null) {
            return "";
        }
        return text.length() > max ? text.substring(0, max) : text;
    }

    private static void toast(Context context, String message) {
        // The toast is posted to the main looper because createApi may be called from any thread.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}

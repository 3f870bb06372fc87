/*
 * Turns each incoming push payload into a system notification whose tap target depends on app
 * state and on the message url. onMessage parses the JSON "body" extra into a UMessage and builds
 * a notification from its title and text. It then picks the tap intent: WebViewActivity when the
 * url contains "http", otherwise MainActivity. isRunning chooses between the running and
 * not-running branches, and RunApp gates the not-running branch. One random number links the
 * PendingIntent to the posted notification.
 */
package com.mibenia.activity.UMPush;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import com.mibenia.activity.MainActivity;
import com.mibenia.activity.R;
import com.mibenia.activity.webview.WebViewActivity;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;
import com.veldazo.library.utils.JLog;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * 友盟推送路由
 */

public class UMPushIntentService extends UmengMessageService {
    private Notification notification;
    private final String TAG = UMPushIntentService.class.getName();
    /**
     * Package name compared against running tasks in isRunning and looked up in RunApp.
     */
    private final String PACKNAME = "com.mibenia.activity";

    @Override
    public void onMessage(Context context, Intent intent) {


        // Any exception from parsing through posting is caught and logged below, so a bad payload
        // produces no notification instead of a crash.
        try {
            String strBody = intent.getStringExtra("body");  //获取参数
            UMessage message = new UMessage(new JSONObject(strBody));
            Log.e("友盟", strBody);

            JLog.e("-------------- message " + strBody);
            JLog.e("--------------custom=" + message.custom);
            JLog.e("--------------title=" + message.title);
            JLog.e("----------------text=" + message.text);
            JLog.e("----------------url=" + message.url);

            NotificationManager notificationManager = (NotificationManager) getSystemService
                    (NOTIFICATION_SERVICE);
            Notification.Builder builder;
            // Channels exist only from API 26 on, and there the builder must name one, so the
            // "Umeng" channel is created first at high importance; creating it again with the same
            // id does not add a second channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        "Umeng",
                        "Umeng", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
                builder = new Notification.Builder(context, "Umeng");
            } else {
                builder = new Notification.Builder(context);
            }
            builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context
                            .getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(message.title)
                    .setContentText(message.text)
                    .setAutoCancel(true);

            builder.build();
            notification = builder.getNotification();
            // Auto-cancel removes the notification once it is tapped; DEFAULT_ALL adds the default
            // sound, vibration and lights.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_ALL;


            // Random value in 0..99. For example, 42 becomes "42", is sent as jump_tag in the
            // running MainActivity branch, and is parsed back to 42 for both the PendingIntent
            // request code and the notification id.
            String target = "" + (new Random().nextInt(100));
            Intent intentx = new Intent();
            if (isRunning(this)) {  //是否运行中
                if (message.url != null && message.url.contains("http")) {
                    intentx.putExtra("sUrl", message.url);
                    intentx.putExtra("sTitle", message.title);
                    intentx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intentx.setClass(this, WebViewActivity.class);
                } else {
                    JLog.e("----运行中");
                    intentx.putExtra("jump_tag", target);
                    intentx.setClass(this, MainActivity.class);
                }
            } else {
                // App not in any task: a target is set only when RunApp confirms a launchable main
                // activity. Url messages again go to WebViewActivity; others go to MainActivity
                // with an empty umen_message_bean extra and a new-task flag.
                if (RunApp(this, PACKNAME)) {
                    if (message.url != null && message.url.contains("http")) {
                        intentx.putExtra("sUrl", message.url);
                        intentx.putExtra("sTitle", message.title);
                        intentx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intentx.setClass(this, WebViewActivity.class);

                    } else {
                        intentx.putExtra("umen_message_bean", "");
                        intentx.setClass(this, MainActivity.class);
                        intentx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }

            }
            // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code, so a
            // repeated number carries the new extras rather than old ones.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    this, Integer.parseInt(target), intentx,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            notification.contentIntent = contentIntent;
            notificationManager.notify(Integer.parseInt(target), notification);
        } catch (Exception ex) {
            Log.e("友盟", ex.toString());
        }
    }

    /**
     * 程序是否在运行
     */
    private boolean isRunning(Context context) {
        // Scans up to 100 tasks and returns true at the first one whose top or base activity
        // belongs to PACKNAME; no match gives false.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> info = activityManager.getRunningTasks(100);

        for (ActivityManager.RunningTaskInfo taskInfo : info) {
            if (taskInfo.topActivity.getPackageName().equals(PACKNAME) || taskInfo.baseActivity.getPackageName().equals(PACKNAME)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 程序是否已安装并有启动入口
     */
    private boolean RunApp(Context mContext, String packname) {
        // Returns true only when the package resolves and it has at least one ACTION_MAIN
        // activity. A missing package throws, and an empty result list makes next() throw
        // NoSuchElementException, so both cases end in false.
        try {
            PackageInfo pi = mContext.getPackageManager().getPackageInfo(packname, 0);

            Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
            resolveIntent.setPackage(pi.packageName);
            List<ResolveInfo> apps = mContext.getPackageManager().queryIntentActivities(resolveIntent, 0);

            ResolveInfo ri = apps.iterator().next();
            if (ri != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds a two-entry stack: the first intent restarts the task rooted at MainActivity, the
     * second opens MainActivity carrying the jump_tag value.
     */
    private Intent[] createParentActivity(Context context, String target) {

        Intent[] intents = new Intent[2];
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context,
                MainActivity.class));
        intents[1] = new Intent(context, MainActivity.class);
        intents[1].putExtra("jump_tag", target);
        return intents;
    }
}

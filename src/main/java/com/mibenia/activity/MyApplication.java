/*
 * Holds process-wide static state for the app: the application context, booking dates and
 * durations kept per rent type, a name-keyed registry of activities that can be finished from
 * elsewhere, liveness-check settings, and push messaging setup. onCreate stores the application
 * context before calling initUM, which passes that context to the push helpers. The date and
 * duration accessors pick one of two stored values from isHotel and the CacheUtil rent type, so
 * callers can see different values after either one changes. createApi hands out the ApiService
 * through RxHttpUtils.
 */
package com.mibenia.activity;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;

import cn.nova.umenglibrary.PushHelper;
import cn.nova.umenglibrary.UMengBuilder;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.mibenia.activity.UMPush.UMPushIntentService;
import com.mibenia.activity.utils.CacheUtil;
import com.mibenia.activity.utils.DateUtils;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.veldazo.library.base.BaseApplication;
import com.veldazo.library.httpapi.RxHttpUtils;
import com.veldazo.library.httpapi.utils.SPUtils;
import com.veldazo.library.utils.JLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public  class MyApplication extends BaseApplication {

    /**
     * Null until onCreate runs; getContext and the push setup read it.
     */
    public static Context context;
    private static Handler handler;
    public MyApplication() {
    }

    /**
     * These initial dates are computed once, when the class is initialised, and are never
     * refreshed. The in-dates start as the current date in yyyy-MM-dd form.
     */
    private static String stayInTime = DateUtils.getCurrentTimeYMD("yyyy-MM-dd");
    private static String stayDiurnalInTime = DateUtils.getCurrentTimeYMD("yyyy-MM-dd");
    /**
     * The out-dates start from DateUtils.getmoutianMD with an offset of 1, in the same format.
     */
    private static String outRoomTime = DateUtils.getmoutianMD("yyyy-MM-dd", 1);
    private static String outDiurnalRoomTime = DateUtils.getmoutianMD("yyyy-MM-dd", 1);

    /**
     * 时长
     */
    private static String duration="1";
    /**
     * 时租时长
     */
    private static String durationDiurnal="1";

    /**
     * 月租时长
     */
    private static String monthDuration="1";
    public static Context getContext() {
        return context;
    }

    /**
     * 酒店选择页面
     */
    private static boolean isHotel = false;

    public static boolean isIsHotel() {
        return isHotel;
    }

    /**
     * Chooses which rent type drives the accessors below: CacheUtil.getHotelRentType when true,
     * CacheUtil.getRentType when false.
     */
    public static void setIsHotel(boolean isHotel) {
        MyApplication.isHotel = isHotel;
    }
    /**
     * Type 1 returns the diurnal in-date, type 2 the other stored in-date, and any other value the
     * current date. For example, with isHotel false and getRentType() equal to 2 this returns
     * stayInTime, even if getHotelRentType() is 1.
     */
    public static String getStayInTime() {
        if ((CacheUtil.getRentType()== 1&& !isHotel)||(CacheUtil.getHotelRentType()== 1&&isHotel)){
            return stayDiurnalInTime;
        }else if ((CacheUtil.getRentType()== 2&& !isHotel)||(CacheUtil.getHotelRentType()== 2&&isHotel)){
            return stayInTime;
        }else {
            return DateUtils.getCurrentTimeYMD("yyyy-MM-dd");
        }
    }
    /**
     * Writes to the same slot the getter would read. If the active type is neither 1 nor 2, the
     * value is discarded.
     */
    public static void setStayInTime(String stayInTime) {
        if ((CacheUtil.getRentType()== 1&& !isHotel)||(CacheUtil.getHotelRentType()== 1&&isHotel)){
            MyApplication.stayDiurnalInTime = stayInTime;
        }else if ((CacheUtil.getRentType()== 2&& !isHotel)||(CacheUtil.getHotelRentType()== 2&&isHotel)){
            MyApplication.stayInTime = stayInTime;
        }
    }

    /**
     * Uses the same routing as getStayInTime, with the current date as the fallback for other
     * types.
     */
    public static String getOutRoomTime() {
        if ((CacheUtil.getRentType()== 1&& !isHotel)||(CacheUtil.getHotelRentType()== 1&&isHotel)){
            return outDiurnalRoomTime;
        }else if ((CacheUtil.getRentType()== 2&& !isHotel)||(CacheUtil.getHotelRentType()== 2&&isHotel)){
            return outRoomTime;
        }else {
            return DateUtils.getCurrentTimeYMD("yyyy-MM-dd");
        }
    }

    /**
     * Dropped when the active rent type is neither 1 nor 2.
     */
    public static void setOutRoomTime(String outRoomTime) {
        if ((CacheUtil.getRentType()== 1&& !isHotel)||(CacheUtil.getHotelRentType()== 1&&isHotel)){
            MyApplication.outDiurnalRoomTime = outRoomTime;
        }else if ((CacheUtil.getRentType()== 2&& !isHotel)||(CacheUtil.getHotelRentType()== 2&&isHotel)){
            MyApplication.outRoomTime = outRoomTime;
        }
    }

    /**
     * Only type 1 selects durationDiurnal. Type 2 and every other value share duration, unlike the
     * date getters, which fall back to the current date.
     */
    public static String getDuration() {
        if ((CacheUtil.getRentType()== 1&& !isHotel)||(CacheUtil.getHotelRentType()== 1&&isHotel)){
            return durationDiurnal;
        }else {
            return duration;
        }
    }

    /**
     * Uses the same split as getDuration, so a value set under type 2 is also read back under type
     * 3.
     */
    public static void setDuration(String duration) {
        if ((CacheUtil.getRentType()== 1&& !isHotel)||(CacheUtil.getHotelRentType()== 1&&isHotel)){
            MyApplication.durationDiurnal = duration;
        }else {
            MyApplication.duration = duration;
        }

    }

    /**
     * The month duration ignores both the rent type and isHotel.
     */
    public static String getMonthDuration() {
        return monthDuration;
    }

    public static void setMonthDuration(String duration) {
        MyApplication.monthDuration = duration;
    }

    /**
     * Keeps one activity per name. Adding a second activity under the same name replaces the first
     * without finishing it.
     */
    private static Map<String,Activity> destroyMap = new HashMap<>();

    public static void addDestroyActivity( Activity activity,String activityName){
        // Prunes entries whose activity is null or already finishing, so finished activities are
        // not held in the map.
        destroyMap.values().removeIf(old -> old == null || old.isFinishing());
        destroyMap.put(activityName,activity);
    }
    public static void destroyActivity(String activityName) {
        // Removing through the iterator avoids a ConcurrentModificationException during the loop.
        // Keys are unique, so at most one entry matches, and an unknown name does nothing.
        Iterator<String> iterator = destroyMap.keySet().iterator();
        while (iterator.hasNext()){
            String key = (String) iterator.next();
            if (key.equals(activityName)) {
                destroyMap.get(key).finish();
                iterator.remove();
            }
        }
    }
    /**
     * Delegates to RxHttpUtils.createApi for the ApiService interface.
     */
    public static ApiService createApi(){
       return RxHttpUtils.createApi(ApiService.class);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // context must be assigned before initUM, which reads it.
        context=getApplicationContext();
        initUM();


    }

    public static void initUM() {
        // Pre-initialisation runs on every call. The full init below waits until
        // CacheUtil.getIsAgreement() returns true.
        PushHelper.preInit(context, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET","");
        if (CacheUtil.getIsAgreement()){
            // In the main process the init runs on a new thread, so onCreate does not wait for it.
            // Other processes run it on the calling thread.
            if (UMUtils.isMainProgress(context)) {
                //主进程 在子线程执行友盟sdk初始化代码
                new Thread(() -> {
                    initPush();
                }).start();
            } else {
                //其他进程 直接执行友盟sdk初始化代码
               initPush();
            }

        }




    }

    /**
     * Turns logging off, sets the keys, resource package and callbacks, then builds against
     * instance(). The device token is only logged, and registration failures are ignored.
     */
    private static void initPush() {
        UMengBuilder builder = new UMengBuilder();
        builder
                .setOpenLog(false)
                .setAppkey("YOUR_UMENG_APPKEY","YOUR_UMENG_MESSAGE_SECRET")
                .setAppResourcePackageName("com.mibenia.activity")
                .setRegisterCallback(new IUmengRegisterCallback() {
                    @Override
                    public void onSuccess(String deviceToken) {
                        Log.e("TAG",deviceToken);

                    }

                    @Override
                    public void onFailure(String s, String s1) {


                    }
                })
                .setMessageHandler(new UmengMessageHandler())
                .setNotificationClickHandler(new UmengNotificationClickHandler())
                .build(instance());
    }



    /**
     * 活体检测的检测类型列表
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();


    /*
     * 是否需要在活体检测动作中插入静默活体
     */
    public static boolean isLivenessRandom = true;

    /*
     * 活体检测过程中是否播放提示音
     */
    public static boolean isOpenSound = true;

    /*
     * 是否开启动作活体
     */
    public static boolean isActionLive = true;

    public static int qualityLevel = 0; // 图像质量结果等级


    /**
     * Sets up push directly on PushAgent. It registers for a device token, sets the intent service
     * class, and installs a message handler with a custom notification layout.
     */
    private static void UMpushInit() {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setResourcePackageName("com.mibenia.activity");
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("友盟获取", "友盟获取到的token == " + s);
                // Saves the device token under the key "device_token" so it can be read back later
                // through SPUtils.
                SPUtils.put(context, "device_token", s);
            }

            @Override
            public void onFailure(String s, String s1) {
                JLog.e("友盟获取到的s == " + s);
                JLog.e("友盟获取到的s1 == " + s1);

            }
        });
        pushAgent.setPushIntentServiceClass(UMPushIntentService.class);
        pushAgent.setMessageHandler(new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
            }

            // Custom messages are not displayed; they are reported to UTrack as clicked.
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                MyApplication.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        UTrack.getInstance(MyApplication.getContext()).trackMsgClick(msg);

                    }
                });
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // builder_id 1 builds a notification from the notification_view layout, filled
                // with the message title, text and icons, and cancelled when tapped. Any other id
                // gets the default notification.
                switch (msg.builder_id) {
                    case 1:
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon, getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon, getSmallIconId(context, msg));
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        return builder.getNotification();
                    default:
                        //其他builder_id使用默认通知
                        return super.getNotification(context, msg);
                }
            }

        });

    }
}

/*
 * Handles JPush callbacks, most of which only write a log line. When the user opens a
 * notification, the receiver reads the "extinfo" JSON from the notification extras. Its action and
 * goto values pick one screen to start. The in-app pages for reviews, chat and the student list
 * first check FileUtils3.isLoggedIn() and send logged-out users to LoginActivity. When a
 * notification arrives, chat and student-list targets post a MessageEvent through EventBusHelper
 * instead of opening a screen. Parse errors in either path are caught and logged.
 */
package com.jalsafen.studentapp.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import event.EventBusHelper;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.jalsafen.studentapp.entity.MessageEvent;
import com.jalsafen.studentapp.ui.account.LoginActivity;
import com.jalsafen.studentapp.ui.common.WebActivity;
import com.jalsafen.studentapp.ui.home.NoticeMessageActivity;
import com.jalsafen.studentapp.ui.im.StudentIMActivity;
import com.jalsafen.studentapp.ui.im.StudentListActivity;
import com.jalsafen.studentapp.ui.main.MainActivity;
import com.jalsafen.studentapp.ui.note.ZenveVelTabListActivity;

import app.util.FileUtils3;
import app.util.StringUtils2;

import org.json.JSONObject;

public class ZGPushReceiver extends JPushMessageReceiver {
    /**
     * One tag shared by every log call in this receiver, so its output can be filtered together.
     */
    public static final String TAG = "PushMessageReceiver";

    @Override
    public void onConnected(Context context, boolean connected) {
        Log.e(TAG, "[onConnected] " + connected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * The value read here is the extra attached to the notification button the user tapped.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Three values are recognised, and all they do is write different log lines; no button
        // opens a screen or changes state.
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Calls super first and then logs; isOn and source are only reported, and nothing else
        // changes.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    /**
     * Example trace: notificationExtras
     * {"extinfo":{"action":"nativepage","goto":"stuchatlist","msgtouid":"7","chattitle":"Chat"}}
     * opens StudentIMActivity with touid "7" when logged in, or LoginActivity when not.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        if (null != message) {
            try {
                if (!StringUtils2.isEmpty(message.notificationExtras)) {
                    String extra = message.notificationExtras;
                    // extinfo may be a nested JSON object or a string containing JSON; optString
                    // turns either into text that the next JSONObject parses. A missing key gives
                    // "", which ends handling here.
                    String extinfo = new JSONObject(extra).optString("extinfo");
                    if (StringUtils2.isEmpty(extinfo)) {
                        return;
                    }
                    JSONObject extinfoJson = new JSONObject(extinfo);
                    // The blocks below are separate ifs, not else-ifs, but each action/goto pair
                    // is distinct, so at most one of them matches for a given notification.
                    if (extinfoJson.optString("action").equals("openapp") && extinfoJson.optString("goto").equals("index")) {
                        //首页
                        Intent intent = new Intent(context, MainActivity.class);
                        // An empty Bundle is attached, so the target screen receives no parameters
                        // from the notification.
                        Bundle callBackBundle = new Bundle();
                        intent.putExtras(callBackBundle);
                        // NEW_TASK lets startActivity work from a non-Activity context, such as
                        // the one a receiver is given; CLEAR_TOP removes activities stacked above
                        // an existing instance of the target.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (extinfoJson.optString("action").equals("openapp") && extinfoJson.optString("goto").equals("noticelist")) {
                        //消息通知
                        Intent intent = new Intent(context, NoticeMessageActivity.class);
                        Bundle callBackBundle = new Bundle();
                        intent.putExtras(callBackBundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    if (extinfoJson.optString("action").equals("nativepage") && extinfoJson.optString("goto").equals("reviewlist")) {
                        //待点评笔记
                        if(FileUtils3.isLoggedIn()){
                            Intent intent = new Intent(context, ZenveVelTabListActivity.class);
                            Bundle callBackBundle = new Bundle();
                            intent.putExtras(callBackBundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(context, LoginActivity.class);
                            Bundle callBackBundle1 = new Bundle();
                            intent1.putExtras(callBackBundle1);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    }


                    if (extinfoJson.optString("action").equals("nativepage") && extinfoJson.optString("goto").equals("stuchatlist")) {
                        //打开聊天窗口
                        if(FileUtils3.isLoggedIn()){
                            Intent intent = new Intent(context, StudentIMActivity.class);
                            Bundle callBackBundle = new Bundle();
                            // Chat parameters come straight from the payload: msgtouid becomes
                            // touid and chattitle passes through; optString supplies "" when
                            // either is absent, and roletype is always "s".
                            callBackBundle.putString("touid", extinfoJson.optString("msgtouid"));
                            callBackBundle.putString("chattitle", extinfoJson.optString("chattitle"));
                            callBackBundle.putString("roletype", "s");
                            intent.putExtras(callBackBundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(context, LoginActivity.class);
                            Bundle callBackBundle1 = new Bundle();
                            intent1.putExtras(callBackBundle1);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    }

                    if (extinfoJson.optString("action").equals("nativepage") && extinfoJson.optString("goto").equals("zjstulist")) {
                        //学生列表
                        if(FileUtils3.isLoggedIn()){
                            Intent intent = new Intent(context, StudentListActivity.class);
                            Bundle callBackBundle = new Bundle();
                            intent.putExtras(callBackBundle);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(context, LoginActivity.class);
                            Bundle callBackBundle1 = new Bundle();
                            intent1.putExtras(callBackBundle1);
                            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                        }
                    }

                    // With action openh5url, the goto value is the address itself, and any
                    // non-empty value is passed to WebActivity as webUrl without the login check
                    // that native pages get.
                    if (extinfoJson.optString("action").equals("openh5url") && !StringUtils2.isEmpty(extinfoJson.optString("goto"))) {
                        //网页地址
                        Intent intent = new Intent(context, WebActivity.class);
                        Bundle callBackBundle = new Bundle();
                        callBackBundle.putString("webUrl", extinfoJson.optString("goto"));
                        intent.putExtras(callBackBundle);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            } catch (Throwable e) {
                // Catching Throwable covers JSONException from malformed extras as well as runtime
                // errors in startActivity, so a bad payload is logged and dropped instead of
                // crashing the receiver.
                Log.e(TAG, "[onNotifyMessageOpened] failed to handle notification", e);
            }
        }
    }

    /**
     * Only two goto targets react here, and they open no screen: stuchatlist posts MessageEvent
     * code 10082 and zjstulist posts 10083, each with an empty string, and neither is posted while
     * logged out.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
        if (null != message) {
            try {
                if (!StringUtils2.isEmpty(message.notificationExtras)) {
                    String extra = message.notificationExtras;
                    String extinfo = new JSONObject(extra).optString("extinfo");
                    if (StringUtils2.isEmpty(extinfo)) {
                        return;
                    }
                    JSONObject extinfoJson = new JSONObject(extinfo);
                    if (extinfoJson.optString("action").equals("nativepage") && extinfoJson.optString("goto").equals("stuchatlist")) {
                        if(FileUtils3.isLoggedIn()){
                            MessageEvent messageEvent = new MessageEvent(10082, "");
                            EventBusHelper.getDefault().post(messageEvent);
                        }
                    }
                    if (extinfoJson.optString("action").equals("nativepage") && extinfoJson.optString("goto").equals("zjstulist")) {
                        if(FileUtils3.isLoggedIn()){
                            MessageEvent messageEvent = new MessageEvent(10083, "");
                            EventBusHelper.getDefault().post(messageEvent);
                        }
                    }
                }
            } catch (Throwable e) {
                Log.e(TAG, "[onNotifyMessageArrived] failed to handle notification", e);
            }
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);
    }

    /**
     * This and the other operator-result callbacks below just defer to the superclass and add
     * nothing.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }
}

/*
 * Holds one Flutter engine, method channel, activity and room listener in static fields and uses
 * them to bridge native code to a Flutter classroom module. initEngine must run first: it starts
 * the default Dart entrypoint, caches the engine and creates the channel that enterRoom and
 * setRoomListener use, so calling either earlier throws NullPointerException. enterRoom sends join
 * arguments to Dart and only prints the reply, while join failure and exit come back as calls from
 * Dart that are routed to the registered RoomListener.
 */
package tcic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalsafen.studentapp.tcic.ShadowTCICActivity;


import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import app.util.Logger;

public class TcicManager {
    public static final String TAG = "TCICManager";

    /**
     * Reassigned on each initEngine call; the cache key is fixed, so the cache then holds the
     * newest engine too.
     */
    public static FlutterEngine flutterEngine;
    public static MethodChannel channel;
    public static Activity activity;

    public static RoomListener listener;

    public interface RoomListener {
        void onJoinFailed();
        void onExited();
    }

    
    public static void initEngine(Context context ) {
        Log.d("ShadowTCICManage", "Initializing Engine...");

        flutterEngine = new FlutterEngine(context);

        // 执行默认的 Dart 入口
        flutterEngine.getDartExecutor()
            .executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());

        // 将引擎注册到缓存中
        String ENGINE_ID = "my_engine_id";
        // Caching under a fixed id lets Flutter screens attach to this running engine by that id
        // instead of starting another.
        FlutterEngineCache.getInstance().put(ENGINE_ID,flutterEngine);
        
        // The name must match the channel the Dart side registers, or invokeMethod replies through
        // notImplemented.
        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "com.example.tcic_module/native_channel");
        
    }


   
    public static void setActivity(Activity activity) {
        TcicManager.activity = activity;
    }

    
    /**
     * Clears only if the given activity is still the stored one, so a late call from an older
     * instance cannot drop a newer one set by setActivity.
     */
    public static void clearActivity(Activity activity) {
        if (TcicManager.activity == activity) {
            TcicManager.activity = null;
        }
    }


    public static void finishActivity() {
        Activity current = activity;
        // The local copy keeps the check and the finish on one instance; clearing afterwards makes
        // a repeat call do nothing.
        if (current != null) {
            current.finish();
            activity = null;
        }
    }


    
    public static Intent createIntent(Context context) {
        return new Intent(context, ShadowTCICActivity.class);
    }

    
    public static void enterRoom(String userId, String token, String classId, String role,String boardStreamUrl,int  micOpen ,String Stupower,String showuploadlog) {
        
        // 创建参数 Map
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("userId", userId);
        arguments.put("token", token);
        arguments.put("classId", classId);
        arguments.put("boardStreamUrl", boardStreamUrl);
        arguments.put("role", role);
        // micOpen goes as its decimal string, e.g. 1 becomes "1", under the lowercase key micopen;
        // the other values pass as given, nulls included.
        arguments.put("micopen", String.valueOf(micOpen));
        arguments.put("stupower", Stupower);
        arguments.put("showuploadlog", showuploadlog);
        

        // 调用 Flutter 方法
        channel.invokeMethod("enterRoom", arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                // Replies that are not a Map, null included, are ignored.
                if (result instanceof Map) {
                    Map<String, Object> resultMap = (Map<String, Object>) result;
                    Boolean success = (Boolean) resultMap.get("success");
                    // A missing success entry counts as failure, just like false.
                    if (success != null && success) {
                        System.out.println("进入房间成功");
                    } else {
                        String error = (String) resultMap.get("error");
                        System.out.println("进入房间失败: " + error);
                    }
                }
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                System.out.println("调用失败: " + errorMessage);
            }

            @Override
            public void notImplemented() {
                System.out.println("方法未实现");
            }
        });
    }


    
    public static void setRoomListener(RoomListener roomListener) {
        listener = roomListener;
        channel.setMethodCallHandler((call, result) -> {
            // Both recognised calls notify the listener if one is set and then reply success(null)
            // so the Dart caller completes; any other method name gets notImplemented.
            if ("afterExitedClass".equals(call.method)) {
                Logger.log("ShadowTCICCallBack", "ShadowTCICCallBack======afterExitedClass");
                Map<String, String> arguments = (Map<String, String>) call.arguments;

                String fUserId = arguments.get("userId");       // 房间用户的 userid
                String fClassId = arguments.get("classId");
                String role = arguments.get("role");

                if (listener != null) {
                    listener.onExited();
                }
                result.success(null);
            }else if ("onJoinedClassFailed".equals(call.method)) {
                Logger.log("ShadowTCICCallBack", "ShadowTCICCallBack======onJoinedClassFailed");
                if (listener != null) {
                    listener.onJoinFailed();
                }
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

   
}

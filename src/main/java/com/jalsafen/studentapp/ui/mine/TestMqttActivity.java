/*
 * Opens an MQTT connection once both location permissions are granted and shows its state on
 * screen. connectMqtt creates a single MqttAndroidClient for a broker URI taken from a system
 * property or a default, then wraps it in MqttManager. That manager's listener updates
 * isConnected, the loading dialog and the status text. The activity registers with EventBusHelper
 * in init; on destroy it unregisters from the bus and shuts the client down.
 */
package com.jalsafen.studentapp.ui.mine;

import permission.PermissionCallback;
import permission.PermissionUtils;

import android.Manifest;
import android.os.Handler;
import android.view.View;

import com.jalsafen.studentapp.R;
import com.jalsafen.studentapp.base.BaseActivity;
import com.jalsafen.studentapp.databinding.ActivityTestMqttBinding;
import com.jalsafen.studentapp.entity.MessageEvent;

import event.EventBusHelper;
import app.util.FileUtils3;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.List;

import app.mqtt.MqttConfig;
import app.mqtt.MqttManager;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestMqttActivity extends BaseActivity<ActivityTestMqttBinding> {

    public MqttAndroidClient mqttClient;
    public MqttManager mqttHelper;
    /**
     * Set true by onConnected and false by onConnectionLost; it stays false if neither callback
     * fires.
     */
    public boolean isConnected = false;


    private void connectMqtt() {
        // Keeps one client per activity; a call made after the client exists does nothing.
        if (mqttClient != null){
            return;
        }

        // The dialog is dismissed by either the connected callback or the connection-lost
        // callback.
        displayLoadingDialog2("MQTT...", true);

        Logger.log("initMqtt", "------initMqtt------11111111111111");
        final String clientId = FileUtils3.getClientId();


        // The system property is used when set; otherwise the default broker URI applies.
        String serverUri = System.getProperty(MqttConfig.BROKER_URI_PROPERTY, "tcp://mqtt.example:1883");
        mqttClient = new MqttAndroidClient(getApplicationContext(), serverUri, clientId);

        mqttHelper = new MqttManager(mqttClient);
        mqttHelper.setOnMqttSimpleListener(new MqttManager.MqttListener() {
            @Override
            public void onConnected() {
                Logger.log("onConnectSuccess", "------onConnectSuccess------11111111111111");
                isConnected = true;
                dismissLoadingDialog2();
                binding.tvConnectStatus.setText("已连接");
            }

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onConnectionLost() {
                isConnected = false;
                dismissLoadingDialog2();
                binding.tvConnectStatus.setText("未连接");
            }
        });

        //开始连接
        mqttHelper.connect();
    }

    private void initListener(){
        binding.llTitle.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void init() {
        binding.llTitle.tvTitleContent.setText("MQTT");
        binding.llTitle.tvTitleContent.setVisibility(View.VISIBLE);

        // The isRegistered check keeps the activity registered with the bus only once.
        if (!EventBusHelper.getDefault().isRegistered(this)) {
            EventBusHelper.getDefault().register(this);
        }

        initListener();

        PermissionUtils.with(mContext)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Connects only when every requested permission was granted; a partial
                        // grant does nothing here.
                        if (all) {
                            // Posted so connectMqtt runs on a later pass of this thread's looper,
                            // after the permission callback returns.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    connectMqtt();
                                }
                            });

                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means further prompts are blocked, so the user is sent to the
                        // app's settings instead.
                        if (never) {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_never_refuse_tip), false);
                            PermissionUtils.goToSettings(TestMqttActivity.this, permissions);
                        } else {
                            ToastUtils.showToast(ResourceUtils.getString2(R.string.permissions_part_fail), false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getDefault().unregister(this);

        if (mqttClient != null) {
            // Resources are unregistered first, then the client disconnects and closes;
            // MqttException and IllegalArgumentException are ignored so destroy still completes.
            try {
                mqttClient.unregisterResources();
                mqttClient.disconnect();
                mqttClient.close();
            } catch (MqttException | IllegalArgumentException e) {
            }
        }
    }

    /**
     * Delivered on the main thread because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        event.getType();
        event.getType();
    }
}

package com.jalsafen.studentapp.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.net.ServerSocket;
import java.util.Properties;

import app.mqtt.MqttConfig;
import io.moquette.broker.Server;

/**
 * A Moquette broker on a free local port for the MQTT screens' tests, keeping nothing outside the
 * given folder: the app's setting (MqttConfig.BROKER_URI_PROPERTY) points at it, and Paho's
 * MqttService is bound the way Android would bind it. Close it after the screen is destroyed.
 */
public final class LocalMqttBroker implements AutoCloseable {

    public final Server broker = new Server();
    public final String uri;
    private final ServiceController<MqttService> service;

    public LocalMqttBroker(File dataDir) throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("persistence_enabled", "false");
        config.setProperty("data_path", dataDir.getPath());
        config.setProperty("telemetry_enabled", "false");
        broker.startServer(config);
        uri = "tcp://127.0.0.1:" + port;
        System.setProperty(MqttConfig.BROKER_URI_PROPERTY, uri);

        Application app = RuntimeEnvironment.getApplication();
        service = Robolectric.buildService(MqttService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MqttService.class),
                service.get().onBind(new Intent(app, MqttService.class)));
    }

    @Override
    public void close() {
        System.clearProperty(MqttConfig.BROKER_URI_PROPERTY);
        service.destroy();
        broker.stopServer();
    }
}

/*
 * Implements the Mtp transport over MQTT with the Paho Android client and reconnects on its own.
 * The constructor derives topics from the device id and env, and init builds a client for
 * serverUris[serverIndex]. start connects asynchronously with this object as listener, so success
 * reaches onSuccess, which subscribes and announces the device online. Failures and connectionLost
 * end in a 20-second delayed retry on a main-thread Handler, which release clears.
 */
package com.un.libunmtp.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.un.libunmtp.Mtp;
import com.un.libunmtp.MtpEvent;

import java.util.UUID;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * MQTT通信协议
 */
public class Mqtt implements MqttCallback, IMqttActionListener, Mtp {
    public MqttAndroidClient client;
    public MqttConnectOptions connectOptions;
    public Context context;
    public MtpEvent listener;
    public Handler handler ;

    public String[] serverUris;
    public String deviceId;
    public String sendTopic;
    public String subscribeTopic;
    public String statusTopic;
    public String username ;
    public String password ;
    public int env =0;
    /**
     * Index into serverUris; only a synchronous MqttException in start advances it.
     */
    public int serverIndex = 0;

    public Mqtt(Context context, String serverUris, String deviceId, int env, String username, String password, MtpEvent listener) {
        Log.e("Mqtt", "Mqtt: "+serverUris );
        this.context = context;
        // The split keeps spaces, so a space after a comma stays part of the next URI.
        this.serverUris = serverUris.split(",");
        this.deviceId = deviceId;
        this.env = env;
        // '+' is MQTT's single-level wildcard, so this matches any topic of the form
        // deviceId/mqtt/<one level>.
        subscribeTopic = deviceId + "/mqtt/+";
        // Only env 0, 1 and 2 set sendTopic and statusTopic; any other value leaves both null.
        switch (env){
            case 2:
                sendTopic = "si/mqtt/" + deviceId;
                statusTopic = "status/mqtt/" + deviceId;
                break;
            case 1:
                sendTopic = "si_test/mqtt/" + deviceId;
                statusTopic = "status_test/mqtt/" + deviceId;
                break;
            case 0:
                sendTopic = "si_dev/mqtt/" + deviceId;
                statusTopic = "status_dev/mqtt/" + deviceId;
                break;
        }
        this.username = username ;
        this.password = password ;
        this.listener = listener;
        // Bound to the main looper, so delayed reconnects run on the main thread.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void init() {
        Log.e("Mqtt", "init: "+serverUris[serverIndex]);
        // Each call builds a fresh client for the current serverIndex, and every other method uses
        // the one assigned last.
        client = new MqttAndroidClient(context, serverUris[serverIndex], deviceId);
        client.setCallback(this);
        connectOptions = new MqttConnectOptions();
        // With a clean session the broker keeps no subscriptions between connects, so onSuccess
        // subscribes again after each one.
        connectOptions.setCleanSession(true);
        connectOptions.setConnectionTimeout(20);
        connectOptions.setKeepAliveInterval(20);
        connectOptions.setUserName(username);
        // password must be non-null here, or toCharArray throws.
        connectOptions.setPassword(password.toCharArray());
        // Last will: if the connection drops without a clean disconnect, the broker publishes an
        // offline status (isOnline 0) to statusTopic at QoS 2, not retained.
        connectOptions.setWill(statusTopic, buildStatusMessage(0).getBytes(), 2, false);
    }

    @Override
    public void start() {
        try {
            Log.e("Mqtt", "start: connect");
            client.connect(connectOptions, null, this);
        } catch (MqttException e) {
            Log.e("Mqtt", "start: error");
            // Rotates to the next URI with wraparound: with 3 URIs, index 2 becomes 3 and then 0.
            // init rebuilds the client before onFailure queues the retry.
            serverIndex++;
            if (serverIndex >= serverUris.length) serverIndex = 0;
            init();
            onFailure(null, e);
        }
    }

    @Override
    public boolean isConnect() {
        return client.isConnected();
    }

    @Override
    public void sendMessage(String message) {
        sendMessage(2, message);
    }

    public void sendMessage(int qos, String message) {
        Log.e("Mqtt", "sendMessage: "+message );
        sendMessage(qos, message.getBytes());
    }

    public void sendMessage(int qos, byte[] message) {
        try {
            Log.e("Mqtt", "sendMessage: sendMessage" );
            // Publishes to sendTopic without retain; a failure is only printed, so callers see no
            // error.
            client.publish(sendTopic, message, qos, false);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        try {
            Log.e("Mqtt", "release: " );
            // Queued reconnects are removed first so a pending retry cannot start the client again
            // after close.
            handler.removeCallbacksAndMessages(null);
            client.disconnect();
            client.close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    // 拼接MQTT状态消息体
    public final String buildStatusMessage(int state) {
        // Each call gets new random msgId and sessionId values, and deviceId goes in unescaped.
        // For example, state 1 yields "isOnline":1.
        return "{\n" +
                "    \"msgType\": \"status\",\n" +
                "    \"msgId\": \"" + UUID.randomUUID().toString() + "\",\n" +
                "    \"sessionId\": \"" + UUID.randomUUID().toString()+ "\",\n" +
                "    \"body\": {\n" +
                "        \"receiverId\": \"" + deviceId + "\",\n" +
                "        \"isOnline\":" + state + "\n" +
                "    }\n" +
                "}";
    }

    private void reconnect() {
        // Reuses the current client and serverIndex, so retries from onFailure stay on the same
        // broker.
        start();
    }


    //MQTT服务器连接中断回调
    @Override
    public void connectionLost(Throwable cause) {
        Log.e("Mqtt", "connectionLost: " );
        // Handled like a failed connect, so a lost connection also queues a reconnect in 20
        // seconds.
        onFailure(null, cause);
    }

    //收到消息回调
    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // Decoded with the platform default charset; the topic is not passed on to the listener.
        String stringMessage = new String(message.getPayload());
        Log.i("Mqtt", "收到 mqtt 消息,内容: " + stringMessage);
        listener.handler(stringMessage);
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        try {
            Log.e("Mqtt", "deliveryComplete: "+new String(token.getMessage().getPayload()) );
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        try {
            Log.e("Mqtt", "onSuccess: " );
            // The subscription is renewed on each successful connect, then an online status
            // (isOnline 1) goes to statusTopic at QoS 2.
            client.subscribe(subscribeTopic, 2);
            client.publish(statusTopic, buildStatusMessage(1).getBytes(), 2, false);
        } catch (MqttException e) {
            onFailure(null, e);
        }
    }


    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        Log.e("Mqtt", "onFailure: " );
        exception.printStackTrace();
        // A still-connected client is disconnected before the retry is queued; a failed disconnect
        // is only printed.
        if (client.isConnected()) {
            try {
                client.disconnect();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
        // 设置重连间隔时间为20秒
        handler.postDelayed(() -> reconnect(), 20000L);
    }
}

// Stand-in for React Native's "WebSocketModule": JS web sockets over OkHttp, with their events sent back to JS (React Native core is not in the tree).
package com.facebook.react.modules.websocket;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.network.OkHttpClientProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

@ReactModule(name = "WebSocketModule")
public class WebSocketModule extends ReactContextBaseJavaModule {
    private final Map<Integer, WebSocket> webSocketConnections = new ConcurrentHashMap<>();

    public WebSocketModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "WebSocketModule";
    }

    private void sendEvent(String eventName, WritableMap params) {
        ReactApplicationContext context = getReactApplicationContextIfActiveOrWarn();
        if (context != null) {
            context.emitDeviceEvent(eventName, params);
        }
    }

    private WritableMap idMap(int id) {
        WritableMap params = new WritableNativeMap();
        params.putInt("id", id);
        return params;
    }

    @ReactMethod
    public void connect(
        final String url, @Nullable ReadableArray protocols, @Nullable ReadableMap options, final double socketID) {
        final int id = (int) socketID;
        Request.Builder builder = new Request.Builder().tag(id).url(url);
        if (protocols != null && protocols.size() > 0) {
            StringBuilder protocolValue = new StringBuilder();
            for (int i = 0; i < protocols.size(); i++) {
                if (i > 0) {
                    protocolValue.append(",");
                }
                protocolValue.append(protocols.getString(i).trim());
            }
            builder.addHeader("Sec-WebSocket-Protocol", protocolValue.toString());
        }
        if (options != null && options.hasKey("headers") && options.getMap("headers") != null) {
            ReadableMap headers = options.getMap("headers");
            com.facebook.react.bridge.ReadableMapKeySetIterator keys = headers.keySetIterator();
            while (keys.hasNextKey()) {
                String key = keys.nextKey();
                builder.addHeader(key, headers.getString(key));
            }
        }
        OkHttpClientProvider.getOkHttpClient().newWebSocket(builder.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocketConnections.put(id, webSocket);
                WritableMap params = idMap(id);
                params.putString("protocol", response.header("Sec-WebSocket-Protocol", ""));
                sendEvent("websocketOpen", params);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                WritableMap params = idMap(id);
                params.putString("data", text);
                params.putString("type", "text");
                sendEvent("websocketMessage", params);
            }

            @Override
            public void onMessage(WebSocket webSocket, okio.ByteString bytes) {
                WritableMap params = idMap(id);
                params.putString("data", bytes.base64());
                params.putString("type", "binary");
                sendEvent("websocketMessage", params);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                webSocketConnections.remove(id);
                WritableMap params = idMap(id);
                params.putInt("code", code);
                params.putString("reason", reason);
                sendEvent("websocketClosed", params);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                webSocketConnections.remove(id);
                WritableMap params = idMap(id);
                params.putString("message", t.getMessage());
                sendEvent("websocketFailed", params);
            }
        });
    }

    @ReactMethod
    public void close(double code, String reason, double socketID) {
        WebSocket client = webSocketConnections.remove((int) socketID);
        if (client != null) {
            client.close((int) code, reason);
        }
    }

    @ReactMethod
    public void send(String message, double socketID) {
        WebSocket client = webSocketConnections.get((int) socketID);
        if (client == null) {
            WritableMap params = idMap((int) socketID);
            params.putString("message", "client is null");
            sendEvent("websocketFailed", params);
            return;
        }
        client.send(message);
    }

    @ReactMethod
    public void addListener(String eventName) {}

    @ReactMethod
    public void removeListeners(double count) {}
}

// Stand-in for React Native's "NativeAnimatedModule": animated values JS drives from native code, kept as a value graph without frame driving (React Native core is not in the tree).
package com.facebook.react.animated;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@ReactModule(name = "NativeAnimatedModule")
public class NativeAnimatedModule extends ReactContextBaseJavaModule {
    private final Map<Integer, Double> values = new ConcurrentHashMap<>();

    public NativeAnimatedModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "NativeAnimatedModule";
    }

    @ReactMethod
    public void createAnimatedNode(double tag, ReadableMap config) {
        values.put((int) tag, config.hasKey("value") ? config.getDouble("value") : 0.0);
    }

    @ReactMethod
    public void setAnimatedNodeValue(double tag, double value) {
        values.put((int) tag, value);
    }

    @ReactMethod
    public void dropAnimatedNode(double tag) {
        values.remove((int) tag);
    }

    /** The current value of an animated node, or null when there is none. */
    public Double getNodeValue(int tag) {
        return values.get(tag);
    }
}

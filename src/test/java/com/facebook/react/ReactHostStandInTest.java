package com.facebook.react;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.views.text.ReactTextViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ReactHostStandInTest {
    @ReactModule(name = "Echo")
    public static class EchoModule extends ReactContextBaseJavaModule {
        EchoModule(ReactApplicationContext c) { super(c); }
        @Override public String getName() { return "Echo"; }
        @ReactMethod public void echo(ReadableMap m, double n, Promise p) {
            WritableMap out = Arguments.createMap();
            out.putString("s", m.getString("s"));
            out.putInt("n", (int) n + m.getInt("k"));
            p.resolve(out);
        }
        @ReactMethod(a = true) public String sync(String x) { return x + "!"; }
        @ReactMethod public void cb(Callback ok) { ok.invoke("done", 3); }
        @ReactMethod public void fire(String name) {
            getReactApplicationContext().emitDeviceEvent(name, Arguments.makeNativeMap(Collections.<String, Object>singletonMap("a", 1)));
        }
    }

    static class Pkg extends TurboReactPackage {
        @Override public NativeModule getModule(String name, ReactApplicationContext c) {
            return "Echo".equals(name) ? new EchoModule(c) : null;
        }
        @Override public ReactModuleInfoProvider getReactModuleInfoProvider() {
            return () -> Collections.singletonMap("Echo", new ReactModuleInfo("Echo", EchoModule.class.getName(), false, false, false, true));
        }
        @Override public List<com.facebook.react.uimanager.ViewManager> createViewManagers(ReactApplicationContext c) {
            return Collections.singletonList(new ReactTextViewManager());
        }
    }

    @Test
    public void callsModulesEmitsEventsMountsAndBuildsViews() {
        Application app = RuntimeEnvironment.getApplication();
        ReactNativeHost host = new ReactNativeHost(app) {
            @Override public boolean getUseDeveloperSupport() { return false; }
            @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
        };
        ReactHostStandIn js = new ReactHostStandIn(host);
        assertFalse(js.getModuleNames().contains("Echo"));
        Map<String, Object> arg = new HashMap<>();
        arg.put("s", "hi"); arg.put("k", 2);
        ReactHostStandIn.Invocation inv = js.invoke("Echo", "echo", arg, 5);
        assertTrue(inv.promise.isResolved());
        assertTrue(js.getModuleNames().contains("Echo"));
        assertNotNull(js.getReactContext().getNativeModule(EchoModule.class));
        assertEquals("hi", ((ReadableMap) inv.promise.getValue()).getString("s"));
        assertEquals(7, ((ReadableMap) inv.promise.getValue()).getInt("n"));
        assertEquals("x!", js.invoke("Echo", "sync", "x").returnValue);
        assertTrue(js.isBlockingSynchronousMethod("Echo", "sync"));
        assertEquals(Arrays.<Object>asList("done", 3), js.invoke("Echo", "cb").callbacks.get(0).getLastArguments());
        js.invoke("Echo", "fire", "ev");
        assertEquals(1, js.getEmittedEvents("ev").size());
        assertEquals(1, ((ReadableMap) js.getEmittedEvents("ev").get(0)).getInt("a"));
        ReactRootView root = new ReactRootView(app);
        root.startReactApplication(host.getReactInstanceManager(), "TwilightApp", null);
        assertEquals("TwilightApp", js.getMountedApplications().get(0).moduleName);
        assertEquals("AppRegistry", js.getJSCalls().get(js.getJSCalls().size() - 1).module);
        View v = js.createView("RCTText", app, Collections.<String, Object>singletonMap("text", "hello"));
        assertEquals("hello", ((TextView) v).getText().toString());
        js.setProp(v, "RCTText", "opacity", 0.5);
        assertEquals(0.5f, v.getAlpha(), 0.001);
        js.setProp(v, "RCTText", "transform", Arrays.asList(Collections.singletonMap("scale", 2)));
        assertEquals(2f, v.getScaleX(), 0.001);
    }
}

package com.facebook.catalyst.modules.prefetch.chunked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import X.ChunkedListener;
import X.PrefetchStore;

import android.app.Application;

import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RelayChunkedPrefetcherModuleTest {
  static final String NAME = "RelayChunkedPrefetcher";
  final PrefetchStore store = new PrefetchStore();
  ReactHostStandIn js;

  class Pkg extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext c) {
      return NAME.equals(name) ? new RelayChunkedPrefetcherModule(null, c, store) : null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return () -> Collections.singletonMap(
          NAME, new ReactModuleInfo(NAME, RelayChunkedPrefetcherModule.class.getName(), false, false, false, true));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext c) {
      return Collections.emptyList();
    }
  }

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    ReactNativeHost host = new ReactNativeHost(app) {
      @Override public boolean getUseDeveloperSupport() { return false; }
      @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
    };
    js = new ReactHostStandIn(host);
  }

  private List<String> events() {
    List<String> out = new ArrayList<>();
    for (ReactContext.JSCall call : js.getReactContext().getJSCalls()) {
      if (call.eventName() != null) {
        ReadableMap data = (ReadableMap) call.eventData();
        String detail = data.hasKey("chunk") ? data.getString("chunk") : data.hasKey("error") ? data.getString("error") : "";
        out.add(call.eventName() + ":" + data.getString("queryID") + ":" + detail);
      }
    }
    return out;
  }

  @Test
  public void subscriberGetsEarlierChunksThenLaterOnesAndTheEntryIsHandedOutOnce() {
    store.start("Q1");
    store.onChunk("Q1", "{\"a\":1}");
    WritableArray ids = (WritableArray) js.invoke(NAME, "getPrefetchedQueryIDs").returnValue;
    assertEquals(1, ids.size());
    assertEquals("Q1", ids.getString(0));

    js.invoke(NAME, "addListener", "Q1");
    store.onChunk("Q1", "{\"b\":2}");
    store.onComplete("Q1");

    assertEquals(Arrays.asList(
        ChunkedListener.EVENT_CHUNK + ":Q1:{\"a\":1}",
        ChunkedListener.EVENT_CHUNK + ":Q1:{\"b\":2}",
        ChunkedListener.EVENT_COMPLETE + ":Q1:"), events());
    assertEquals(0, ((WritableArray) js.invoke(NAME, "getPrefetchedQueryIDs").returnValue).size());
  }

  @Test
  public void aFailedQueryReplaysItsChunksAndTheError() {
    store.start("Q2");
    store.onChunk("Q2", "part");
    store.onError("Q2", new RuntimeException("timed out"));
    js.invoke(NAME, "addListener", "Q2");
    assertEquals(Arrays.asList(
        ChunkedListener.EVENT_CHUNK + ":Q2:part",
        ChunkedListener.EVENT_ERROR + ":Q2:timed out"), events());
  }

  @Test
  public void subscribingToAQueryNeverPrefetchedReportsAndSendsNothing() {
    final List<String> reported = new ArrayList<>();
    ReactSoftExceptionLogger.ReactSoftExceptionListener listener = (category, cause) -> reported.add(cause.getMessage());
    ReactSoftExceptionLogger.addListener(listener);
    try {
      js.invoke(NAME, "addListener", "nope");
    } finally {
      ReactSoftExceptionLogger.removeListener(listener);
    }
    assertEquals(Collections.singletonList("Trying to subscribe to query nope that wasn't prefetched"), reported);
    assertTrue(events().isEmpty());
  }

  @Test
  public void clearDropsEveryEntryAndTheHashIsTheBareIdForUnregisteredQueries() {
    store.start("Q3");
    js.invoke(NAME, "clear");
    assertEquals(0, ((WritableArray) js.invoke(NAME, "getPrefetchedQueryIDs").returnValue).size());
    Map<String, Object> vars = new HashMap<>();
    vars.put("a", "x");
    assertEquals("Q3", js.invoke(NAME, "generateHashWithActorID", "7", "Q3", vars).returnValue);
    assertTrue(js.isBlockingSynchronousMethod(NAME, "generateHashWithActorID"));
    assertFalse(js.isBlockingSynchronousMethod(NAME, "addListener"));
  }
}

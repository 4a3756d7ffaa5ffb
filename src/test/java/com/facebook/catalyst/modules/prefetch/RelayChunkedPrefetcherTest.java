package com.facebook.catalyst.modules.prefetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import X.ChunkedListener;
import X.PrefetchEntry;

import com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcher;
import com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcherModule;
import com.facebook.catalyst.modules.prefetch.chunked.RelayObservableQuery;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.testutil.LoopbackApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RelayChunkedPrefetcherTest {
  static final String NAME = "RelayChunkedPrefetcher";
  final RelayChunkedPrefetcher prefetcher = new RelayChunkedPrefetcher(new OkHttpClient());
  final List<String> bodies = new java.util.concurrent.CopyOnWriteArrayList<>();
  LoopbackApiServer server;

  class Pkg extends TurboReactPackage {
    @Override
    public NativeModule getModule(String name, ReactApplicationContext c) {
      return NAME.equals(name) ? new RelayChunkedPrefetcherModule(c, prefetcher) : null;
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

  private void serve(final int status, final String body) throws Exception {
    server = new LoopbackApiServer("/graphql", exchange -> {
      bodies.add(LoopbackApiServer.body(exchange));
      LoopbackApiServer.reply(exchange, status, body);
    });
  }

  @After
  public void tearDown() {
    if (server != null) {
      server.close();
    }
  }

  private RelayQuery query(String hash) {
    RelayQuery.Builder builder = new RelayQuery.Builder("123").setName("FeedQuery").setHash(hash);
    builder.variables = "{\"0\":\"x\"}";
    return new RelayQuery(builder);
  }

  private List<String> fetchAndSubscribe(String hash) throws Exception {
    ReactNativeHost host = new ReactNativeHost(RuntimeEnvironment.getApplication()) {
      @Override public boolean getUseDeveloperSupport() { return false; }
      @Override protected List<ReactPackage> getPackages() { return Arrays.<ReactPackage>asList(new Pkg()); }
    };
    ReactHostStandIn js = new ReactHostStandIn(host);
    RelayObservableQuery observable = prefetcher.register(query(hash), 1000L);
    assertNotNull(observable);
    assertNull(prefetcher.register(query(hash), 1000L));
    prefetcher.fetch(observable);
    PrefetchEntry entry = prefetcher.store.entries.get(hash);
    for (int i = 0; i < 500; i++) {
      synchronized (entry.lock) {
        if (entry.state != PrefetchEntry.STATE_PENDING) {
          break;
        }
      }
      Thread.sleep(10);
    }
    js.invoke(NAME, "addListener", hash);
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
  public void prefetchedLinesReachTheJsSubscriberAsChunks() throws Exception {
    serve(200, "{\"data\":1}\n\n{\"more\":2}\n");
    assertEquals(Arrays.asList(
        ChunkedListener.EVENT_CHUNK + ":H1:{\"data\":1}",
        ChunkedListener.EVENT_CHUNK + ":H1:{\"more\":2}",
        ChunkedListener.EVENT_COMPLETE + ":H1:"), fetchAndSubscribe("H1"));
    // api.endpoint is process-wide: count only the posts of this test's document.
    assertEquals(Collections.singletonList("doc_id=123&variables=%7B%220%22%3A%22x%22%7D"),
        bodies.stream().filter(b -> b.startsWith("doc_id=123&")).collect(Collectors.toList()));
  }

  @Test
  public void aServerErrorFailsTheQuery() throws Exception {
    serve(500, "oops");
    assertEquals(Collections.singletonList(ChunkedListener.EVENT_ERROR + ":H2:HTTP 500"), fetchAndSubscribe("H2"));
  }
}

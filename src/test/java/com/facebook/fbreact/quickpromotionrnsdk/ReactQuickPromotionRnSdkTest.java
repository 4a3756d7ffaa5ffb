package com.facebook.fbreact.quickpromotionrnsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.facebook.react.ReactHostStandIn;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.lorletix.graphql.GraphQLStandInServer;
import com.lorletix.graphql.oculus.executor.OculusSchemaPersistedQueryProvider;
import com.lorletix.graphql.oculus.okhttp.OculusSchemaOkHttpNetworker;
import com.lorletix.twilight.graphql.GraphQLUtil;
import com.lorletix.twilight.reactpackage.TwilightNativeModulesPackage$$ReactModuleInfoProvider;
import com.meta.common.appcontext.AppContext;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ReactQuickPromotionRnSdkTest {
  private static final String ONE_PROMOTION =
      "{\"data\":{\"viewer\":{\"eligible_promotions\":{\"edges\":[{\"priority\":1,"
          + "\"time_range\":{\"start_time\":0,\"end_time\":0},"
          + "\"node\":{\"promotion_id\":\"qp-1\",\"triggers\":[\"app_open\"],"
          + "\"promotion_creatives\":[]}}]}}}}";

  private GraphQLStandInServer server;
  private File persistedIds;
  private ReactHostStandIn js;
  private Application app;

  /**
   * Builds each module of the Twilight native-modules package by the class its module info names
   * (the package itself is not in the build yet).
   */
  private static final class TwilightModules extends TurboReactPackage {
    private final ReactModuleInfoProvider infos = new TwilightNativeModulesPackage$$ReactModuleInfoProvider();

    @Override
    public NativeModule getModule(String name, ReactApplicationContext context) {
      ReactModuleInfo info = infos.getReactModuleInfos().get(name);
      if (info == null) {
        return null;
      }
      try {
        return (NativeModule) Class.forName(info.className())
            .getConstructor(ReactApplicationContext.class)
            .newInstance(context);
      } catch (ClassNotFoundException | NoSuchMethodException e) {
        return null;
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e.getCause());
      }
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
      return infos;
    }
  }

  @Before
  public void setUp() throws Exception {
    server = new GraphQLStandInServer().answer("3001", ONE_PROMOTION);
    System.setProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY, server.url());
    persistedIds = File.createTempFile("persisted_ids", ".json");
    Files.write(
        persistedIds.toPath(),
        "{\"OCOnDemandQuickPromotion\":\"3001\"}".getBytes(StandardCharsets.UTF_8));
    System.setProperty(OculusSchemaPersistedQueryProvider.IDS_FILE_PROPERTY, persistedIds.getPath());
    // The executor keeps the endpoint it was built with; this test's server needs a new one.
    GraphQLUtil.instance = null;
    app = RuntimeEnvironment.getApplication();
    AppContext.set(app);
    FbInjector.a(app);
    ReactNativeHost host =
        new ReactNativeHost(app) {
          @Override
          public boolean getUseDeveloperSupport() {
            return false;
          }

          @Override
          protected List<ReactPackage> getPackages() {
            return Collections.<ReactPackage>singletonList(new TwilightModules());
          }
        };
    js = new ReactHostStandIn(host);
  }

  @After
  public void tearDown() {
    System.clearProperty(OculusSchemaOkHttpNetworker.ENDPOINT_PROPERTY);
    System.clearProperty(OculusSchemaPersistedQueryProvider.IDS_FILE_PROPERTY);
    persistedIds.delete();
    server.close();
  }

  private ReadableMap fetch(int surfaceId, String trigger) throws InterruptedException {
    PromiseImpl promise =
        js.invoke("QuickPromotionRnSdk", "fetchEligiblePromotion", surfaceId, trigger).promise;
    for (int i = 0; i < 1000 && !promise.isSettled(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(String.valueOf(promise.getThrowable()), promise.isResolved());
    return (ReadableMap) promise.getValue();
  }

  @Test
  public void fetchAsksTheServerForTheSurfaceOnceAndKeepsTheAnswer() throws Exception {
    assertFalse(fetch(8090, "app_open").hasKey("eligiblePromotion"));
    assertEquals(0, server.received().size());

    FBLoginAuthHelper.setCredentials(app, "1001", "token-a");
    // The one promotion the server has carries no creative it can show, so none is eligible.
    assertFalse(fetch(8090, "app_open").hasKey("eligiblePromotion"));
    assertEquals(1, server.received().size());
    GraphQLStandInServer.Received sent = server.received().get(0);
    assertEquals("3001", sent.params.get("client_doc_id"));
    JSONObject variables = new JSONObject(sent.params.get("variables"));
    assertEquals("8090", variables.getString("nux_id"));
    assertEquals("app_open", variables.getString("qp_trigger"));

    // Within the two hours the surface's answer comes from its cache.
    fetch(8090, "app_open");
    assertEquals(1, server.received().size());
  }
}

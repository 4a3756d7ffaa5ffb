package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.testutil.GarvoriaRoutes;
import com.facebook.ultralight.ULStatics;
import com.lorletix.garvoria.twilight.TwilightGarvoriaInitializer;
import com.lorletix.graphql.GraphQLStandInServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** bk.action.garvoria.AsyncAction fetches an action from the server and runs it, then the script's callback. */
@RunWith(RobolectricTestRunner.class)
public class AsyncActionTest {
  private final List<Object> succeeded = new ArrayList<>();
  private final List<Object> failed = new ArrayList<>();
  private GraphQLStandInServer server;
  private Application app;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    server = GarvoriaRoutes.loggedInServer(app, "{\"TwilightGarvoriaAsyncActionQuery\":\"3001\"}");
    TwilightGarvoriaInitializer.initialize(app);
  }

  @After
  public void tearDown() {
    server.close();
  }

  private void runAndWait() throws InterruptedException {
    String action = "bk.action.garvoria.AsyncAction";
    assertTrue(ULStatics.isKnownAction(action));
    ULStatics.invokeAction(action, new Arguments(Arrays.asList(
            "com.example.async", Collections.singletonMap("step", "two"),
            new Function((OpaqueExpression) (args, env) -> succeeded.add(args.get(0))),
            new Function((OpaqueExpression) (args, env) -> failed.add(args.get(0))), "")),
        new GarvoriaInterpreterEnvironment(new GarvoriaContext(app)));
    for (int i = 0; i < 200 && succeeded.isEmpty() && failed.isEmpty(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void theFetchedActionRunsAndItsResultReachesTheSuccessCallback() throws Exception {
    String payload = "{\"layout\":{\"payload\":{\"tree\":{\"action\":\"bk.action.string.Trim\",\"args\":[\"  done \"]}}}}";
    server.answer("3001", "{\"data\":{\"garvoria_action\":{\"action\":{\"action_bundle\":{\"garvoria_bundle_action\":"
        + JSONObject.quote(payload) + "}}}}}");

    runAndWait();

    assertEquals(Collections.singletonList("done"), succeeded);
    assertTrue(failed.isEmpty());
    JSONObject params = new JSONObject(server.received().get(0).params.get("variables")).getJSONObject("params");
    assertEquals("com.example.async", params.getString("app_id"));
    assertEquals("two", new JSONObject(params.getString("params")).getString("step"));
  }

  @Test
  public void aServerErrorReachesTheFailureCallback() throws Exception {
    runAndWait();

    assertEquals(1, failed.size());
    assertTrue(succeeded.isEmpty());
  }
}

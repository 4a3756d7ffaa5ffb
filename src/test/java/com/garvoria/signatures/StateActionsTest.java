package com.garvoria.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.SparseArray;

import com.dalnera.common.garvoria.GarvoriaConfig;
import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.Host;
import com.dalnera.common.garvoria.R;
import com.dalnera.common.garvoria.data.GarvoriaVariableDefinition;
import com.dalnera.common.garvoria.modules.globalstate.GlobalStateModule;
import com.dalnera.common.garvoria.modules.globalstate.GlobalStateStore;
import com.dalnera.common.lispy.lang.Arguments;
import com.facebook.testutil.GarvoriaRoutes;
import com.garvoria.signatures.bkactionstateread.BKGarvoriaActionStateReadImpl;
import com.garvoria.signatures.bkactionstatewrite.BKGarvoriaActionStateWriteImpl;
import com.lorletix.graphql.GraphQLStandInServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StateActionsTest {

  private static GarvoriaInterpreterEnvironment screen(final Map<String, Object> modules) {
    Host host =
        new Host() {
          @Override
          public GarvoriaConfig getGarvoriaConfig() {
            return null;
          }

          @Override
          public SparseArray getContextData() {
            SparseArray<Object> data = new SparseArray<>();
            data.put(R.id.bk_context_key_data_modules, modules);
            return data;
          }
        };
    GarvoriaContext context = new GarvoriaContext(RuntimeEnvironment.getApplication(), host);
    Map<String, Object> manifest = new HashMap<>();
    manifest.put("key", "counter");
    context.variableDefinitions.put("count", new GarvoriaVariableDefinition("v1", "count", "gs", manifest));
    return new GarvoriaInterpreterEnvironment(context);
  }

  @Test
  public void globalVariableWrittenOnOneScreenIsReadOnAnother() {
    Map<String, Object> modules = new HashMap<>();
    modules.put("gs", new GlobalStateModule(new GlobalStateStore()));
    GarvoriaInterpreterEnvironment first = screen(modules);
    GarvoriaInterpreterEnvironment second = screen(modules);

    BKGarvoriaActionStateWriteImpl.writeState(new Arguments(Arrays.asList("count", 5)), first);

    assertEquals(5, BKGarvoriaActionStateReadImpl.readState(new Arguments(Collections.singletonList("count")), second));
  }

  @Test
  public void undeclaredVariableStaysWithItsScreen() {
    GarvoriaInterpreterEnvironment first = screen(new HashMap<>());
    GarvoriaInterpreterEnvironment second = screen(new HashMap<>());

    BKGarvoriaActionStateWriteImpl.writeState(new Arguments(Arrays.asList("draft", "hello")), first);

    assertEquals("hello", BKGarvoriaActionStateReadImpl.readState(new Arguments(Collections.singletonList("draft")), first));
    assertNull(BKGarvoriaActionStateReadImpl.readState(new Arguments(Collections.singletonList("draft")), second));
  }

  @Test
  public void declaredVariableWithoutItsModuleIsDropped() {
    GarvoriaInterpreterEnvironment env = screen(new HashMap<>());

    BKGarvoriaActionStateWriteImpl.writeState(new Arguments(Arrays.asList("count", 5)), env);

    assertNull(BKGarvoriaActionStateReadImpl.readState(new Arguments(Collections.singletonList("count")), env));
  }

  @Test
  public void aLocalVariableWrittenOnAScreenIsReadBackOnIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    JSONObject draft = new JSONObject().put("id", "v7").put("name", "draft").put("type", "ls").put("data", new JSONObject());
    // An action's arguments are evaluated first, so the write (an extra argument of the read) runs before the read.
    JSONObject write = new JSONObject().put("action", "bk.action.state.Write").put("args", new JSONArray().put("draft").put("hello"));
    JSONObject read = new JSONObject().put("action", "bk.action.state.Read").put("args", new JSONArray().put("draft").put(write));
    JSONObject toast = new JSONObject().put("action", "bk.action.io.Toast").put("args", new JSONArray().put(read));
    try (GraphQLStandInServer server =
        GarvoriaRoutes.loggedInServer(app, "{\"TwilightGarvoriaAsyncActionQuery\":\"3001\"}")) {
      server.answer("3001", GarvoriaRoutes.actionAnswer(
          new JSONObject().put("variables", new JSONArray().put(draft)).put("tree", toast)));

      GarvoriaRoutes.open(app, "com.example.app", true);
      GarvoriaRoutes.waitUntil(() -> ShadowToast.getLatestToast() != null);
    }

    assertEquals("hello", ShadowToast.getTextOfLatestToast());
  }
}

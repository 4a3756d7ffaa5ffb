package com.facebook.zero.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.ContextScope;
import com.facebook.inject.FbInjector;
import com.facebook.testutil.LoopbackApiServer;
import com.facebook.ultralight.UL;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The zero-rating service handler runs its protocol method against the API host. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ZeroGraphRequestHandlerTest {
  private LoopbackApiServer server;
  private final List<String> requests = new CopyOnWriteArrayList<>();
  private String answer;
  private ZeroGraphRequestHandler handler;

  @Before
  public void setUp() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    FbInjector.getOrCreate(app);
    server = new LoopbackApiServer(
        "/",
        exchange -> {
          requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
          LoopbackApiServer.reply(exchange, 200, answer);
        });
    handler = ContextScope.getInstance(UL.id.Bj, app);
  }

  @After
  public void tearDown() {
    server.close();
  }

  @Test
  public void theExpirationAckIsPostedAndItsAnswerIsTheResult() throws Exception {
    answer = "{\"success\":true}";

    OperationResult result =
        handler.handleOperation(new OperationParams("graph_new_res_expiration_ack", new Bundle(), null));

    // api.endpoint is process-wide: count only the ack path, the one this handler posts to.
    assertEquals(List.of("POST /graph_new_res_expiration_ack"),
        requests.stream().filter(r -> r.endsWith(" /graph_new_res_expiration_ack")).collect(Collectors.toList()));
    assertTrue(result.isSuccess());
    assertEquals("{\"success\":true}", result.getResultDataString());
  }

  @Test
  public void anEmptyAnswerIsAnApiError() throws Exception {
    answer = "";

    OperationResult result =
        handler.handleOperation(new OperationParams("graph_new_res_expiration_ack", new Bundle(), null));

    assertFalse(result.isSuccess());
    assertEquals(ErrorCode.API_ERROR, result.getErrorCode());
  }

  @Test
  public void anUnknownTypeIsAnApiErrorWithoutARequest() throws Exception {
    OperationResult result = handler.handleOperation(new OperationParams("fetch_zero_token", new Bundle(), null));

    assertFalse(result.isSuccess());
    assertEquals(ErrorCode.API_ERROR, result.getErrorCode());
    assertTrue(requests.isEmpty());
  }
}

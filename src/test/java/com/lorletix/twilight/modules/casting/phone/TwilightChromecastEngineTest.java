package com.lorletix.twilight.modules.casting.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.react.bridge.PromiseImpl;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class TwilightChromecastEngineTest {
  private static final String NAMESPACE = "urn:x-cast:com.lorletix.twilight";
  private final TwilightChromecastEngine engine = TwilightChromecastEngine.INSTANCE;

  @After
  public void tearDown() {
    engine.disconnect(RuntimeEnvironment.getApplication());
  }

  @Test
  public void headsetOfferGoesToTheReceiverAndItsAnswerCompletesTheConnect() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    CastSession session = new CastSession();
    CastContext.getSharedInstance(app).getSessionManager().startSession(session);
    session.e.a(NAMESPACE, engine.messageHandler);
    PromiseImpl connect = new PromiseImpl();
    engine.pendingPromise = connect;
    List<String> answers = new ArrayList<>();

    engine.new HeadsetSignalingDelegate(app, "sender-1").handleOffer("v=0 offer", answers::add);

    JSONObject sent = new JSONObject(session.e.sent.get(0));
    assertEquals("sender-1", sent.getString("sessionId"));
    assertEquals("v=0 offer", sent.getString("payload"));
    assertEquals(TwilightChromecastEngine.State.CONNECTING_CREATING_ANSWER, engine.state);

    session.e.receive(NAMESPACE, "{\"sessionId\":\"sender-1\",\"type\":\"answer\",\"payload\":\"v=0 answer\"}");

    assertEquals(1, answers.size());
    assertEquals("v=0 answer", answers.get(0));
    assertEquals(TwilightChromecastEngine.State.CONNECTED, engine.state);
    assertTrue(connect.isResolved());
  }

  @Test
  public void connectWithoutACastSessionRejectsAndDisconnects() {
    Application app = RuntimeEnvironment.getApplication();
    CastContext.getSharedInstance(app).getSessionManager().endCurrentSession(true);
    PromiseImpl connect = new PromiseImpl();

    new TwilightChromecastEngine.ConnectRunnable(engine, app, connect, "wss://cast.invalid", "sender-1", 1280, 720, 30).run();

    assertTrue(connect.isRejected());
    assertEquals("UNKNOWN_FAILURE", connect.getCode());
    assertEquals(TwilightChromecastEngine.State.DISCONNECTED, engine.state);
  }
}

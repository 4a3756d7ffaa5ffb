package com.facebook.tigon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.tigon.iface.FacebookLoggingRequestInfo;
import com.facebook.tigon.iface.HttpPriority;
import com.facebook.tigon.iface.RequestTags;
import com.facebook.tigon.iface.TigonRequest;
import com.facebook.tigon.iface.TigonRequestBuilder;
import com.facebook.tigon.iface.TigonRequestLayers;
import com.facebook.tigon.iface.TriggeredLoggingConfig;
import com.facebook.tigon.iface.TriggeredLoggingInfo;

import java.util.Collections;

import org.junit.Test;

public class TigonJavaSerializerTest {
  private static TigonRequest roundTrip(TigonRequest request) {
    BaseJavaSerializer.Serializer s = new BaseJavaSerializer.Serializer();
    TigonJavaSerializer.serializeRequest(s, request);
    return TigonJavaDeserializer.deserializeRequest(s.toByteArray(), s.size());
  }

  @Test
  public void aRequestWithLayersComesBackAsWritten() {
    TigonRequestBuilder builder = new TigonRequestBuilder();
    builder.url = "https://graph.example/graphql";
    builder.method = "POST";
    builder.addHeader("X-A", "1");
    builder.connectTimeout = 300;
    builder.priority = new HttpPriority((byte) 3, true);
    builder.autoRetry = true;
    builder.loggingId = -5L;
    builder.setTimeout(30000L).setIdleTimeout(7L);
    builder.addLayerInformation(TigonRequestLayers.FACEBOOK_LOGGING_REQUEST_INFO,
        new FacebookLoggingRequestInfo("feed", "tag", "ctx"));
    builder.addLayerInformation(TigonRequestLayers.REQUEST_TAGS, new RequestTags(Collections.singletonMap("k", "v")));
    TriggeredLoggingConfig written = new TriggeredLoggingConfig("key", "trig", "tg");
    written.triggerOnError = true;
    written.triggerOnTimeout = true;
    builder.addLayerInformation(TigonRequestLayers.TRIGGERED_LOGGING_INFO, new TriggeredLoggingInfo(written));

    TigonRequest read = roundTrip(builder.build());

    assertEquals("https://graph.example/graphql", read.url());
    assertEquals("POST", read.method());
    assertEquals(Collections.singletonMap("X-A", "1"), read.headers());
    assertEquals(44, read.connectTimeout());
    assertEquals(3, read.httpPriority().priority);
    assertTrue(read.httpPriority().enabled);
    assertTrue(read.autoRetryEnabled());
    assertFalse(read.autoRedirectEnabled());
    assertEquals(30000L, read.totalTimeout());
    assertEquals(7L, read.idleTimeout());
    assertEquals(-5L, read.loggingId());
    assertNull(read.biloURL());
    assertEquals("ctx", read.getLayerInformation(TigonRequestLayers.FACEBOOK_LOGGING_REQUEST_INFO).callerContext);
    assertEquals("v", read.getLayerInformation(TigonRequestLayers.REQUEST_TAGS).tags.get("k"));
    TriggeredLoggingConfig config =
        read.getLayerInformation(TigonRequestLayers.TRIGGERED_LOGGING_INFO).configsByKey.get("key");
    assertEquals("trig", config.trigger);
    assertTrue(config.triggerOnError);
    assertFalse(config.triggerOnLatency);
    assertTrue(config.triggerOnTimeout);
    assertNull(read.getLayerInformation(TigonRequestLayers.ZERO_RATING_INFO));
  }

  @Test(expected = IndexOutOfBoundsException.class)
  public void aTruncatedBufferIsRefused() {
    TigonRequestBuilder builder = new TigonRequestBuilder();
    builder.url = "u";
    builder.method = "GET";
    BaseJavaSerializer.Serializer s = new BaseJavaSerializer.Serializer();
    TigonJavaSerializer.serializeRequest(s, builder.build());
    TigonJavaDeserializer.deserializeRequest(s.toByteArray(), s.size() - 1);
  }
}

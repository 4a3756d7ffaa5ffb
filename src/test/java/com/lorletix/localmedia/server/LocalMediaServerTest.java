package com.lorletix.localmedia.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.lorletix.localmedia.MediaItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaServerTest {
  private LocalMediaServer server;
  private File media;

  @Before
  public void setUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(context)
        .edit()
        .putBoolean(LocalMediaServer.LOOPBACK_PREFERENCE_KEY, true)
        .commit();
    media = File.createTempFile("media", ".jpg");
    try (OutputStream out = new FileOutputStream(media)) {
      out.write("jpeg bytes".getBytes(StandardCharsets.UTF_8));
    }
    server = new LocalMediaServer(context);
    server.serverName = "test";
    server.addRouteHandler(
        new LocalMediaServerRouteHandler() {
          @Override
          public boolean matches(LocalMediaServerRequest request) {
            return request.path.startsWith("getMedia");
          }

          @Override
          public boolean requiresAuth() {
            return false;
          }

          @Override
          public void handle(LocalMediaServerRequest request, LocalMediaServerResponse response) {
            assertEquals("7", request.getParam("id"));
            response.sendFile(media.getPath(), "image/jpeg");
          }
        });
    server.start();
  }

  @After
  public void tearDown() {
    server.stop();
    media.delete();
  }

  @Test
  public void servesTheFileOnLoopbackAtTheAddressItGives() throws Exception {
    Uri uri = server.getMediaUri(new MediaItem(7, media.getPath(), MediaItem.MediaType.IMAGE), null);
    assertTrue(uri.toString(), uri.toString().startsWith("http://127.0.0.1:" + server.getPort() + "/getMedia.jpg?"));

    HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
    assertEquals(200, connection.getResponseCode());
    assertEquals("image/jpeg", connection.getContentType());
    assertNotNull(connection.getHeaderField("ETag"));
    assertArrayEquals("jpeg bytes".getBytes(StandardCharsets.UTF_8), read(connection.getInputStream()));
  }

  @Test
  public void unroutedPathGetsAnError() throws Exception {
    HttpURLConnection connection =
        (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/other").openConnection();
    assertEquals(404, connection.getResponseCode());
  }

  @Test
  public void handlerThatNeedsAuthFailsWithoutASecret() throws Exception {
    server.addRouteHandler(
        new LocalMediaServerRouteHandler() {
          @Override
          public boolean matches(LocalMediaServerRequest request) {
            return request.path.startsWith("private");
          }

          @Override
          public boolean requiresAuth() {
            return true;
          }

          @Override
          public void handle(LocalMediaServerRequest request, LocalMediaServerResponse response) {
            response.sendFile(media.getPath(), "image/jpeg");
          }
        });
    HttpURLConnection connection =
        (HttpURLConnection)
            new URL("http://127.0.0.1:" + server.getPort() + "/private?deviceId=d").openConnection();
    assertEquals(500, connection.getResponseCode());
  }

  private static byte[] read(InputStream in) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}

package com.lorletix.garvoria.twilight.signatures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.MimeTypeMap;

import com.dalnera.common.garvoria.GarvoriaContext;
import com.dalnera.common.garvoria.GarvoriaInterpreterEnvironment;
import com.dalnera.common.garvoria.component.base.GarvoriaModel;
import com.dalnera.common.lispy.lang.Arguments;
import com.dalnera.common.lispy.lang.Function;
import com.dalnera.common.lispy.lang.OpaqueExpression;
import com.facebook.catalyst.modules.fbauth.FBLoginAuthHelper;
import com.facebook.inject.FbInjector;
import com.lorletix.garvoria.twilight.signatures.bkfxactionupdateclientlinkagecache.BKGarvoriaFxActionUpdateClientLinkageCacheImpl;
import com.lorletix.garvoria.twilight.signatures.ocactionmediauploadmedia.OCGarvoriaActionMediaUploadMediaImpl;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadAndLinkageActionsTest {

  private HttpServer server;
  private final List<String> requests = new ArrayList<>();
  private int status = 200;
  private String reply = "{\"h\":\"handle-1\"}";

  @Before
  public void startServer() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      try (InputStream in = exchange.getRequestBody()) {
        requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
            + exchange.getRequestHeaders().getFirst("Authorization") + " "
            + new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
      byte[] body = reply.getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(status, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.setProperty("upload.endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
    FbInjector.getOrCreate(RuntimeEnvironment.getApplication());
    shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
  }

  @After
  public void stopServer() {
    server.stop(0);
    System.clearProperty("upload.endpoint");
  }

  private static GarvoriaInterpreterEnvironment env() {
    return new GarvoriaInterpreterEnvironment(new GarvoriaContext(RuntimeEnvironment.getApplication()));
  }

  private Object upload(String fileName, String contents) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    FBLoginAuthHelper.getPreferences(app).edit().putString(FBLoginAuthHelper.ACCESS_TOKEN_KEY, "tok").commit();
    File file = new File(app.getCacheDir(), fileName);
    Files.write(file.toPath(), contents.getBytes(StandardCharsets.UTF_8));
    BlockingQueue<String> outcome = new ArrayBlockingQueue<>(2);
    GarvoriaModel model = new GarvoriaModel(0)
        .set(41, (OpaqueExpression) (args, e) -> outcome.add("success:" + args.get(0)))
        .set(38, (OpaqueExpression) (args, e) -> outcome.add("failure:" + args.get(0)));
    OCGarvoriaActionMediaUploadMediaImpl.uploadMedia(
        new Arguments(Arrays.asList("file://" + file.getAbsolutePath(), "avatar_editor", model)), env());
    return outcome.poll(10, TimeUnit.SECONDS);
  }

  @Test
  public void imageIsPostedAndItsHandleReachesTheSuccessCallback() throws Exception {
    assertEquals("success:handle-1", upload("avatar.png", "PNGDATA"));
    assertEquals(1, requests.size());
    assertTrue(requests.get(0), requests.get(0).matches("POST /avatar_editor/\\d+ OAuth tok PNGDATA"));
  }

  @Test
  public void serverErrorReachesTheFailureCallback() throws Exception {
    status = 500;
    reply = "boom";
    Object outcome = upload("avatar.png", "PNGDATA");
    assertTrue(String.valueOf(outcome), String.valueOf(outcome).startsWith("failure:") && String.valueOf(outcome).contains("500"));
  }

  @Test
  public void replyWithoutHandleReachesTheFailureCallback() throws Exception {
    reply = "{\"id\":\"x\"}";
    assertEquals("failure:Failed to parse the response", upload("avatar.png", "PNGDATA"));
  }

  @Test
  public void nonImageIsRejectedWithoutUpload() throws Exception {
    assertEquals("failure:File provided to upload action is not a valid image.", upload("clip.mp4", "MP4"));
    assertTrue(requests.isEmpty());
  }

  @Test
  public void linkageCacheIsWrittenBeforeTheCallbackRuns() throws Exception {
    HashMap<String, String> account = new HashMap<>();
    account.put("id", "17");
    account.put("platform_name", "INSTAGRAM");
    account.put("username", "jo");
    List<Object> seen = new ArrayList<>();
    OpaqueExpression callback = (args, e) -> seen.add(RuntimeEnvironment.getApplication()
        .getSharedPreferences("fx_master_account_cache", Context.MODE_PRIVATE)
        .getString("fxcal_account_center_info", null));
    BKGarvoriaFxActionUpdateClientLinkageCacheImpl.evaluate(
        new Arguments(Arrays.asList(new ArrayList<>(Arrays.asList(account)), new Function(callback))), env());

    assertEquals(1, seen.size());
    JSONObject stored = new JSONObject((String) seen.get(0));
    assertEquals("GARVORIA_ACTION", stored.getString("data_source"));
    assertEquals("jo", stored.getJSONArray("accounts").getJSONObject(0).getString("username"));
    assertEquals("INSTAGRAM", stored.getJSONArray("accounts").getJSONObject(0).getString("platform_name"));
  }
}

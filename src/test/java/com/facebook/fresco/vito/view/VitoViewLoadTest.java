package com.facebook.fresco.vito.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.info.ImageOrigin;
import com.facebook.fresco.vito.listener.BaseImageListener;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.core.PrefetchTarget;
import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.fresco.vito.provider.impl.DefaultFrescoVitoConfig;
import com.facebook.fresco.vito.provider.impl.DefaultFrescoVitoProvider;
import com.facebook.datasource.DataSource;
import com.facebook.fresco.vito.source.ImageSourceProvider;
import com.facebook.garvoria.common.implementations.components.imagenode.helper.GarvoriaCompositeImageListener;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.image.ImageInfo;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VitoViewLoadTest {
  private HttpServer server;
  private final AtomicInteger pngHits = new AtomicInteger();
  private String base;

  static final class Recorder extends BaseImageListener {
    Long submitted;
    Integer origin;
    ImageInfo imageInfo;
    Drawable drawable;
    Throwable failure;
    Long released;

    @Override
    public void a(long id, Object callerContext) {
      submitted = id;
    }

    @Override
    public void a(long id, int imageOrigin, ImageInfo info, Drawable finalDrawable) {
      origin = imageOrigin;
      imageInfo = info;
      drawable = finalDrawable;
    }

    @Override
    public void a(long id, Drawable error, Throwable throwable) {
      failure = throwable;
    }

    @Override
    public void a(long id) {
      released = id;
    }

    boolean settled() {
      return imageInfo != null || failure != null;
    }
  }

  @Before
  public void setUp() throws Exception {
    BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_ARGB);
    image.setRGB(0, 0, 0xFFFF0000);
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    final byte[] bytes = png.toByteArray();
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/a.png", exchange -> {
      pngHits.incrementAndGet();
      exchange.getResponseHeaders().add("Content-Type", "image/png");
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.createContext("/missing.png", exchange -> {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();

    Application app = RuntimeEnvironment.getApplication();
    FrescoVitoProvider.setImplementation(
        new DefaultFrescoVitoProvider(
            new ImagePipeline(ImagePipelineConfig.newBuilder(app).build()), new DefaultFrescoVitoConfig()));
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  private Recorder show(String path, ImageView view) throws InterruptedException {
    return show(path == null ? null : Uri.parse(base + path), view);
  }

  private Recorder show(Uri uri, ImageView view) throws InterruptedException {
    Recorder recorder = new Recorder();
    GarvoriaCompositeImageListener composite = new GarvoriaCompositeImageListener();
    composite.listeners.add(recorder);
    VitoView.a(ImageSourceProvider.forUri(uri, null), ImageOptions.N, "VitoViewLoadTest", composite, view);
    for (int i = 0; i < 500 && !recorder.settled(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    return recorder;
  }

  @Test
  public void pngFromLoopbackIsDecodedIntoTheViewAndTheListener() throws Exception {
    ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    Recorder first = show("/a.png", view);

    assertNotNull(first.submitted);
    assertNull(first.failure);
    assertEquals(ImageOrigin.NETWORK, (int) first.origin);
    assertEquals(3, first.imageInfo.getWidth());
    assertEquals(2, first.imageInfo.getHeight());
    assertTrue(view.getDrawable() instanceof BitmapDrawable);
    assertEquals(first.drawable, view.getDrawable());
  }

  @Test
  public void secondLoadOfTheSameUriComesFromTheMemoryCache() throws Exception {
    ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    Recorder first = show("/a.png", view);
    Recorder second = show("/a.png", view);

    assertEquals(first.submitted, first.released);
    assertEquals(ImageOrigin.MEMORY_BITMAP, (int) second.origin);
    assertEquals(1, pngHits.get());
    assertEquals(3, second.imageInfo.getWidth());
  }

  @Test
  public void prefetchedImageIsShownFromTheMemoryCache() throws Exception {
    Uri uri = Uri.parse(base + "/a.png");
    DataSource<Void> prefetch =
        FrescoVitoProvider.getPrefetcher()
            .a(FrescoVitoProvider.getConfig().a().a(), uri, ImageOptions.N, "VitoViewLoadTest", "test");
    for (int i = 0; i < 500 && !prefetch.isFinished(); i++) {
      Thread.sleep(10);
    }
    assertTrue(prefetch.isFinished());
    assertNull(prefetch.getFailureCause());
    assertEquals(PrefetchTarget.MEMORY_DECODED, FrescoVitoProvider.getConfig().a().a());

    Recorder shown = show("/a.png", new ImageView(RuntimeEnvironment.getApplication()));

    assertEquals(ImageOrigin.MEMORY_BITMAP, (int) shown.origin);
    assertEquals(1, pngHits.get());
  }

  @Test
  public void sourceWithoutUriFailsWithoutFetching() throws Exception {
    Recorder noUri = show((Uri) null, new ImageView(RuntimeEnvironment.getApplication()));
    assertTrue(noUri.failure instanceof NullPointerException);
    assertEquals("No image request was specified!", noUri.failure.getMessage());

    Recorder emptyUri = show(Uri.EMPTY, new ImageView(RuntimeEnvironment.getApplication()));
    assertTrue(emptyUri.failure.getMessage().startsWith("Could not extract image request from: "));
    assertEquals(0, pngHits.get());
  }

  @Test
  public void httpErrorReachesTheListenerAsFailure() throws Exception {
    ImageView view = new ImageView(RuntimeEnvironment.getApplication());
    Recorder recorder = show("/missing.png", view);

    assertNotNull(recorder.failure);
    assertTrue(recorder.failure.getMessage().contains("404"));
    assertNull(recorder.imageInfo);
    assertNull(view.getDrawable());
  }
}

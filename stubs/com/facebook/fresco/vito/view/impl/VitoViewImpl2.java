// Stand-in for the image library's image-view binder: loads a source through the image view pipeline into a view and tells the listeners.
package com.facebook.fresco.vito.view.impl;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.info.ImageOrigin;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.fresco.ui.common.DimensionsInfo;
import com.facebook.fresco.ui.common.ImageLoadStatus;
import com.facebook.fresco.ui.common.ImagePerfData;
import com.facebook.fresco.ui.common.ImagePerfDataListener;
import com.facebook.fresco.ui.common.VisibilityState;
import com.facebook.fresco.vito.listener.ImageListener;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.fresco.vito.source.ImageSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class VitoViewImpl2 {
  private static final AtomicLong ids = new AtomicLong();
  private static final Map<View, Load> loads = Collections.synchronizedMap(new WeakHashMap<>());

  private VitoViewImpl2() {}

  /**
   * Shows the source's image in the target view; the previous image of the view is released first.
   * Without a perf data listener of its own, the load reports to the controller's.
   */
  public static void show(
      ImageSource imageSource,
      ImageOptions imageOptions,
      @Nullable Object callerContext,
      @Nullable ImageListener imageListener,
      @Nullable ImagePerfDataListener perfDataListener,
      View target) {
    release(target);
    if (perfDataListener == null) {
      perfDataListener = FrescoVitoProvider.getController().a();
    }
    Load load = new Load(ids.incrementAndGet(), imageOptions, callerContext, imageListener, perfDataListener, target);
    loads.put(target, load);
    load.start(imageSource);
  }

  /** Releases the view's image and tells its listener. */
  public static void release(View target) {
    Load load = loads.remove(target);
    if (load != null) {
      load.release();
    }
  }

  private static final class Load
      implements DataSubscriber<CloseableReference<CloseableImage>>, View.OnAttachStateChangeListener {
    private final long id;
    private final ImageOptions options;
    @Nullable private final Object callerContext;
    @Nullable private final ImageListener listener;
    @Nullable private final ImagePerfDataListener perfListener;
    private final View target;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int origin = ImageOrigin.UNKNOWN;
    @Nullable private DataSource<CloseableReference<CloseableImage>> dataSource;
    @Nullable private CloseableReference<CloseableImage> image;
    private long submitTimeMs = -1;
    private long finalTimeMs = -1;
    private long failureTimeMs = -1;
    private long visibleTimeMs = -1;
    private long invisibleTimeMs = -1;
    @Nullable private volatile Uri uri;
    @Nullable private volatile String requestId;
    @Nullable private ImageInfo imageInfo;
    @Nullable private Throwable failure;
    private boolean released;

    Load(
        long id,
        ImageOptions options,
        @Nullable Object callerContext,
        @Nullable ImageListener listener,
        @Nullable ImagePerfDataListener perfListener,
        View target) {
      this.id = id;
      this.options = options;
      this.callerContext = callerContext;
      this.listener = listener;
      this.perfListener = perfListener;
      this.target = target;
    }

    void start(ImageSource imageSource) {
      submitTimeMs = SystemClock.uptimeMillis();
      if (listener != null) {
        listener.a(id, callerContext);
      }
      perf(ImageLoadStatus.REQUESTED);
      target.addOnAttachStateChangeListener(this);
      if (target.isAttachedToWindow()) {
        onViewAttachedToWindow(target);
      }
      Executor mainExecutor = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
          command.run();
        } else {
          mainHandler.post(command);
        }
      };
      dataSource =
          FrescoVitoProvider.getImagePipeline()
              .a(imageSource, options, callerContext, new OriginListener(), "VitoView");
      dataSource.subscribe(this, mainExecutor);
    }

    @Override
    public void onNewResult(DataSource<CloseableReference<CloseableImage>> source) {
      CloseableReference<CloseableImage> result = source.getResult();
      if (released || result == null) {
        source.close();
        return;
      }
      image = result.clone();
      source.close();
      CloseableImage closeableImage = image.get();
      Drawable drawable =
          closeableImage instanceof CloseableStaticBitmap
              ? new BitmapDrawable(
                  target.getResources(), ((CloseableStaticBitmap) closeableImage).getUnderlyingBitmap())
              : null;
      if (drawable != null) {
        if (options.colorFilter != null) {
          drawable.setColorFilter(options.colorFilter);
        } else if (options.tintColor != null) {
          drawable.setColorFilter(new PorterDuffColorFilter(options.tintColor, PorterDuff.Mode.SRC_IN));
        }
      }
      if (target instanceof ImageView) {
        ImageView imageView = (ImageView) target;
        if (options.scaleType != null) {
          imageView.setScaleType(
              options.scaleType == ScalingUtils.ScaleType.CENTER_CROP
                  ? ImageView.ScaleType.CENTER_CROP
                  : ImageView.ScaleType.FIT_CENTER);
        }
        imageView.setImageDrawable(drawable);
      } else {
        target.setBackground(drawable);
      }
      if (listener != null) {
        listener.a(id, origin, closeableImage, drawable);
      }
      imageInfo = closeableImage;
      finalTimeMs = SystemClock.uptimeMillis();
      perf(ImageLoadStatus.SUCCESS);
    }

    @Override
    public void onFailure(DataSource<CloseableReference<CloseableImage>> source) {
      Throwable failure = source.getFailureCause();
      source.close();
      if (released) {
        return;
      }
      if (listener != null) {
        listener.a(id, (Drawable) null, failure);
      }
      this.failure = failure;
      failureTimeMs = SystemClock.uptimeMillis();
      perf(ImageLoadStatus.ERROR);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
      if (released) {
        return;
      }
      visibleTimeMs = SystemClock.uptimeMillis();
      invisibleTimeMs = -1;
      perf(VisibilityState.VISIBLE);
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
      if (released) {
        return;
      }
      invisibleTimeMs = SystemClock.uptimeMillis();
      perf(VisibilityState.INVISIBLE);
    }

    void release() {
      released = true;
      target.removeOnAttachStateChangeListener(this);
      if (dataSource != null) {
        dataSource.close();
      }
      CloseableReference.closeSafely(image);
      image = null;
      if (target instanceof ImageView) {
        ((ImageView) target).setImageDrawable(null);
      }
      if (listener != null) {
        listener.a(id);
      }
    }

    private void perf(ImageLoadStatus status) {
      if (perfListener != null) {
        perfListener.a(perfData(), status);
      }
    }

    private void perf(VisibilityState state) {
      if (perfListener != null) {
        perfListener.a(perfData(), state);
      }
    }

    /** What is known of the load so far. */
    private ImagePerfData perfData() {
      ControllerListener2.Extras extras = new ControllerListener2.Extras();
      extras.c = new HashMap<>();
      extras.c.put("origin", originName(origin));
      extras.c.put("uri_source", uri);
      extras.d = imageInfo == null ? null : new HashMap<>(imageInfo.getExtras());
      extras.h = target.getWidth();
      extras.i = target.getHeight();
      extras.j = options.scaleType;
      if (options.focusPoint != null) {
        extras.k = options.focusPoint.x;
        extras.l = options.focusPoint.y;
      }
      String scaleType = options.scaleType == null ? null : options.scaleType.toString();
      // The decoder keeps the encoded size, so both image sizes are the same.
      DimensionsInfo dimensions =
          imageInfo == null
              ? null
              : new DimensionsInfo(
                  target.getWidth(),
                  target.getHeight(),
                  imageInfo.getWidth(),
                  imageInfo.getHeight(),
                  imageInfo.getWidth(),
                  imageInfo.getHeight(),
                  scaleType);
      return new ImagePerfData(
          "v" + id,
          requestId,
          callerContext,
          imageInfo,
          submitTimeMs,
          -1,
          finalTimeMs,
          failureTimeMs,
          failure,
          visibleTimeMs,
          invisibleTimeMs,
          dimensions,
          extras);
    }

    private static String originName(int origin) {
      switch (origin) {
        case ImageOrigin.NETWORK:
          return "network";
        case ImageOrigin.DISK:
          return "disk";
        case ImageOrigin.MEMORY_ENCODED:
          return "memory_encoded";
        case ImageOrigin.MEMORY_BITMAP:
          return "memory_bitmap";
        case ImageOrigin.LOCAL:
          return "local";
        default:
          return "unknown";
      }
    }

    private final class OriginListener implements RequestListener {
      @Override
      public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
        origin = ImageOrigin.fromProducerName(producerName);
      }

      @Override
      public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        uri = request.e;
        Load.this.requestId = requestId;
      }

      @Override
      public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {}

      @Override
      public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {}

      @Override
      public void onRequestCancellation(String requestId) {}

      @Override
      public void onProducerStart(String requestId, String producerName) {}

      @Override
      public void onProducerEvent(String requestId, String producerName, String producerEventName) {}

      @Override
      public void a(String requestId, String producerName, @Nullable Map<String, String> extraMap) {}

      @Override
      public void onProducerFinishWithFailure(
          String requestId, String producerName, Throwable t, @Nullable Map<String, String> extraMap) {}

      @Override
      public void b(String requestId, String producerName, @Nullable Map<String, String> extraMap) {}

      @Override
      public boolean requiresExtraMap(String requestId) {
        return false;
      }
    }
  }
}

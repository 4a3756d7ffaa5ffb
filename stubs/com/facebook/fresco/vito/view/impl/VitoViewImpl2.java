// Stand-in for the image library's image-view binder: loads a source through the image view pipeline into a view and tells the listeners.
package com.facebook.fresco.vito.view.impl;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.facebook.fresco.ui.common.ImageLoadStatus;
import com.facebook.fresco.ui.common.ImagePerfData;
import com.facebook.fresco.ui.common.ImagePerfDataListener;
import com.facebook.fresco.vito.listener.ImageListener;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.fresco.vito.provider.FrescoVitoProvider;
import com.facebook.fresco.vito.source.ImageSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class VitoViewImpl2 {
  private static final AtomicLong ids = new AtomicLong();
  private static final Map<View, Load> loads = Collections.synchronizedMap(new WeakHashMap<>());

  private VitoViewImpl2() {}

  /** Shows the source's image in the target view; the previous image of the view is released first. */
  public static void a(
      ImageSource imageSource,
      ImageOptions imageOptions,
      @Nullable Object callerContext,
      @Nullable ImageListener imageListener,
      @Nullable ImagePerfDataListener perfDataListener,
      View target) {
    a(target);
    Load load = new Load(ids.incrementAndGet(), imageOptions, callerContext, imageListener, perfDataListener, target);
    loads.put(target, load);
    load.start(imageSource);
  }

  /** Releases the view's image and tells its listener. */
  public static void a(View target) {
    Load load = loads.remove(target);
    if (load != null) {
      load.release();
    }
  }

  private static final class Load implements DataSubscriber<CloseableReference<CloseableImage>> {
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
      perf(ImageLoadStatus.REQUESTED, -1, -1, null);
      Executor mainExecutor = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
          command.run();
        } else {
          mainHandler.post(command);
        }
      };
      dataSource =
          FrescoVitoProvider.c()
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
      perf(ImageLoadStatus.SUCCESS, SystemClock.uptimeMillis(), -1, closeableImage);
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
      perfFailure(failure);
    }

    void release() {
      released = true;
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

    private void perf(ImageLoadStatus status, long finalTimeMs, long failureTimeMs, @Nullable Object imageInfo) {
      if (perfListener != null) {
        perfListener.a(
            new ImagePerfData(
                "v" + id, null, callerContext, imageInfo, submitTimeMs, -1, finalTimeMs, failureTimeMs, null, -1, -1),
            status);
      }
    }

    private void perfFailure(@Nullable Throwable failure) {
      if (perfListener != null) {
        perfListener.a(
            new ImagePerfData(
                "v" + id, null, callerContext, null, submitTimeMs, -1, -1, SystemClock.uptimeMillis(), failure, -1, -1),
            ImageLoadStatus.ERROR);
      }
    }

    private final class OriginListener implements RequestListener {
      @Override
      public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {
        origin = ImageOrigin.fromProducerName(producerName);
      }

      @Override
      public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {}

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

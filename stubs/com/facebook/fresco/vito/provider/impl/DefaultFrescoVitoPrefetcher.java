// Stand-in for the image library's image prefetcher: fetches into the disk cache, or decodes into the memory cache, ahead of the view.
package com.facebook.fresco.vito.provider.impl;

import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.datasource.SimpleDataSource;
import com.facebook.fresco.vito.core.FrescoVitoPrefetcher;
import com.facebook.fresco.vito.core.PrefetchTarget;
import com.facebook.fresco.vito.options.ImageOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Nullable;

public class DefaultFrescoVitoPrefetcher implements FrescoVitoPrefetcher {
  private static final Executor DIRECT = Runnable::run;
  private final ImagePipeline imagePipeline;
  private final ExecutorService diskExecutor = Executors.newSingleThreadExecutor();

  public DefaultFrescoVitoPrefetcher(ImagePipeline imagePipeline) {
    this.imagePipeline = imagePipeline;
  }

  /** Settles with a null result once the image is in the target cache, or with the fetch's failure. */
  @Override
  public DataSource<Void> a(
      PrefetchTarget target,
      final Uri uri,
      @Nullable ImageOptions imageOptions,
      @Nullable Object callerContext,
      String callsite) {
    final SimpleDataSource<Void> result = SimpleDataSource.a();
    if (target == PrefetchTarget.DISK) {
      diskExecutor.execute(
          () -> {
            try {
              imagePipeline.fetchEncodedImage(uri);
              result.a((Void) null);
            } catch (IOException | RuntimeException e) {
              result.a(e);
            }
          });
      return result;
    }
    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
    DataSource<CloseableReference<CloseableImage>> decoded =
        imagePipeline.b(request, callerContext, ImageRequest.RequestLevel.FULL_FETCH, null, callsite);
    decoded.subscribe(
        new DataSubscriber<CloseableReference<CloseableImage>>() {
          @Override
          public void onNewResult(DataSource<CloseableReference<CloseableImage>> dataSource) {
            dataSource.close();
            result.a((Void) null);
          }

          @Override
          public void onFailure(DataSource<CloseableReference<CloseableImage>> dataSource) {
            Throwable failure = dataSource.getFailureCause();
            dataSource.close();
            result.a(failure != null ? failure : new IOException("Prefetch failed: " + uri));
          }
        },
        DIRECT);
    return result;
  }
}

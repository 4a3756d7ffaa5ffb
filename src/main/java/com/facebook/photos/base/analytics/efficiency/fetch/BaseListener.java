/*
 * Combines the image pipeline's controller and request listener interfaces into one class whose
 * callbacks do nothing, with one exception. The controller-side b that takes an id, image info and
 * extras passes the extras to handleExtras, which is empty here. A subclass can therefore react to
 * final image extras by overriding handleExtras alone. Callbacks marked final stay no-ops in every
 * subclass; the others may be overridden.
 */
package com.facebook.photos.base.analytics.efficiency.fetch;

import androidx.annotation.NonNull;

import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.listener.RequestListener2;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * No-op implementation of both the controller and the request listener callbacks; subclasses
 * override only the callbacks they need.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class BaseListener implements ControllerListener2, RequestListener2 {
  /**
   * The only callback with a body; it delegates, so subclasses need not override this interface
   * method themselves.
   */
  @Override
  public void b(String id, @Nullable Object imageInfo, Extras extras) {
    handleExtras(extras);
  }

  @Override
  public final void a(String id) {

  }

  @Override
  public final void a(String id, @Nullable Extras extras) {

  }

  @Override
  public final void a(String id, @Nullable Object imageInfo, @Nullable Extras extras) {

  }

  @Override
  public final void a(@androidx.annotation.Nullable Object callerContext) {

  }

  @Override
  public final void a(String id, @Nullable Object imageInfo) {

  }

  @Override
  public final void a(String id, @Nullable Throwable throwable, @Nullable Extras extras) {

  }

  @Override
  public void b(@NonNull ProducerContext producerContext) {

  }

  @Override
  public void a(@NonNull ProducerContext producerContext) {

  }

  @Override
  public void a(@NonNull ProducerContext producerContext, @NonNull String producerName) {
  }

  @Override
  public final void a(@NonNull ProducerContext producerContext, @NonNull String event, @NonNull String imageOriginString) {

  }

  @Override
  public final void c(@NonNull ProducerContext producerContext) {

  }

  @Override
  public void b(@NonNull ProducerContext producerContext, @NonNull String event, @Nullable Map<String, String> imageOriginMap) {

  }

  @Override
  public void a(@NonNull ProducerContext producerContext, @NonNull String finalProducerName, boolean successful) {
  }

  /**
   * Always answers false, and because it is final no subclass can change that answer.
   */
  @Override
  public final boolean b(@NonNull ProducerContext producerContext, @NonNull String imageOriginString) {
    return false;
  }

  @Override
  public void a(@NonNull ProducerContext producerContext, @NonNull String producerName, @Nullable Map<String, String> imageOriginMap) {

  }

  @Override
  public void a(@NonNull ProducerContext producerContext, String event, Throwable t, @Nullable Map<String, String> imageOriginMap) {

  }

  @Override
  public final void a(@NonNull ProducerContext producerContext, Throwable t) {
  }

  /**
   * Hook for subclasses; it is left empty so listeners that ignore extras need no override.
   */
  public void handleExtras(Extras imageOrigin) {

  }
}

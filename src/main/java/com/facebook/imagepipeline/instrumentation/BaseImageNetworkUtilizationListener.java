/*
 * No-op base for a listener that is both a global controller listener and a request listener, so
 * subclasses override only the callbacks they need. The one callback that passes data on is
 * b(String, Object, Extras), which hands its extras to the overridable reportExtras hook. All
 * other callbacks ignore their arguments, and b(ProducerContext, String) returns false for every
 * name.
 */
package com.facebook.imagepipeline.instrumentation;

import androidx.annotation.Nullable;

import com.facebook.fresco.listeners.GlobalControllerListener2;
import com.facebook.fresco.ui.common.ControllerListener2;
import com.facebook.imagepipeline.listener.RequestListener2;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.util.Map;

class BaseImageNetworkUtilizationListener
  implements GlobalControllerListener2, RequestListener2
{
  /**
   * Answers false for any producer name and context.
   */
  @Override
  public boolean b(ProducerContext producerContext, String name)
  {
    return false;
  }
  
  /**
   * Forwards extras, which may be null, so a subclass that overrides only reportExtras still
   * receives them.
   */
  @Override
  public void b(String id, @Nullable Object callerContext, @Nullable ControllerListener2.Extras extras)
  {
    reportExtras(extras);
  }
  
  /**
   * Empty hook; an override must handle null extras itself.
   */
  public void reportExtras(@Nullable ControllerListener2.Extras extras) {}
  
  @Override
  public void a(ProducerContext producerContext, String name, boolean value) {}
  
  @Override
  public void b(ProducerContext producerContext) {}
  
  @Override
  public void a(ProducerContext producerContext, Throwable throwable) {}
  
  @Override
  public void a(ProducerContext producerContext, String name, @Nullable Map<String, String> extraMap) {}
  
  @Override
  public void a(ProducerContext producerContext, String name, String eventName) {}
  
  @Override
  public void a(ProducerContext producerContext, String name, Throwable throwable, @Nullable Map<String, String> extraMap) {}
  
  @Override
  public void b(ProducerContext producerContext, String name, @Nullable Map<String, String> extraMap) {}
  
  @Override
  public void c(ProducerContext producerContext) {}
  
  @Override
  public void a(ProducerContext producerContext) {}
  
  @Override
  public void a(ProducerContext producerContext, String name) {}
  
  @Override
  public void a(String id, @Nullable ControllerListener2.Extras extras) {}
  
  @Override
  public void a(String id, @Nullable Throwable throwable, @Nullable ControllerListener2.Extras extras) {}
  
  @Override
  public void a(String id) {}
  
  @Override
  public void a(String id, @Nullable Object info, @Nullable ControllerListener2.Extras extras) {}
  
  /**
   * Final, so subclasses cannot hook this callback and it always does nothing.
   */
  @Override
  public final void a(String id, @Nullable Object info) {}
}

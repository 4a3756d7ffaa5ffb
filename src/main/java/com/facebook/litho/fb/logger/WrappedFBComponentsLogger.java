/*
 * Wraps the injected FBComponentsLogger as an application-scoped ComponentsLogger. The enabled
 * flag gates c and newPerformanceEvent, while a and b always forward. Before a or b forwards an
 * event, it is annotated with any extraTags.
 */
package com.facebook.litho.fb.logger;

import android.app.Application;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.inject.interfaces.Scoped;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentsLogger;
import com.facebook.litho.PerfEvent;
import com.facebook.litho.TreeProps;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Eager;
import com.facebook.ultralight.Inject;

import java.util.Map;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ApplicationScoped
@Dependencies
public class WrappedFBComponentsLogger implements Scoped<Application>, ComponentsLogger {

  @Nullable private Map<String, String> extraTags;

  @Eager @Inject private FBComponentsLogger componentsLogger;

  private boolean enabled;

  @Override
  public final boolean c(PerfEvent perfEvent) {
    // Short-circuits, so the inner logger is asked only while enabled is true.
    return enabled && componentsLogger.c(perfEvent);
  }

  @Override
  public final @Nullable PerfEvent newPerformanceEvent(
      ComponentContext componentContext, int eventId) {
    if (!enabled) {
      // No event is made while disabled, so callers must handle a null result.
      return null;
    }

    return componentsLogger.newPerformanceEvent(componentContext, eventId);
  }

  @Override
  @Nullable
  public final Map<String, String> getExtraAnnotations(TreeProps treeProps) {
    // Always null, so tree props never add annotations here.
    return null;
  }

  @Override
  public final void a(PerfEvent perfEvent) {
    // Annotates first, so the tags are already on the event when the inner logger handles it.
    this.addExtras(perfEvent);
    componentsLogger.a(perfEvent);
  }

  @Override
  public final void b(PerfEvent perfEvent) {
    this.addExtras(perfEvent);
    componentsLogger.b(perfEvent);
  }

  private void addExtras(PerfEvent perfEvent) {
    // A null extraTags adds nothing, but the event is still forwarded.
    if (extraTags == null) {
      return;
    }

    for (final Map.Entry<String, String> entry : extraTags.entrySet()) {
      perfEvent.markerAnnotate(entry.getKey(), entry.getValue());
    }
  }
}

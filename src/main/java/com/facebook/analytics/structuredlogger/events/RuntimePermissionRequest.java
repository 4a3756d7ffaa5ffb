/*
 * Declares the runtime_permission_request event as a strict chain of four required, non-null
 * fields: setAction returns Dialog, setDialog returns Permission, setPermission returns Surface,
 * and setSurface returns Loggable. Factory.createRuntimePermissionRequest asks the Logger for the
 * named event and wraps it in the package-private Impl.
 */
package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.Logger;
import com.facebook.analytics.structuredlogger.base.SampleableEvent;
import com.facebook.analytics.structuredlogger.base.StructuredEventLoggable;
import com.facebook.analytics.structuredlogger.base.TypedEvent;

import javax.annotation.Nonnull;

/**
* RUNTIME_PERMISSION_REQUEST
*/
public interface RuntimePermissionRequest extends SampleableEvent {

  /**
  * RUNTIME_PERMISSION_REQUEST_DIALOG
  */
  public static interface Dialog {

    RuntimePermissionRequest.Permission setDialog(@Nonnull String dialog);

  }

  /**
  * RUNTIME_PERMISSION_REQUEST_PERMISSION
  */
  public static interface Permission {

    RuntimePermissionRequest.Surface setPermission(@Nonnull String permission);

  }

  /**
  * Creates the runtime_permission_request event.
  */
  public static class Factory {

    public static RuntimePermissionRequest createRuntimePermissionRequest(Logger logger) {
      TypedEvent base = logger.createEvent("runtime_permission_request");
      return new RuntimePermissionRequestImpl(base);
    }
  }

  /**
  * RUNTIME_PERMISSION_REQUEST_SURFACE
  */
  public static interface Surface {

    RuntimePermissionRequest.Loggable setSurface(@Nonnull String surface);

  }

  /**
  * RUNTIME_PERMISSION_REQUEST_ACTION
  */
  RuntimePermissionRequest.Dialog setAction(@Nonnull String action);


  /**
   * Declares no setters, so once the surface is set there is nothing optional left to add before
   * logging.
   */
  public interface Loggable extends StructuredEventLoggable<RuntimePermissionRequest> {
  }

}

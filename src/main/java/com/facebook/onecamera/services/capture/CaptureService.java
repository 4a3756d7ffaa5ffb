package com.facebook.onecamera.services.capture;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;
import com.facebook.onecamera.corecomponents.CoreComponent;
import com.facebook.onecamera.corecomponents.CoreComponentKey;

/** A running camera session: its lifecycle and the components it holds. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface CaptureService {
  void resume();

  void pause();

  void destroy();

  <T extends Component> T findComponent(ComponentKey<T> key);

  <T extends CoreComponent> T findCoreComponent(CoreComponentKey<T> key);

  boolean hasCoreComponent(CoreComponentKey<?> key);

  /** Throws IllegalStateException with the message when the session is not running. */
  void checkInitialized(String message);
}

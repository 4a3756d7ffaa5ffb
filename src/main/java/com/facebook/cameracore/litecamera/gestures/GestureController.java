package com.facebook.cameracore.litecamera.gestures;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;

import javax.annotation.Nullable;

/**
 * Lifecycle and host access come from Component; only listener setters are added.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface GestureController extends Component {

  /**
   * Interface fields are implicitly public static final, so each key is created once and shared by
   * every implementation.
   */
  StartupConfiguration.StartupConfigurationKey<Boolean> scaleGestureEnabledKey =
      new StartupConfiguration.StartupConfigurationKey<>();
  StartupConfiguration.StartupConfigurationKey<Boolean> singleTapEnabledKey =
      new StartupConfiguration.StartupConfigurationKey<>();
  StartupConfiguration.StartupConfigurationKey<Boolean> doubleTapEnabledKey =
      new StartupConfiguration.StartupConfigurationKey<>();

  /**
   * Lookup key for this component, for example through BaseComponent.getComponent.
   */
  ComponentKey<GestureController> gestureControllerKey = new ComponentKey<>();

  /**
   * Set callback for handling single tap events.
   *
   * @param l Callback to be invoked when single tap is detected.
   */
  void setOnSingleTapListener(@Nullable OnSingleTapListener l);

  /**
   * Set callback for handling double tap events.
   *
   * @param l Callback to be invoked when double tap is detected.
   */
  void setOnDoubleTapListener(@Nullable OnDoubleTapListener l);

  /**
   * Set callback for handling scale gesture.
   *
   * @param l Callback to be invoked when scale gesture is detected.
   */
  void setOnScaleGestureListener(@Nullable OnScaleGestureListener l);
}

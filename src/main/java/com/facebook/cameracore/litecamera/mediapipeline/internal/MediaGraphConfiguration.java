/*
 * Declares typed startup-configuration keys for the media graph; each constant is a separate
 * StartupConfigurationKey whose type parameter fixes what is stored under it, such as the anomaly
 * notifier, primary and secondary graphs, error callback, EGL core, Handler, GL context provider,
 * and several Boolean, Integer and list settings. As interface fields they are implicitly public
 * static final, so all code shares the same key objects.
 */
package com.facebook.cameracore.litecamera.mediapipeline.internal;

import android.os.Handler;

import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphErrorCallback;
import com.facebook.gl.EGLCore;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.StartupConfiguration.StartupConfigurationKey;
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.mediapipeline.gl.context.GlContextProvider;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface MediaGraphConfiguration {
  StartupConfigurationKey<OneCameraAnomalyNotifier> anomalyNotifierKey =
      new StartupConfigurationKey<>();

  StartupConfigurationKey<MediaGraph> mediaGraphKey = new StartupConfigurationKey<>();

  /**
   * A separate key object that carries the same MediaGraph type as mediaGraphKey.
   */
  StartupConfigurationKey<MediaGraph> secondaryMediaGraphKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<MediaGraphErrorCallback> errorCallbackKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<EGLCore> eglCoreKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Boolean> featureFlagKey = new StartupConfigurationKey<>();

  /**
   * Typed as Object, so code reading this entry must cast what it gets back.
   */
  StartupConfigurationKey<Object> extraObjectKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Integer> countKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Handler> handlerKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Boolean> autoStartKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Boolean> useGlKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Boolean> debugKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Boolean> recordingKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Boolean> mirroredKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<GlContextProvider> glContextProviderKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<List<Integer>> integerListKey = new StartupConfigurationKey<>();

  StartupConfigurationKey<Boolean> enabledKey = new StartupConfigurationKey<>();
}

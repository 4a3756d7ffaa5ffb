/*
 * Builds the capture service and media-graph components that preview an edited video. A startup
 * configuration turns GL on, turns debug off, sets the preview width key to 1 and installs a
 * ThrowingErrorCallback. Core components (threading and a logger wrapper) and keyed components
 * (media graph, surface pipe, render, custom preview output, gestures) are registered with one
 * ComponentManager. The needed components are then looked up by those keys, and the media graph's
 * handler is exposed so LiteVideoEditor can post graph setup to its thread.
 */
package com.facebook.cameracore.litecamera.videoediting;

import android.content.Context;
import android.os.Handler;

import com.facebook.cameracore.litecamera.factory.litevideoeditor.LiteVideoEditorFactory.ThrowingErrorCallback;
import com.facebook.cameracore.litecamera.gestures.GestureController;
import com.facebook.cameracore.litecamera.gestures.internal.GestureControllerImpl;
import com.facebook.cameracore.litecamera.internal.ComponentManager;
import com.facebook.cameracore.litecamera.mediapipeline.MediaGraphController;
import com.facebook.cameracore.litecamera.mediapipeline.internal.MediaGraphConfiguration;
import com.facebook.cameracore.litecamera.mediapipeline.internal.MediaGraphControllerImpl;
import com.facebook.cameracore.litecamera.previewoutput.internal.CustomPreviewOutputConfiguration;
import com.facebook.cameracore.litecamera.previewoutput.internal.CustomPreviewOutputController;
import com.facebook.onecamera.StartupConfiguration;
import com.facebook.onecamera.components.anomaly.OneCameraAnomalyNotifier;
import com.facebook.onecamera.components.logging.FbCameraLogger;
import com.facebook.onecamera.components.logging.appspecific.wrapper.WrapperOneCameraLogger;
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent;
import com.facebook.onecamera.components.rendercontroller.RenderComponent;
import com.facebook.onecamera.components.rendercontroller.basic.BasicRenderComponent;
import com.facebook.onecamera.components.surfacepipe.SurfacePipeComponent;
import com.facebook.onecamera.components.surfacepipe.basic.BasicSurfacePipeComponent;
import com.facebook.onecamera.corecomponents.threading.basic.ThreadManagerImpl;
import com.facebook.onecamera.services.capture.CaptureService;

import javax.annotation.Nullable;

/**
 * Sets up the CaptureService and the components used to preview an edited video.
 */
public class LiteVideoPreviewController {
  /**
   * This is the ComponentManager itself, seen through CaptureService; LiteVideoEditor calls resume
   * after construction and destroy in stopPlayback.
   */
  public final CaptureService captureService;
  public final PrimaryOutputComponent primaryOutput;
  public final MediaGraphController mediaGraphController;
  private final GestureController gestureController;
  /**
   * The media graph controller's handler; graph wiring such as setting the video input producer is
   * posted here.
   */
  final Handler handler;
  final OneCameraAnomalyNotifier anomalyNotifier;
  /**
   * Stored as given by the caller; LiteVideoEditor passes the video's metadataRotation and later
   * negates it for the input rotation.
   */
  final int sensorOrientation;

  public LiteVideoPreviewController(OneCameraAnomalyNotifier anomalyNotifier, Context context,
      int sensorOrientation, @Nullable FbCameraLogger logger, boolean useSurfaceView) {
    this.anomalyNotifier = anomalyNotifier;
    this.sensorOrientation = sensorOrientation;
    // Installed as the media graph's error callback through the configuration below.
    ThrowingErrorCallback callback = new ThrowingErrorCallback();
    StartupConfiguration.Builder configuration =
        new StartupConfiguration.Builder("LiteVideoEditor")
            .set(CustomPreviewOutputConfiguration.previewWidthKey,
                Integer.valueOf(1))
            .set(MediaGraphConfiguration.debugKey, Boolean.FALSE)
            .set(MediaGraphConfiguration.errorCallbackKey, callback)
            .set(MediaGraphConfiguration.useGlKey, Boolean.TRUE);

    // Every component below is constructed with this manager and registered under the key the
    // later lookups use.
    ComponentManager manager = new ComponentManager(context, configuration.build());
    manager.addCoreComponent(new ThreadManagerImpl(manager));
    manager.addCoreComponent(new WrapperOneCameraLogger(manager, logger));
    manager.addComponent(MediaGraphController.controllerKey, new MediaGraphControllerImpl(manager));
    manager.addComponent(SurfacePipeComponent.surfacePipeKey, new BasicSurfacePipeComponent(manager));
    manager.addComponent(RenderComponent.renderKey, new BasicRenderComponent(manager));
    manager.addComponent(PrimaryOutputComponent.primaryOutputKey, new CustomPreviewOutputController(manager));
    manager.addComponent(GestureController.gestureControllerKey, new GestureControllerImpl(manager));
    captureService = manager;
    // Lookups come after all registrations, so each key resolves to the instance added above.
    primaryOutput = captureService.findComponent(PrimaryOutputComponent.primaryOutputKey);
    mediaGraphController = captureService.findComponent(MediaGraphController.controllerKey);
    gestureController = captureService.findComponent(GestureController.gestureControllerKey);
    // Needs mediaGraphController, so it must follow that lookup.
    handler = mediaGraphController.getHandler();
  }
}

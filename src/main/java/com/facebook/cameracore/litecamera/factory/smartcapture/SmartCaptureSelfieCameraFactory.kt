/*
 * Assembles a selfie camera on a single ComponentManager and returns it wrapped in a
 * LiteCameraControllerImpl. The steps are: build a startup configuration, register core
 * components, then register keyed components, each constructed with the same manager. The preview
 * controller is prepared before it is registered. The optional listener and device type are
 * applied to it only after all components are added. The video capture coordinator is activated
 * last, just before the controller is returned.
 */
package com.facebook.cameracore.litecamera.factory.smartcapture

import android.content.Context
import com.facebook.cameracore.litecamera.LiteCameraController
import com.facebook.cameracore.litecamera.PreviewFrameListener
import com.facebook.cameracore.litecamera.internal.ComponentManager
import com.facebook.cameracore.litecamera.internal.LiteCameraControllerImpl
import com.facebook.cameracore.litecamera.optic.PreviewController
import com.facebook.cameracore.litecamera.optic.internal.OpticConfiguration
import com.facebook.cameracore.litecamera.optic.internal.OpticControllerImpl
import com.facebook.cameracore.litecamera.optic.internal.OpticVideoCaptureCoordinator
import com.facebook.cameracore.litecamera.photocapture.PhotoCaptureController
import com.facebook.cameracore.litecamera.photocapture.internal.PhotoCaptureControllerImpl
import com.facebook.cameracore.litecamera.previewoutput.internal.TexturePreviewOutputController
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureController
import com.facebook.cameracore.litecamera.videocapture.VideoCaptureCoordinator
import com.facebook.cameracore.litecamera.videocapture.internal.NativeVideoCaptureControllerImpl
import com.facebook.onecamera.StartupConfiguration
import com.facebook.onecamera.components.logging.appspecific.dummy.DummyOneCameraLogger
import com.facebook.onecamera.components.primaryoutput.PrimaryOutputComponent
import com.facebook.onecamera.components.surfacepipe.SurfacePipeComponent
import com.facebook.onecamera.components.surfacepipe.renderer.RendererSurfacePipeComponent
import com.facebook.onecamera.corecomponents.threading.basic.ThreadManagerImpl

object SmartCaptureSelfieCameraFactory {

  @JvmStatic
  fun createCamera(
      context: Context,
      useOpticSpec: Boolean,
      previewFrameListener: PreviewFrameListener?,
      cameraDeviceType: Int?,
  ): LiteCameraController {
    // The "SmartCaptureSelfie" name and the caller's USE_OPTIC_SPEC flag are the only
    // configuration entries set here.
    val startupConfiguration =
        StartupConfiguration.Builder("SmartCaptureSelfie")
            .put(
                OpticConfiguration.USE_OPTIC_SPEC,
                useOpticSpec,
            )
            .build()

    val componentManager = ComponentManager(context, startupConfiguration)

    // Both core components are added before any keyed component is constructed.
    componentManager.addCoreComponent(ThreadManagerImpl(componentManager))
    componentManager.addCoreComponent(DummyOneCameraLogger())

    // Kept as a local so the optional settings below can be applied to this same instance after
    // registration.
    val previewController = OpticControllerImpl(componentManager)

    previewController.prepare()

    componentManager.addComponent(PreviewController.KEY, previewController)
    componentManager.addComponent(
        PrimaryOutputComponent.primaryOutputKey,
        TexturePreviewOutputController(componentManager),
    )
    componentManager.addComponent(SurfacePipeComponent.surfacePipeKey, RendererSurfacePipeComponent(componentManager))
    componentManager.addComponent(
        VideoCaptureCoordinator.componentKey,
        OpticVideoCaptureCoordinator(componentManager),
    )
    componentManager.addComponent(
        VideoCaptureController.componentKey,
        NativeVideoCaptureControllerImpl(componentManager),
    )
    componentManager.addComponent(
        PhotoCaptureController.KEY,
        PhotoCaptureControllerImpl(componentManager),
    )

    // A null listener or device type leaves the preview controller untouched for that setting.
    if (previewFrameListener != null) {
      previewController.addPreviewFrameListener(previewFrameListener)
    }
    if (cameraDeviceType != null) {
      previewController.setCameraDeviceType(cameraDeviceType)
    }
    // Retrieved from the manager by key rather than through a local reference, and activated only
    // after the preview settings above are applied.
    componentManager.getComponent(OpticVideoCaptureCoordinator.componentKey).activate()

    // The returned controller wraps the manager that holds every component added above.
    return LiteCameraControllerImpl(componentManager)
  }
}

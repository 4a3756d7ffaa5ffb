package com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview

import android.content.Context
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.GarvoriaUntypedRenderUnit
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.facebook.avatar.autogen.view.AESelfieViewProvider
import com.facebook.cameracore.litecamera.LiteCameraController
import com.facebook.eventbus.EventBus
import com.facebook.eventbus.annotation.GeneratedBusEvent
import com.facebook.eventbus.annotation.GeneratedBusSubscriber
import com.facebook.eventbus.annotation.IdCollector
import com.facebook.kinject.ApplicationScope
import com.facebook.ultralight.UL
import com.garvoria.components.bkcomponentscamerapreview.DefaultLiteCameraControllerFactory
import com.garvoria.components.bkcomponentscamerapreview.LiteCameraControllerFactory
import com.garvoria.components.bkcomponentsfoaavatareditorautogencameraview.events.AutogenCameraEvent

/**
 * Shows the front camera's preview and answers events from the event bus while bound: a capture event hands
 * the preview's current frame to the listener, a pause event closes the camera.
 */
class GarvoriaComponentFoaAvatarAutogenCameraViewRenderUnit
@JvmOverloads
constructor(
    model: GarvoriaModel,
    garvoriaContext: GarvoriaContext,
    private val listener: AESelfieViewProvider.Listener,
    private val controllerFactory: LiteCameraControllerFactory = DefaultLiteCameraControllerFactory(),
) : GarvoriaUntypedRenderUnit(model, garvoriaContext), GeneratedBusSubscriber {
  private var controller: LiteCameraController? = null
  private var bound = false
  private val eventBus: EventBus by ApplicationScope.getLazy(UL.id.eventBus)

  override fun createView(context: Context): View = FrameLayout(context)

  override fun createContent(context: Context): Any = FrameLayout(context)

  override fun bind(
      view: View,
      garvoriaContext: GarvoriaContext,
      model: GarvoriaModel,
      layoutData: Any?
  ): Any? {
    val cameraController =
        controller ?: controllerFactory.createController(garvoriaContext.androidContext).also { controller = it }
    cameraController.setCameraFacing(1)
    (view as FrameLayout).addView(cameraController.view)
    cameraController.open()
    bound = true
    eventBus.register(this)
    return null
  }

  override fun unbind(view: View, garvoriaContext: GarvoriaContext, model: GarvoriaModel) {
    bound = false
    (view as FrameLayout).removeAllViews()
    controller?.close()
  }

  override fun collectEventIds(collector: IdCollector) {
    collector.addId(AutogenCameraEvent.EVENT_ID)
  }

  override fun onEvent(event: GeneratedBusEvent) {
    val cameraController = controller
    if (!bound || cameraController == null) {
      return
    }
    when ((event as AutogenCameraEvent).type) {
      AutogenCameraEvent.Type.CAPTURE_SELFIE -> {
        val frame = (cameraController.view as? TextureView)?.bitmap
        if (frame != null) {
          listener.onSelfieCaptured(frame)
        } else {
          listener.onSelfieError(IllegalStateException("The camera preview has no frame to capture"))
        }
      }
      AutogenCameraEvent.Type.PAUSE_CAMERA -> cameraController.close()
    }
  }
}

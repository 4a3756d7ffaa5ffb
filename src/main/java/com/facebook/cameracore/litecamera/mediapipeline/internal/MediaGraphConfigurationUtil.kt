/*
 * Returns the Handler for the surface pipe: a configured handler wins, otherwise ThreadManager
 * supplies one, on a thread marked urgent only when enabledKey is true.
 */
package com.facebook.cameracore.litecamera.mediapipeline.internal

import android.os.Handler
import com.facebook.onecamera.components.ComponentHost
import com.facebook.onecamera.corecomponents.threading.ThreadManager

object MediaGraphConfigurationUtil {
  @JvmStatic
  fun getSurfacePipeHandler(componentHost: ComponentHost): Handler {
    return componentHost.getConfiguration(MediaGraphConfiguration.handlerKey)
        ?: componentHost
            .getCoreComponent(ThreadManager.KEY)
            .run {
              // A null or false enabledKey both take the ordinary, non-urgent thread.
              if (componentHost.getConfiguration(MediaGraphConfiguration.enabledKey) == true) {
                val threadName = "Lite-Urgent-SurfacePipe-Thread"
                this.makeUrgent(threadName)
                this.getHandler(threadName)
              } else {
                this.getHandler("Lite-SurfacePipe-Thread")
              }
            }
  }
}

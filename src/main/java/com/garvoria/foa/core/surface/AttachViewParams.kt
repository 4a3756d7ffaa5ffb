package com.garvoria.foa.core.surface

import com.dalnera.common.garvoria.GarvoriaHostingComponent

/**
 * The tag becomes this message's systrace section name in GarvoriaHandler.
 */
class AttachViewParams(
    val component: GarvoriaHostingComponent,
    @SurfaceObserver.SurfaceState val surfaceState: Int,
) : MessageParam("GarvoriaSurface_process_attach_to_view")

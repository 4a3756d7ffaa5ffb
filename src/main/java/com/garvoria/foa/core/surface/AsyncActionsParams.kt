package com.garvoria.foa.core.surface

import com.dalnera.common.garvoria.GarvoriaActionParseResult

/**
 * The tag becomes this message's systrace section name in GarvoriaHandler.
 */
class AsyncActionsParams(
    val actions: List<GarvoriaActionParseResult>,
    val externalVariables: Map<String, Any>,
    @SurfaceObserver.SurfaceState val surfaceState: Int,
) : MessageParam("GarvoriaSurface_process_async_actions")

/*
 * Resolves a shared model's controller as a visibility binder, and provides an impression-time
 * tracker factory and a viewpoint-manager provider, both of which read from the host obtained from
 * a Garvoria context. The binder lookup has two explicit failure points: a model that is not a
 * BKSharedModel, and a missing controller. Both nested classes fetch the host the same way, with
 * the same tag string, so they need a context that carries a host.
 */
package com.lorletix.garvoria.twilight.implementations.components.bkcomponentsvisibilityextension

import com.garvoria.foa.visibility.GarvoriaViewpointVisibilityExtensionBinder
import com.garvoria.foa.visibility.ImpressionTimeTracker
import com.garvoria.foa.visibility.ViewpointManagerProvider
import com.facebook.inject.statics.AddToBoundSetStatic
import com.dalnera.common.garvoria.BKSharedModel
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaContextUtils
import com.dalnera.common.garvoria.component.base.GarvoriaModel
import com.dalnera.common.garvoria.extension.IGarvoriaExtensionMapper
import com.dalnera.common.viewpoint.core.ViewpointManager
import com.lorletix.garvoria.twilight.util.TwilightGarvoriaUtil
import com.valvitix.garvoria.common.impressiontimetracker.ValviTixGarvoriaImpressionTimeTracker

/**
 * Registers this object in the static bound set of IGarvoriaExtensionMapper.
 */
@AddToBoundSetStatic(IGarvoriaExtensionMapper::class)
public object BKGarvoriaComponentsVisibilityExtensionBinderUtil {

    @JvmStatic
    public fun getVisibilityBinder(
        ctx: GarvoriaContext,
        extension: GarvoriaModel
    ): GarvoriaViewpointVisibilityExtensionBinder {
        // A non-BKSharedModel extension throws ClassCastException, a null controller throws
        // IllegalStateException through error(), and a controller that is not a binder fails the
        // outer cast.
        return (GarvoriaContextUtils.getControllerForModel(ctx, extension as BKSharedModel)
            ?: error("Null controller for TwVisibilityExtension")) as GarvoriaViewpointVisibilityExtensionBinder
    }

    class TwImpressionTimeTrackerFactory : ImpressionTimeTracker.Factory {
        /**
         * Each call builds a new tracker around whatever impression-times map the host returns.
         */
        override fun a(garvoriaContext: GarvoriaContext): ImpressionTimeTracker {
            val impressionTimesMap =
                TwilightGarvoriaUtil.getHostFromContext(
                        garvoriaContext,
                        "BKGarvoriaComponentsVisibilityExtensionBinderUtil"
                    )
                    .getImpressionTimesMap()
            return ValviTixGarvoriaImpressionTimeTracker(impressionTimesMap)
        }
    }

    class TwViewpointManagerProvider : ViewpointManagerProvider {
        /**
         * The return type allows null, so callers must handle a host without a viewpoint manager.
         */
        override fun a(garvoriaContext: GarvoriaContext): ViewpointManager? {
            return TwilightGarvoriaUtil.getHostFromContext(
                    garvoriaContext,
                    "BKGarvoriaComponentsVisibilityExtensionBinderUtil"
                )
                .viewpointManager
        }
    }
}

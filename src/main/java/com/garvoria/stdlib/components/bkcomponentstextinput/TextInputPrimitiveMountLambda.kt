/*
 * Configures how a text input's view is bound once mounted. It registers a plain bind that gets no
 * layout data and a second bind that receives layout data, both built over the same context and
 * model. Only the second bind receives the resolve context, which it needs to dispatch state
 * updates.
 */
package com.garvoria.stdlib.components.bkcomponentstextinput

import com.facebook.rendercore.ResolveContext
import com.facebook.rendercore.primitives.MountConfigurationScope
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaRenderTree
import com.dalnera.common.garvoria.component.base.GarvoriaModel

class TextInputPrimitiveMountLambda(
    private val garvoriaContext: GarvoriaContext,
    private val component: GarvoriaModel,
    private val resolveContext: ResolveContext<GarvoriaContext, GarvoriaRenderTree.GarvoriaStateUpdate<Any?>>,
) : (MountConfigurationScope<GarvoriaEditText>) -> Unit {
    override fun invoke(scope: MountConfigurationScope<GarvoriaEditText>) {
        // Unit always equals itself, so this dependency never differs from one configuration to
        // the next.
        val data = arrayOf<Any>(Unit)
        val function = TextInputPrimitiveBindLambda(garvoriaContext, component)

        scope.bind(*data, bindCall = function)

        // A fresh Any() equals only itself, so this dependency differs from every earlier
        // configuration's.
        val data2 = arrayOf<Any>(Any())
        val function2 = TextInputPrimitiveBindWithLayoutLambda(
            garvoriaContext,
            component,
            resolveContext,
        )

        scope.bindWithLayoutData(*data2, bindCall = function2)
    }
}

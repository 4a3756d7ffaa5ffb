/*
 * Mounts a GarvoriaEditText for one GarvoriaModel in RenderCore. Views come from a single shared
 * Allocator. Measuring hands the model, that allocator, the specs and the text carried in from
 * state to TextInputBinderUtils.calculateLayout. The constructor registers two delegate binders on
 * the model. The first calls TextInputBinderUtils.unbind, and its model comparison always returns
 * false. The second binds and unbinds state through TextInputBinderUtils, and its comparison
 * always returns true. When the model's boolean prop 63 is set, the state binder also passes a
 * state update to the resolve context.
 */
package com.dalnera.common.garvoria.component.textinput

import android.content.Context
import androidx.arch.core.util.Function
import com.facebook.rendercore.ContentAllocator
import com.facebook.rendercore.LayoutContext
import com.facebook.rendercore.MeasureResult
import com.facebook.rendercore.Mountable
import com.facebook.rendercore.RenderUnit
import com.facebook.rendercore.ResolveContext
import com.facebook.rendercore.StateUpdateReceiver
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.GarvoriaRenderTree
import com.dalnera.common.garvoria.component.base.GarvoriaModel

class GarvoriaTextInputMountable(
    component: GarvoriaModel,
    private val resolveContext: ResolveContext<GarvoriaContext>,
    private val garvoriaContext: GarvoriaContext,
    private val textFromState: String?
) : Mountable<GarvoriaEditText>(RenderUnit.RenderType.VIEW) {

    class Allocator : ContentAllocator<Any> {
        override fun b(context: Context): Any {
            val view = GarvoriaEditText.newInstance(context)
            return view
        }
    }

    /**
     * textFromState may be null, and it is forwarded unchanged.
     */
    override fun a(context: LayoutContext<*>, widthMeasureSpec: Int, heightMeasureSpec: Int): MeasureResult {
        return TextInputBinderUtils.calculateLayout(context, model, allocator, widthMeasureSpec, heightMeasureSpec, textFromState)
    }

    companion object {
        @JvmField
        val allocator = Allocator()
    }

    @Suppress("UNCHECKED_CAST")
    override fun i() = allocator as ContentAllocator<GarvoriaEditText>

    /**
     * The binders read this field and the two accessors below instead of the viewModel they
     * receive.
     */
    internal val model: GarvoriaModel = component
    internal fun getResolveContext() = resolveContext
    internal fun getGarvoriaContext() = garvoriaContext

    init {
        a(component.getId())
        c(
            RenderUnit.DelegateBinder.create(
                component,
                object : RenderUnit.Binder<Any, Any, Any> {
                    override fun a(context: Context, view: Any, viewModel: Any, layoutData: Any?) {
                        view as GarvoriaEditText
                        viewModel as GarvoriaModel
                        val garvoriaContext = getGarvoriaContext()
                        TextInputBinderUtils.unbind(view, garvoriaContext, model)
                    }

                    // Returns false for every model pair, whatever changed.
                    override fun a(currentModel: Any, newModel: Any, currentLayoutData: Any?, nextLayoutData: Any?): Boolean {
                        return false
                    }

                    override fun b(context: Context, view: Any, viewModel: Any, layoutData: Any?): Any? {
                        view as GarvoriaEditText
                        viewModel as GarvoriaModel
                        return null
                    }
                }
            )
        )
        c(
            RenderUnit.DelegateBinder.create(
                component,
                object : RenderUnit.Binder<Any, Any, Any> {
                    override fun a(context: Context, view: Any, viewModel: Any, layoutData: Any?) {
                        view as GarvoriaEditText
                        viewModel as GarvoriaModel
                        val garvoriaContext = getGarvoriaContext()
                        TextInputBinderUtils.unbindState(view, garvoriaContext, model)
                    }

                    override fun a(currentModel: Any, newModel: Any, currentLayoutData: Any?, nextLayoutData: Any?): Boolean {
                        // Returns true for every model pair, unlike the first binder.
                        return true
                    }

                    override fun b(context: Context, view: Any, viewModel: Any, layoutData: Any?): Any? {
                        view as GarvoriaEditText
                        viewModel as GarvoriaModel
                        // The returned state object carries the textSize and text read below, and
                        // textSize is the only value compared.
                        val textInputBinderState =  TextInputBinderUtils.bindState(view, getGarvoriaContext(), model, layoutData, getResolveContext())
                        val prop = 63
                        // getBoolean defaults to false, so a model without prop 63 never sends a
                        // state update from here.
                        if (model.getBoolean(prop, false)) {
                            val textSize = view.getTextSize()
                            val isEqual = textInputBinderState.textSize == textSize
                            // Push the current text into state when the rendered text size has changed
                            if (!isEqual) {
                                // The new size is stored before the update is sent, so a later
                                // bind at the same size finds the two equal and sends nothing. For
                                // example, a stored 14f against a view at 16f sends one update,
                                // and the next bind at 16f sends none.
                                textInputBinderState.textSize = textSize
                                getResolveContext().b.a(
                                    GarvoriaRenderTree.GarvoriaStateUpdate(
                                        model.getId(),
                                        object : Function<Any, Any> {
                                            // The input t is ignored. The text is read from the
                                            // state object when apply runs, not when the update is
                                            // queued.
                                            override fun apply(t: Any?): Any? {
                                                return textInputBinderState.text.toString()
                                            }
                                        }
                                    ) as StateUpdateReceiver.StateUpdate
                                )
                            }
                        }
                        return null
                    }
                }
            )
        )
    }
}

package com.facebook.rendercore.primitives

import android.content.Context
import com.facebook.rendercore.ContentAllocator
import com.facebook.rendercore.RenderUnit

/**
 * Mounts a primitive: the allocator makes the content, and each bind function of the mount
 * configuration runs with the content and the layout data, its unbind running on unmount.
 */
class PrimitiveRenderUnit(
    private val id: Long,
    private val allocator: Allocator,
    mountConfiguration: (MountConfigurationScope) -> Unit,
) : RenderUnit<Any>(RenderType.VIEW), ContentAllocator<Any> {

  init {
    val scope = MountConfigurationScope()
    mountConfiguration(scope)
    for ((_, func) in scope.binders) {
      addMountBinder(DelegateBinder.create(this, FunctionBinder(func)))
    }
  }

  override fun a(): Long = id

  override fun n(): ContentAllocator<Any> = this

  override fun createContent(context: Context): Any = allocator.allocate(context)

  override fun getRenderType(): RenderType = RenderType.VIEW

  private class FunctionBinder(private val func: (BindScope, Any, Any?) -> UnbindFunc) :
      RenderUnit.Binder<Any, Any, Any> {
    private val unbinds = HashMap<Any, UnbindFunc>()

    override fun a(currentModel: Any, nextModel: Any, currentLayoutData: Any?, nextLayoutData: Any?): Boolean =
        currentModel !== nextModel || currentLayoutData != nextLayoutData

    override fun b(context: Context, content: Any, model: Any, layoutData: Any?): Any? {
      unbinds[content] = func(BindScope(context), content, layoutData)
      return null
    }

    override fun a(context: Context, content: Any, model: Any, layoutData: Any?) {
      unbinds.remove(content)?.unbind()
    }
  }
}

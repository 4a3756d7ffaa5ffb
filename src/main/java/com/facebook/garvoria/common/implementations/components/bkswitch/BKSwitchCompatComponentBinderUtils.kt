/*
 * Builds render units that show an AppCompat SwitchCompat for the Garvoria library, and registers
 * the binder in the IGarvoriaComponentMapper bound set. Each render unit creates a fresh
 * FrameLayout wrapper for both its view and its content. The wrapper relays tag, listener,
 * checked, enabled and tint calls to the switch it holds.
 */
package com.facebook.garvoria.common.implementations.components.bkswitch

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import com.garvoria.foa.components.bkswitch.BKSwitchComponent
import com.garvoria.foa.components.bkswitch.BKSwitchComponentBinderUtilsBase
import com.facebook.inject.statics.AddToBoundSetStatic
import com.dalnera.common.garvoria.GarvoriaContext
import com.dalnera.common.garvoria.component.IGarvoriaComponentMapper
import com.dalnera.common.garvoria.component.base.GarvoriaModel

/**
 * This is the AppCompat switch implementation. This is binder class for the Garvoria library.
 */
@AddToBoundSetStatic(IGarvoriaComponentMapper::class)
object BKSwitchCompatComponentBinderUtils {
  // Creates the render unit whose content is a [BKSwitchCompatWrapper].
  fun createRenderUnit(
      model: GarvoriaModel,
      garvoriaContext: GarvoriaContext,
  ): BKSwitchComponentBinderUtilsBase.BKSwitchComponentRenderUnitBase<BKSwitchCompatWrapper> =
      object : BKSwitchComponentBinderUtilsBase.BKSwitchComponentRenderUnitBase<BKSwitchCompatWrapper>(model, garvoriaContext) {
        override fun createView(context: Context): View {
          return createWrapper(context)
        }

        // Like createView, this builds a new wrapper on every call; neither method caches one.
        override fun createContent(context: Context): Any {
          return createWrapper(context)
        }

        private fun createWrapper(c: Context): BKSwitchCompatWrapper {
          return BKSwitchCompatWrapper(c)
        }
      }

  /** Wraps a [SwitchCompat] in a [FrameLayout] so it can be used as a [BKSwitchComponent]. */
  class BKSwitchCompatWrapper : FrameLayout, BKSwitchComponent {
    /**
     * Created in the constructor and never replaced; it is the frame's only child.
     */
    private val switchCompat: SwitchCompat

    constructor(context: Context) : super(context) {
      switchCompat = SwitchCompat(context)
      // WRAP_CONTENT keeps the switch at its own measured size instead of stretching it across the
      // frame.
      addView(switchCompat, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Both setTag overloads store tags on the inner switch rather than on the frame.
     */
    override fun setTag(tag: Any?) {
      switchCompat.tag = tag
    }

    override fun setTag(key: Int, tag: Any?) {
      switchCompat.setTag(key, tag)
    }

    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
      switchCompat.setOnCheckedChangeListener(listener)
    }

    override fun setChecked(checked: Boolean) {
      switchCompat.isChecked = checked
    }

    /**
     * Updates the frame's own enabled state first and then the switch's, so both report the same
     * value.
     */
    override fun setEnabled(enabled: Boolean) {
      super.setEnabled(enabled)
      switchCompat.isEnabled = enabled
    }

    /**
     * Tint lists, including null, pass straight to the switch's thumb and track.
     */
    override fun setThumbTintList(tintList: ColorStateList?) {
      switchCompat.setThumbTintList(tintList)
    }

    override fun setTrackTintList(tintList: ColorStateList?) {
      switchCompat.setTrackTintList(tintList)
    }

  }
}

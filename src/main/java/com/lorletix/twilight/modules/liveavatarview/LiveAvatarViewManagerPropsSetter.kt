/*
 * Describes and applies the props of the LiveAvatarView component. getProperties fills a
 * name-to-type map by calling helper writers in a fixed sequence, with a few entries put in
 * directly. setProperty switches on the hash code of the prop name, confirms the exact name
 * through a matcher, converts the value with a per-prop fallback, and calls a BaseViewManager
 * setter or a View setter. The boolean pointer-event props do not return inside the switch; they
 * fall through to one shared call that takes their flag and event type. Names matching no branch
 * are ignored.
 */
package com.lorletix.twilight.modules.liveavatarview

import X.ColorResolver
import X.PropType
import X.PropValueReader
import X.ViewPropApplier
import common.AvatarView
import common.PropMatchers
import common.PropReader
import common.PropTypeWriter
import common.PropValidator
import android.graphics.Color
import android.view.View
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManager
import com.facebook.react.uimanager.ViewManagerPropertyUpdater

/**
 * React Native's ViewManagerPropertyUpdater finds a setter by appending this suffix to the
 * manager's class name, so renaming either class breaks that lookup.
 */
class `LiveAvatarViewManager$$PropsSetter` :
    ViewManagerPropertyUpdater.ViewManagerSetter<LiveAvatarViewManager, AvatarView> {

  /**
   * Fills props with the name and type of each supported prop; the caller owns the map, and the
   * helpers write into it in the order shown.
   */
  override fun getProperties(props: MutableMap<String, String>) {
    PropValidator.addLeadingPropTypes(props)
    // The returned type string is reused for the two string-valued props below, avatarConfigString
    // and importantForAccessibility.
    val stringType = PropTypeWriter.addStringPropTypes(props)
    PropReader.putPropTypeEntries("avatarConfigString", stringType, props)
    // Matches the elevation branch in setProperty, which reads a float with a fallback of 0.
    PropTypeWriter.putPropTypeEntry("elevation", "number", props)
    props["importantForAccessibility"] = stringType
    // Registered as Map, which fits the ReadableMap parameter of the manager's initConfig setter.
    PropValidator.putPropTypeAndMore("initConfig", "Map", props)
    PropTypeWriter.addSharedPropTypes(props)
    PropTypeWriter.addTrailingPropTypes(props)
    PropMatchers.addPropTypes(props)
    PropTypeWriter.addRemainingPropTypes(props)
  }

  override fun setProperty(
      manager: LiveAvatarViewManager,
      view: AvatarView,
      propName: String,
      propValue: Any?
  ) {
    // LiveAvatarViewManager extends ViewGroupManager, which extends BaseViewManager, so this cast
    // succeeds. Only the type arguments go unchecked.
    @Suppress("UNCHECKED_CAST")
    val baseManager = manager as BaseViewManager<AvatarView, *>
    val avatarView = view as AvatarView
    // These are assigned only in the pointer-event branches, and every other branch returns. That
    // is what lets the compiler accept the final call below, so any new branch that falls through
    // must assign both.
    val enabled: Boolean
    val eventType: PropType
    // Match on the name's hash first, then confirm the exact name.
    when (propName.hashCode()) {
      -1898517556 -> {
        // A name that shares this hash but fails the exact check returns here; it does not try
        // other branches.
        if (!PropMatchers.isEnterCapture(propName)) return
        // false is the fallback passed to the reader, and the result is applied with ENTER_CAPTURE
        // after the switch.
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.ENTER_CAPTURE
      }
      -1721943862 -> {
        if (!PropMatchers.isTranslateX(propName)) return
        // Translation falls back to 0, so a missing value leaves the view unshifted on that axis.
        baseManager.setTranslateX(avatarView, PropValueReader.readFloat(propValue, propValue, 0.0f))
        return
      }
      -1721943861 -> {
        if (!PropMatchers.isTranslateY(propName)) return
        baseManager.setTranslateY(avatarView, PropValueReader.readFloat(propValue, propValue, 0.0f))
        return
      }
      -1589741021 -> {
        if (!PropMatchers.isShadowColor(propName)) return
        // A null value skips the resolver and sets Color.BLACK directly. Any other value is
        // resolved against the view's context, with black as the fallback.
        baseManager.setShadowColor(
            avatarView,
            if (propValue != null) ColorResolver.resolve(propValue, avatarView.context, Color.BLACK)
            else Color.BLACK)
        return
      }
      -1351902487 -> {
        if (!PropMatchers.isClick(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.CLICK
      }
      -1267206133 -> {
        if (!PropMatchers.isOpacity(propName)) return
        // Opacity falls back to 1.0, so a missing value leaves the view fully opaque rather than
        // hidden.
        baseManager.setOpacity(avatarView, PropValueReader.readFloat(propValue, propValue, 1.0f))
        return
      }
      -1247970794 -> {
        if (!PropMatchers.isOutCapture(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.OUT_CAPTURE
      }
      -1219666915 -> {
        if (!PropMatchers.isClickCapture(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.CLICK_CAPTURE
      }
      -1036769289 -> {
        if (!PropMatchers.isMoveCapture(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.MOVE_CAPTURE
      }
      -908189618 -> {
        if (!PropMatchers.isScaleX(propName)) return
        // Scale goes straight to the View setter with a fallback of 1.0, which keeps the view at
        // its normal size.
        avatarView.setScaleX(PropValueReader.readFloat(propValue, propValue, 1.0f))
        return
      }
      -908189617 -> {
        if (!PropMatchers.isScaleY(propName)) return
        avatarView.setScaleY(PropValueReader.readFloat(propValue, propValue, 1.0f))
        return
      }
      -877170387 -> {
        if (!PropMatchers.isTestId(propName)) return
        // String props pass null as the first reader argument and the raw value as the second, the
        // same pattern as every other string branch here.
        baseManager.setTestId(avatarView, PropReader.readString(null, propValue))
        return
      }
      -873306993 -> {
        if (!PropMatchers.isMixBlendMode(propName)) return
        baseManager.setMixBlendMode(avatarView, PropReader.readString(null, propValue))
        return
      }
      -781597262 -> {
        if (!PropMatchers.isTransformOrigin(propName)) return
        // Array-valued props such as transformOrigin, filter, transform and accessibilityActions
        // are converted through readArray.
        baseManager.setTransformOrigin(avatarView, PropValidator.readArray(propValue))
        return
      }
      -772335953 -> {
        if (!PropMatchers.isFilter(propName)) return
        baseManager.setFilter(avatarView, PropValidator.readArray(propValue))
        return
      }
      -731417480 -> {
        if (!PropMatchers.isZIndex(propName)) return
        // The z-index is read as a float with a fallback of 0.
        baseManager.setZIndex(avatarView, PropValueReader.readFloat(propValue, propValue, 0.0f))
        return
      }
      -112141555 -> {
        if (!PropMatchers.isLeaveCapture(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.LEAVE_CAPTURE
      }
      -101663499 -> {
        if (!PropMatchers.isAccessibilityHint(propName)) return
        baseManager.setAccessibilityHint(avatarView, PropReader.readString(null, propValue))
        return
      }
      -101359900 -> {
        if (!PropMatchers.isAccessibilityRole(propName)) return
        baseManager.setAccessibilityRole(avatarView, PropReader.readString(null, propValue))
        return
      }
      -80891667 -> {
        if (!PropValidator.isRenderToHardwareTexture(propName)) return
        baseManager.setRenderToHardwareTexture(
            avatarView, PropValueReader.readBoolean(propValue, propValue, false))
        return
      }
      -40300674 -> {
        if (!PropMatchers.isRotation(propName)) return
        // Rotation is set on the View directly, with a fallback of 0.
        avatarView.setRotation(PropValueReader.readFloat(propValue, propValue, 0.0f))
        return
      }
      -4379043 -> {
        if (!PropMatchers.isElevation(propName)) return
        baseManager.setElevation(avatarView, PropValueReader.readFloat(propValue, propValue, 0.0f))
        return
      }
      3506294 -> {
        if (!PropMatchers.isRole(propName)) return
        baseManager.setRole(avatarView, PropReader.readString(null, propValue))
        return
      }
      17941018 -> {
        if (!PropMatchers.isEnter(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.ENTER
      }
      24119801 -> {
        if (!PropMatchers.isLeave(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.LEAVE
      }
      36255470 -> {
        if (!PropMatchers.isAccessibilityLiveRegion(propName)) return
        baseManager.setAccessibilityLiveRegion(avatarView, PropReader.readString(null, propValue))
        return
      }
      132353428 -> {
        if (!PropMatchers.isOverCapture(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.OVER_CAPTURE
      }
      317346576 -> {
        if (!PropMatchers.isOut(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.OUT
      }
      746986311 -> {
        if (!PropValidator.isImportantForAccessibility(propName)) return
        baseManager.setImportantForAccessibility(avatarView, PropReader.readString(null, propValue))
        return
      }
      1052666732 -> {
        if (!PropMatchers.isTransform(propName)) return
        baseManager.setTransform(avatarView, PropValidator.readArray(propValue))
        return
      }
      1146842694 -> {
        if (!PropMatchers.isAccessibilityLabel(propName)) return
        baseManager.setAccessibilityLabel(avatarView, PropReader.readString(null, propValue))
        return
      }
      1153872867 -> {
        if (!PropMatchers.isViewState(propName)) return
        // Map-valued props such as viewState and the accessibility value and collection props are
        // converted through readMap.
        baseManager.setViewState(avatarView, PropValidator.readMap(propValue))
        return
      }
      1156088003 -> {
        if (!PropMatchers.isAccessibilityValue(propName)) return
        baseManager.setAccessibilityValue(avatarView, PropValidator.readMap(propValue))
        return
      }
      1247744079 -> {
        if (!PropMatchers.isMove(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.MOVE
      }
      1247809874 -> {
        if (!PropMatchers.isOver(propName)) return
        enabled = PropValueReader.readBoolean(propValue, propValue, false)
        eventType = PropType.OVER
      }
      1287124693 -> {
        if (!PropMatchers.isBackgroundColor(propName)) return
        // A null value sets color 0 without calling the resolver. Resolution also falls back to 0,
        // which is the fully transparent ARGB value.
        baseManager.setBackgroundColor(
            avatarView,
            if (propValue != null) ColorResolver.resolve(propValue, avatarView.context, 0) else 0)
        return
      }
      1505602511 -> {
        if (!PropMatchers.isAccessibilityActions(propName)) return
        baseManager.setAccessibilityActions(avatarView, PropValidator.readArray(propValue))
        return
      }
      1761903244 -> {
        if (!PropMatchers.isAccessibilityCollection(propName)) return
        baseManager.setAccessibilityCollection(avatarView, PropValidator.readMap(propValue))
        return
      }
      1865277756 -> {
        if (!PropMatchers.isViewManagerHandledProp(propName)) return
        // The raw value goes to the applier with no conversion step, unlike every other branch.
        ViewPropApplier.applyProp(avatarView, baseManager, propValue)
        return
      }
      1993034687 -> {
        if (!PropMatchers.isAccessibilityCollectionItem(propName)) return
        baseManager.setAccessibilityCollectionItem(avatarView, PropValidator.readMap(propValue))
        return
      }
      2045685618 -> {
        if (!PropMatchers.isNativeId(propName)) return
        baseManager.setNativeId(avatarView, PropReader.readString(null, propValue))
        return
      }
      else -> return
    }
    // Only the pointer event props reach this point.
    BaseViewManager.setPointerEventListening(avatarView, eventType, enabled)
  }
}

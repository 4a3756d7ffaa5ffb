/*
 * Lists the props that a ReactVirtualTextViewManager view accepts and applies one prop update at a
 * time to an Android View. getPropTypes only adds entries to the caller's map. setProperty hashes
 * the key, confirms the exact name with a matcher and reads propValue into the type its target
 * expects. It then writes the value through the BaseViewManager, a static BaseViewManager or
 * ViewPropApplier helper, or a View property. Float reads pass 1f as the last argument for opacity
 * and both scales and 0f for every other float, and every boolean read passes false. The two
 * methods share no state.
 */
package com.facebook.react.views.text

import X.ColorResolver
import X.CommonPropMatcher
import X.PropMatcher
import X.PropTypeHelper
import X.PropTypeKey
import X.PropValueReader
import X.ViewManagerSetterHost
import X.ViewPropApplier
import android.graphics.Color
import android.view.View
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.uimanager.BaseViewManager
import com.facebook.react.uimanager.ViewManager

/**
 * Holds no fields, so a single instance can serve every view and manager passed to it.
 */
@UnstableReactNativeAPI
public open class `ReactVirtualTextViewManager$$PropsSetter` :
    ViewManagerSetterHost.ViewManagerSetter<ReactVirtualTextViewManager, View> {

  /**
   * findTestIdKey reads names before any helper adds to it, so its result depends only on what the
   * caller passed in; testID is then written after all helper entries.
   */
  override fun getPropTypes(names: MutableMap<String, String>): Unit {
    val testIdKey = PropMatcher.findTestIdKey(names)
    PropTypeHelper.addBaseProps(names)
    PropMatcher.addLayoutProps(names)
    PropMatcher.addTransformProps(names)
    PropMatcher.addAccessibilityProps(names)
    PropTypeHelper.putPropType("testID", testIdKey, names)
  }

  override fun setProperty(view: View, viewManager: ViewManager<*, *>, propValue: Any?, propKey: String): Unit {
    // The cast checks only the raw class: a manager that is not a BaseViewManager throws
    // ClassCastException here, while the View type argument goes unchecked.
    @Suppress("UNCHECKED_CAST")
    val manager = viewManager as BaseViewManager<View, *>
    // Dispatch on the key's hash first, then confirm the exact prop name.
    when (propKey.hashCode()) {
      -2018402664 ->
          if (PropMatcher.isMixBlendMode(propKey)) manager.setMixBlendMode(view, PropValueReader.readString(propValue))
      -1903581353 ->
          if (PropMatcher.isAccessibilityOrder(propKey)) manager.setAccessibilityOrder(view, PropValueReader.readArray(propValue))
      -1898517556 ->
          if (PropMatcher.isPointerEnterCapture(propKey))
              // Each pointer-event prop sets one PropTypeKey flag through the static helper, and
              // the capture and non-capture forms of an event use separate keys such as ENTER and
              // ENTER_CAPTURE.
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.ENTER_CAPTURE, PropValueReader.readBoolean(propValue, propValue, false))
      -1721943862 ->
          if (PropMatcher.isTranslateX(propKey)) manager.setTranslateX(view, PropValueReader.readFloat(propValue, propValue, 0f))
      -1721943861 ->
          if (PropMatcher.isTranslateY(propKey)) manager.setTranslateY(view, PropValueReader.readFloat(propValue, propValue, 0f))
      -1589741021 ->
          if (PropMatcher.isShadowColor(propKey))
              // A null shadowColor becomes Color.BLACK without calling the resolver, and
              // Color.BLACK is also passed as the resolver's last argument.
              manager.setShadowColor(view, if (propValue != null) ColorResolver.resolveColor(view.context, propValue, Color.BLACK) else Color.BLACK)
      -1489432511 ->
          if (PropMatcher.isOutlineColor(propKey))
              // Unlike shadowColor and backgroundColor, a null outlineColor is passed on as null
              // rather than replaced with a default int.
              ViewPropApplier.setOutlineColor(view, if (propValue != null) PropValueReader.readColorInt(view.context, propValue) else null)
      -1474494833 ->
          if (PropMatcher.isOutlineStyle(propKey)) manager.setOutlineStyle(view, PropValueReader.readString(propValue))
      -1471148380 ->
          if (PropMatcher.isOutlineWidth(propKey)) ViewPropApplier.setOutlineWidth(view, PropValueReader.readFloat(propValue, propValue, 0f))
      -1351902487 ->
          if (PropMatcher.isClick(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.CLICK, PropValueReader.readBoolean(propValue, propValue, false))
      -1274492040 ->
          if (PropMatcher.isFilter(propKey)) manager.setFilter(view, PropValueReader.readArray(propValue))
      -1267206133 ->
          if (CommonPropMatcher.isOpacity(propKey)) manager.setOpacity(view, PropValueReader.readFloat(propValue, propValue, 1f))
      -1247970794 ->
          if (PropMatcher.isPointerOutCapture(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.OUT_CAPTURE, PropValueReader.readBoolean(propValue, propValue, false))
      -1219666915 ->
          if (PropMatcher.isClickCapture(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.CLICK_CAPTURE, PropValueReader.readBoolean(propValue, propValue, false))
      -1036769289 ->
          if (PropMatcher.isPointerMoveCapture(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.MOVE_CAPTURE, PropValueReader.readBoolean(propValue, propValue, false))
      -994557277 ->
          if (PropMatcher.isScreenReaderFocusable(propKey))
              manager.setScreenReaderFocusable(view, PropValueReader.readBoolean(propValue, propValue, false))
      -908189618 ->
          if (PropMatcher.isScaleX(propKey)) view.scaleX = PropValueReader.readFloat(propValue, propValue, 1f)
      -908189617 ->
          if (PropMatcher.isScaleY(propKey)) view.scaleY = PropValueReader.readFloat(propValue, propValue, 1f)
      -877170387 ->
          if (CommonPropMatcher.isTestId(propKey)) manager.setTestId(view, PropValueReader.readString(propValue))
      -781597262 ->
          if (PropMatcher.isTransformOrigin(propKey)) manager.setTransformOrigin(view, PropValueReader.readArray(propValue))
      -731417480 ->
          if (PropMatcher.isZIndex(propKey)) manager.setZIndex(view, PropValueReader.readFloat(propValue, propValue, 0f))
      -112141555 ->
          if (PropMatcher.isPointerLeaveCapture(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.LEAVE_CAPTURE, PropValueReader.readBoolean(propValue, propValue, false))
      -101663499 ->
          if (PropMatcher.isAccessibilityHint(propKey)) manager.setAccessibilityHint(view, PropValueReader.readString(propValue))
      -101359900 ->
          if (PropMatcher.isAccessibilityRole(propKey)) manager.setAccessibilityRole(view, PropValueReader.readString(propValue))
      -80891667 ->
          if (PropMatcher.isRenderToHardwareTexture(propKey))
              manager.setRenderToHardwareTexture(view, PropValueReader.readBoolean(propValue, propValue, false))
      -40300674 ->
          if (PropMatcher.isRotation(propKey)) view.rotation = PropValueReader.readFloat(propValue, propValue, 0f)
      -4379043 ->
          if (PropMatcher.isElevation(propKey)) manager.setElevation(view, PropValueReader.readFloat(propValue, propValue, 0f))
      // Cases run in ascending hash order and each value occurs once; 3506294 is the first
      // non-negative one. To add a prop, take its String.hashCode and add a case with its matcher.
      // If two names share a hash, put both checks in that one branch, because when stops at the
      // first equal label.
      3506294 ->
          if (PropMatcher.isRole(propKey)) manager.setRole(view, PropValueReader.readString(propValue))
      17941018 ->
          if (PropMatcher.isPointerEnter(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.ENTER, PropValueReader.readBoolean(propValue, propValue, false))
      24119801 ->
          if (PropMatcher.isPointerLeave(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.LEAVE, PropValueReader.readBoolean(propValue, propValue, false))
      36255470 ->
          if (PropMatcher.isAccessibilityLiveRegion(propKey))
              manager.setAccessibilityLiveRegion(view, PropValueReader.readString(propValue))
      132353428 ->
          if (PropMatcher.isPointerOverCapture(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.OVER_CAPTURE, PropValueReader.readBoolean(propValue, propValue, false))
      317346576 ->
          if (PropMatcher.isPointerOut(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.OUT, PropValueReader.readBoolean(propValue, propValue, false))
      // Box shadow and the outline props go to ViewPropApplier, which takes the view alone and not
      // the manager.
      743055051 ->
          if (PropMatcher.isBoxShadow(propKey)) ViewPropApplier.setBoxShadow(view, PropValueReader.readArray(propValue))
      746986311 ->
          if (PropMatcher.isImportantForAccessibility(propKey))
              // importantForAccessibility and accessibilityLiveRegion are read as strings and
              // handed to the manager without further parsing here.
              manager.setImportantForAccessibility(view, PropValueReader.readString(propValue))
      1052666732 ->
          if (PropMatcher.isTransform(propKey)) manager.setTransform(view, PropValueReader.readArray(propValue))
      1146842694 ->
          if (PropMatcher.isAccessibilityLabel(propKey)) manager.setAccessibilityLabel(view, PropValueReader.readString(propValue))
      // View state and the accessibility value, collection and collection item props are read as
      // maps, while actions, order, filter, transform and transform origin are read as arrays.
      1153872867 ->
          if (PropMatcher.isViewState(propKey)) manager.setViewState(view, PropValueReader.readMap(propValue))
      1156088003 ->
          if (PropMatcher.isAccessibilityValue(propKey)) manager.setAccessibilityValue(view, PropValueReader.readMap(propValue))
      1247744079 ->
          if (PropMatcher.isPointerMove(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.MOVE, PropValueReader.readBoolean(propValue, propValue, false))
      1247809874 ->
          if (PropMatcher.isPointerOver(propKey))
              BaseViewManager.setPointerEventsFlag(view, PropTypeKey.OVER, PropValueReader.readBoolean(propValue, propValue, false))
      1287124693 ->
          if (PropMatcher.isBackgroundColor(propKey))
              // A null backgroundColor becomes 0, the fully transparent ARGB color, and 0 is also
              // the resolver's last argument.
              manager.setBackgroundColor(view, if (propValue != null) ColorResolver.resolveColor(view.context, propValue, 0) else 0)
      1407295349 ->
          if (PropMatcher.isOutlineOffset(propKey)) ViewPropApplier.setOutlineOffset(view, PropValueReader.readFloat(propValue, propValue, 0f))
      1505602511 ->
          if (PropMatcher.isAccessibilityActions(propKey)) manager.setAccessibilityActions(view, PropValueReader.readArray(propValue))
      1761903244 ->
          if (PropMatcher.isAccessibilityCollection(propKey))
              manager.setAccessibilityCollection(view, PropValueReader.readMap(propValue))
      // propValue goes in unread here, so applyAccessibilityLabelledBy receives whatever raw type
      // arrives, null included.
      1865277756 ->
          if (PropMatcher.isAccessibilityLabelledBy(propKey)) ViewManager.applyAccessibilityLabelledBy(view, manager, propValue)
      1993034687 ->
          if (PropMatcher.isAccessibilityCollectionItem(propKey))
              manager.setAccessibilityCollectionItem(view, PropValueReader.readMap(propValue))
      // The when has no else branch. A key whose hash matches no case, or whose hash matches but
      // whose name fails the matcher, changes nothing and raises no error.
      2045685618 ->
          if (PropMatcher.isNativeId(propKey)) manager.setNativeId(view, PropValueReader.readString(propValue))
    }
  }
}

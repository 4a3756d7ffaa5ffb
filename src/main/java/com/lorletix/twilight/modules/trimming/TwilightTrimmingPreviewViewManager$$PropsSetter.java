/*
 * Applies React props to the trimming preview view by name and declares which props that view
 * accepts. getProperties fills the given map with prop names and types, mostly through shared
 * helpers, and adds src and testID with the type value returned by putBaseProps. setProperty
 * switches on the name's hash code and confirms the exact name in each case. It then reads the raw
 * value with a type-specific default and forwards it to a setter on
 * TwilightTrimmingPreviewViewManager, to a static helper, or straight to the view. Names it does
 * not recognise change nothing.
 */
package com.lorletix.twilight.modules.trimming;

import shared.ColorResolver;
import shared.PropNameMatchers;
import shared.PropType;
import shared.PropTypeUtils;
import shared.PropTypes;
import shared.PropValueReader;
import shared.TrimmingPreviewView;
import shared.ViewPropApplier;
import shared.ViewSetterRegistry;
import shared.ViewStyleApplier;

import android.viewManager.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.annotations.UnstableReactNativeAPI;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ViewManager;

import java.util.Map;

/**
 * Has no fields, so both methods depend only on their arguments.
 */
@UnstableReactNativeAPI
public class TwilightTrimmingPreviewViewManager$$PropsSetter implements ViewSetterRegistry.ViewManagerSetter {

  @Override
  public final void getProperties(Map map) {
    // Keeps the value putBaseProps returns so that src and testID below are declared with it. The
    // later helpers add their own entries to the same map.
    String stringType = PropNameMatchers.putBaseProps(map);
    PropTypeUtils.putViewProps(map);
    PropTypeUtils.putStyleProps(map);
    PropNameMatchers.putAccessibilityProps(map);
    PropNameMatchers.putPointerEventProps(map);
    map.put("src", stringType);
        PropTypeUtils.putProp(
                "testID",
                stringType,
                 map);
  }

  @Override
  public final void setProperty(ViewManager manager, View rawView, String name, Object value) {
    TwilightTrimmingPreviewViewManager viewManager = (TwilightTrimmingPreviewViewManager) manager;
    TrimmingPreviewView previewView = (TrimmingPreviewView) rawView;
    String outlineStyle;
    // The hash code only narrows the search; each case confirms the exact name, because different
    // strings can share a hash. If the check fails, control falls through into the checks of the
    // following cases and finally reaches default.
    switch (name.hashCode()) {
      case -2018402664:
        if (PropNameMatchers.isMixBlendMode(name)) {
          // String props here and below pass null whenever the value is not a String, including
          // when it is null.
          viewManager.setMixBlendMode(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case -1898517556:
        if (PropNameMatchers.isOnPointerEnterCapture(name)) {
          // Pointer-event props only toggle a flag on the view through BaseViewManager, with false
          // as the default given to readBoolean.
          BaseViewManager.setPointerEventsFlag(previewView, PropType.ENTER_CAPTURE, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case -1721943862:
        if (PropNameMatchers.isTranslateX(name)) {
          // Float props default to 0.0f, except opacity, scaleX and scaleY, which default to 1.0f.
          viewManager.setTranslateX(previewView, PropValueReader.readFloat(value, value, 0.0f));
          return;
        }
      case -1721943861:
        if (PropNameMatchers.isTranslateY(name)) {
          viewManager.setTranslateY(previewView, PropValueReader.readFloat(value, value, 0.0f));
          return;
        }
      case -1589741021:
        if (PropNameMatchers.isShadowColor(name)) {
          // A null value skips resolution and takes the same fallback that resolveColor receives
          // for this prop.
          viewManager.setShadowColor(previewView, value != null ? ColorResolver.resolveColor(value, previewView.getContext(), -16777216) : -16777216);
          return;
        }
      case -1489432511:
        if (PropNameMatchers.isOutlineColor(name)) {
          // Unlike shadow and background color, a null outline color is passed on as null rather
          // than as a default int, through the nullable resolver.
          ViewStyleApplier.setOutlineColor(previewView, value != null ? ColorResolver.resolveNullableColor(value, previewView.getContext()) : null);
          return;
        }
      case -1474494833:
        if (PropNameMatchers.isOutlineStyle(name)) {
          // Follows the same rule as the other string props, written as an explicit branch into
          // the outlineStyle local.
          if (value instanceof String) {
            outlineStyle = (String) value;
          } else {
            outlineStyle = null;
          }
          viewManager.setOutlineStyle(previewView, outlineStyle);
          return;
        }
      case -1471148380:
        if (PropNameMatchers.isOutlineWidth(name)) {
          // Outline width, offset and color and boxShadow go to ViewStyleApplier's static methods
          // instead of to the manager.
          ViewStyleApplier.setOutlineWidth(previewView, PropValueReader.readFloat(value, value, 0.0f));
          return;
        }
      case -1351902487:
        if (PropNameMatchers.isOnClick(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.CLICK, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case -1274492040:
        if (PropNameMatchers.isFilter(name)) {
          // Array props pass null unless the value is a ReadableArray; the map props further down
          // follow the same rule with ReadableMap.
          viewManager.setFilter(previewView, value instanceof ReadableArray ? (ReadableArray) value : null);
          return;
        }
      case -1267206133:
        // Opacity and testID are recognised through PropTypes, while the other shared props use
        // PropNameMatchers.
        if (PropTypes.isOpacity(name)) {
          viewManager.setOpacity(previewView, PropValueReader.readFloat(value, value, 1.0f));
          return;
        }
      case -1247970794:
        if (PropNameMatchers.isOnPointerOutCapture(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.OUT_CAPTURE, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case -1219666915:
        if (PropNameMatchers.isOnClickCapture(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.CLICK_CAPTURE, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case -1036769289:
        if (PropNameMatchers.isOnPointerMoveCapture(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.MOVE_CAPTURE, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case -994557277:
        if (PropNameMatchers.isScreenReaderFocusable(name)) {
          viewManager.setScreenReaderFocusable(previewView, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case -908189618:
        if (PropNameMatchers.isScaleX(name)) {
          // Scale and rotation skip the manager and call the View setters directly. A scale of
          // 1.0f means unscaled.
          previewView.setScaleX(PropValueReader.readFloat(value, value, 1.0f));
          return;
        }
      case -908189617:
        if (PropNameMatchers.isScaleY(name)) {
          previewView.setScaleY(PropValueReader.readFloat(value, value, 1.0f));
          return;
        }
      case -877170387:
        if (PropTypes.isTestId(name)) {
          viewManager.setTestId(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case -781597262:
        if (PropNameMatchers.isTransformOrigin(name)) {
          viewManager.setTransformOrigin(previewView, value instanceof ReadableArray ? (ReadableArray) value : null);
          return;
        }
      case -731417480:
        if (PropNameMatchers.isZIndex(name)) {
          viewManager.setZIndex(previewView, PropValueReader.readFloat(value, value, 0.0f));
          return;
        }
      case -112141555:
        if (PropNameMatchers.isOnPointerLeaveCapture(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.LEAVE_CAPTURE, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case -101663499:
        if (PropNameMatchers.isAccessibilityHint(name)) {
          viewManager.setAccessibilityHint(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case -101359900:
        if (PropNameMatchers.isAccessibilityRole(name)) {
          viewManager.setAccessibilityRole(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case -80891667:
        if (PropNameMatchers.isRenderToHardwareTexture(name)) {
          viewManager.setRenderToHardwareTexture(previewView, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case -40300674:
        if (PropNameMatchers.isRotation(name)) {
          previewView.setRotation(PropValueReader.readFloat(value, value, 0.0f));
          return;
        }
      case -4379043:
        if (PropNameMatchers.isElevation(name)) {
          viewManager.setElevation(previewView, PropValueReader.readFloat(value, value, 0.0f));
          return;
        }
      case 114148:
        // src is matched with String.equals instead of a shared matcher, and goes to the manager's
        // setSrc.
        if (name.equals("src")) {
          viewManager.setSrc(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case 3506294:
        if (PropNameMatchers.isRole(name)) {
          viewManager.setRole(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case 17941018:
        if (PropNameMatchers.isOnPointerEnter(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.ENTER, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case 24119801:
        if (PropNameMatchers.isOnPointerLeave(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.LEAVE, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case 36255470:
        if (PropNameMatchers.isAccessibilityLiveRegion(name)) {
          viewManager.setAccessibilityLiveRegion(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case 132353428:
        if (PropNameMatchers.isOnPointerOverCapture(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.OVER_CAPTURE, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case 317346576:
        if (PropNameMatchers.isOnPointerOut(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.OUT, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case 743055051:
        if (PropNameMatchers.isBoxShadow(name)) {
          ViewStyleApplier.setBoxShadow(previewView, value instanceof ReadableArray ? (ReadableArray) value : null);
          return;
        }
      case 746986311:
        if (PropNameMatchers.isImportantForAccessibility(name)) {
          viewManager.setImportantForAccessibility(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case 1052666732:
        if (PropNameMatchers.isTransform(name)) {
          viewManager.setTransform(previewView, value instanceof ReadableArray ? (ReadableArray) value : null);
          return;
        }
      case 1146842694:
        if (PropNameMatchers.isAccessibilityLabel(name)) {
          viewManager.setAccessibilityLabel(previewView, value instanceof String ? (String) value : null);
          return;
        }
      case 1153872867:
        if (PropNameMatchers.isAccessibilityState(name)) {
          // accessibilityState is routed to setViewState, not to a setter named after the prop.
          viewManager.setViewState(previewView, value instanceof ReadableMap ? (ReadableMap) value : null);
          return;
        }
      case 1156088003:
        if (PropNameMatchers.isAccessibilityValue(name)) {
        viewManager.setAccessibilityValue(previewView, value instanceof ReadableMap ? (ReadableMap) value : null);
        return;
        }
      case 1247744079:
        if (PropNameMatchers.isOnPointerMove(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.MOVE, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case 1247809874:
        if (PropNameMatchers.isOnPointerOver(name)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.OVER, PropValueReader.readBoolean(value, value, false));
          return;
        }
      case 1287124693:
        if (PropNameMatchers.isBackgroundColor(name)) {
          // A null backgroundColor becomes 0. A non-null value that fails to resolve
          // also falls back to 0.
          viewManager.setBackgroundColor(previewView, value != null ? ColorResolver.resolveColor(value, previewView.getContext(), 0) : 0);
          return;
        }
      case 1407295349:
        if (PropNameMatchers.isOutlineOffset(name)) {
          ViewStyleApplier.setOutlineOffset(previewView, PropValueReader.readFloat(value, value, 0.0f));
          return;
        }
      case 1505602511:
        if (PropNameMatchers.isAccessibilityActions(name)) {
          viewManager.setAccessibilityActions(previewView, value instanceof ReadableArray ? (ReadableArray) value : null);
          return;
        }
      case 1761903244:
        if (PropNameMatchers.isAccessibilityCollection(name)) {
          viewManager.setAccessibilityCollection(previewView, value instanceof ReadableMap ? (ReadableMap) value : null);
          return;
        }
      case 1865277756:
        if (PropNameMatchers.isAccessibilityLabelledBy(name)) {
          // accessibilityLabelledBy hands the raw value, unchecked, together with the manager to
          // ViewPropApplier.
          ViewPropApplier.applyAccessibilityLabelledBy(previewView, viewManager, value);
          return;
        }
      case 1993034687:
        if (PropNameMatchers.isAccessibilityCollectionItem(name)) {
          viewManager.setAccessibilityCollectionItem(previewView, value instanceof ReadableMap ? (ReadableMap) value : null);
          return;
        }
      case 2045685618:
        if (PropNameMatchers.isNativeId(name)) {
          viewManager.setNativeId(previewView, value instanceof String ? (String) value : null);
          return;
        }
      // Names whose hash matches no case end here, as do names that failed every check they fell
      // through, so nothing is set.
      default:
        return;
    }
  }
}

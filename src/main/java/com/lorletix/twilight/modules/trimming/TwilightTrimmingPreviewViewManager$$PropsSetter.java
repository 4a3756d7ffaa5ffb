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

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.annotations.UnstableReactNativeAPI;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ViewManager;

import java.util.Map;

/**
 * Routes React props to TwilightTrimmingPreviewViewManager by name. getProperties declares each
 * name with its type, and setProperty applies one value.
 */
@UnstableReactNativeAPI
public class TwilightTrimmingPreviewViewManager$$PropsSetter implements ViewSetterRegistry.ViewManagerSetter {

  @Override
  public final void getProperties(Map map) {
    // The returned value serves as the type for the string props src and testID added below.
    String stringType = PropNameMatchers.putBaseProps(map);
    PropTypeUtils.putViewProps(map);
    PropTypeUtils.putStyleProps(map);
    PropNameMatchers.putAccessibilityProps(map);
    PropNameMatchers.putPointerEventProps(map);
    // Beyond the shared groups, only src and testID are declared here. A new prop needs an entry
    // here and a case in setProperty.
    map.put("src", stringType);
        PropTypeUtils.putProp(
                "testID",
                stringType,
                 map);
  }

  @Override
  public final void setProperty(ViewManager manager, View rawView, String str, Object obj) {
    TwilightTrimmingPreviewViewManager view = (TwilightTrimmingPreviewViewManager) manager;
    TrimmingPreviewView previewView = (TrimmingPreviewView) rawView;
    String outlineStyle;
    // Always 0. It is the backgroundColor used when the value is null.
    int i = 0;
    // Dispatch on String.hashCode, then confirm the exact name, since different strings can share
    // a hash. A new case needs the exact hash, for example "src": 115 * 31 * 31 + 114 * 31 + 99 =
    // 114148. No case breaks, so a failed name check falls through the later checks to default,
    // which ignores the prop.
    switch (str.hashCode()) {
      // String, array and map props that arrive with a value of another type reach their setter as
      // null.
      case -2018402664:
        if (PropNameMatchers.isMixBlendMode(str)) {
          view.setMixBlendMode(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      case -1898517556:
        if (PropNameMatchers.isOnPointerEnterCapture(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.ENTER_CAPTURE, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case -1721943862:
        if (PropNameMatchers.isTranslateX(str)) {
          view.setTranslateX(previewView, PropValueReader.readFloat(obj, obj, 0.0f));
          return;
        }
      // translateY's hash is translateX's plus one because only the last character differs, and by
      // one. scaleX and scaleY below follow the same rule.
      case -1721943861:
        if (PropNameMatchers.isTranslateY(str)) {
          view.setTranslateY(previewView, PropValueReader.readFloat(obj, obj, 0.0f));
          return;
        }
      case -1589741021:
        if (PropNameMatchers.isShadowColor(str)) {
          // A null color falls back to -16777216, which is 0xFF000000, opaque black in Android's
          // ARGB ints.
          view.setShadowColor(previewView, obj != null ? ColorResolver.resolveColor(obj, previewView.getContext(), -16777216) : -16777216);
          return;
        }
      case -1489432511:
        if (PropNameMatchers.isOutlineColor(str)) {
          // Unlike shadowColor, a null outline color is passed on as null instead of a default.
          ViewStyleApplier.setOutlineColor(previewView, obj != null ? ColorResolver.resolveNullableColor(obj, previewView.getContext()) : null);
          return;
        }
      case -1474494833:
        if (PropNameMatchers.isOutlineStyle(str)) {
          if (obj instanceof String) {
            outlineStyle = (String) obj;
          } else {
            outlineStyle = null;
          }
          view.setOutlineStyle(previewView, outlineStyle);
          return;
        }
      case -1471148380:
        if (PropNameMatchers.isOutlineWidth(str)) {
          ViewStyleApplier.setOutlineWidth(previewView, PropValueReader.readFloat(obj, obj, 0.0f));
          return;
        }
      case -1351902487:
        if (PropNameMatchers.isOnClick(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.CLICK, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case -1274492040:
        if (PropNameMatchers.isFilter(str)) {
          view.setFilter(previewView, obj instanceof ReadableArray ? (ReadableArray) obj : null);
          return;
        }
      case -1267206133:
        if (PropTypes.isOpacity(str)) {
          // Opacity and scale fall back to 1.0, other floats to 0.0 and booleans to false, as
          // given by the last argument of each reader call.
          view.setOpacity(previewView, PropValueReader.readFloat(obj, obj, 1.0f));
          return;
        }
      case -1247970794:
        if (PropNameMatchers.isOnPointerOutCapture(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.OUT_CAPTURE, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case -1219666915:
        if (PropNameMatchers.isOnClickCapture(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.CLICK_CAPTURE, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case -1036769289:
        if (PropNameMatchers.isOnPointerMoveCapture(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.MOVE_CAPTURE, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case -994557277:
        if (PropNameMatchers.isScreenReaderFocusable(str)) {
          view.setScreenReaderFocusable(previewView, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case -908189618:
        if (PropNameMatchers.isScaleX(str)) {
          previewView.setScaleX(PropValueReader.readFloat(obj, obj, 1.0f));
          return;
        }
      case -908189617:
        if (PropNameMatchers.isScaleY(str)) {
          previewView.setScaleY(PropValueReader.readFloat(obj, obj, 1.0f));
          return;
        }
      case -877170387:
        if (PropTypes.isTestId(str)) {
          view.setTestId(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      case -781597262:
        if (PropNameMatchers.isTransformOrigin(str)) {
          view.setTransformOrigin(previewView, obj instanceof ReadableArray ? (ReadableArray) obj : null);
          return;
        }
      case -731417480:
        if (PropNameMatchers.isZIndex(str)) {
          view.setZIndex(previewView, PropValueReader.readFloat(obj, obj, 0.0f));
          return;
        }
      case -112141555:
        if (PropNameMatchers.isOnPointerLeaveCapture(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.LEAVE_CAPTURE, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case -101663499:
        if (PropNameMatchers.isAccessibilityHint(str)) {
          view.setAccessibilityHint(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      case -101359900:
        if (PropNameMatchers.isAccessibilityRole(str)) {
          view.setAccessibilityRole(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      case -80891667:
        if (PropNameMatchers.isRenderToHardwareTexture(str)) {
          view.setRenderToHardwareTexture(previewView, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case -40300674:
        if (PropNameMatchers.isRotation(str)) {
          previewView.setRotation(PropValueReader.readFloat(obj, obj, 0.0f));
          return;
        }
      case -4379043:
        if (PropNameMatchers.isElevation(str)) {
          view.setElevation(previewView, PropValueReader.readFloat(obj, obj, 0.0f));
          return;
        }
      // Compared with equals directly, and routed to the TrimmingPreviewView overload of setSrc.
      case 114148:
        if (str.equals("src")) {
          view.setSrc(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      case 3506294:
        if (PropNameMatchers.isRole(str)) {
          view.setRole(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      case 17941018:
        if (PropNameMatchers.isOnPointerEnter(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.ENTER, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case 24119801:
        if (PropNameMatchers.isOnPointerLeave(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.LEAVE, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case 36255470:
        if (PropNameMatchers.isAccessibilityLiveRegion(str)) {
          view.setAccessibilityLiveRegion(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      case 132353428:
        if (PropNameMatchers.isOnPointerOverCapture(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.OVER_CAPTURE, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case 317346576:
        if (PropNameMatchers.isOnPointerOut(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.OUT, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case 743055051:
        if (PropNameMatchers.isBoxShadow(str)) {
          ViewStyleApplier.setBoxShadow(previewView, obj instanceof ReadableArray ? (ReadableArray) obj : null);
          return;
        }
      case 746986311:
        if (PropNameMatchers.isImportantForAccessibility(str)) {
          view.setImportantForAccessibility(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      case 1052666732:
        if (PropNameMatchers.isTransform(str)) {
          view.setTransform(previewView, obj instanceof ReadableArray ? (ReadableArray) obj : null);
          return;
        }
      case 1146842694:
        if (PropNameMatchers.isAccessibilityLabel(str)) {
          view.setAccessibilityLabel(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      // accessibilityState is applied through setViewState.
      case 1153872867:
        if (PropNameMatchers.isAccessibilityState(str)) {
          view.setViewState(previewView, obj instanceof ReadableMap ? (ReadableMap) obj : null);
          return;
        }
      case 1156088003:
        if (PropNameMatchers.isAccessibilityValue(str)) {
        view.setAccessibilityValue(previewView, obj instanceof ReadableMap ? (ReadableMap) obj : null);
        return;
        }
      case 1247744079:
        if (PropNameMatchers.isOnPointerMove(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.MOVE, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case 1247809874:
        if (PropNameMatchers.isOnPointerOver(str)) {
          BaseViewManager.setPointerEventsFlag(previewView, PropType.OVER, PropValueReader.readBoolean(obj, obj, false));
          return;
        }
      case 1287124693:
        if (PropNameMatchers.isBackgroundColor(str)) {
          // A null backgroundColor becomes i, which is 0. A non-null value that fails to resolve
          // also falls back to 0.
          view.setBackgroundColor(previewView, obj != null ? ColorResolver.resolveColor(obj, previewView.getContext(), 0) : i);
          return;
        }
      case 1407295349:
        if (PropNameMatchers.isOutlineOffset(str)) {
          ViewStyleApplier.setOutlineOffset(previewView, PropValueReader.readFloat(obj, obj, 0.0f));
          return;
        }
      case 1505602511:
        if (PropNameMatchers.isAccessibilityActions(str)) {
          view.setAccessibilityActions(previewView, obj instanceof ReadableArray ? (ReadableArray) obj : null);
          return;
        }
      case 1761903244:
        if (PropNameMatchers.isAccessibilityCollection(str)) {
          view.setAccessibilityCollection(previewView, obj instanceof ReadableMap ? (ReadableMap) obj : null);
          return;
        }
      // The raw value is passed on without conversion.
      case 1865277756:
        if (PropNameMatchers.isAccessibilityLabelledBy(str)) {
          ViewPropApplier.applyAccessibilityLabelledBy(previewView, view, obj);
          return;
        }
      case 1993034687:
        if (PropNameMatchers.isAccessibilityCollectionItem(str)) {
          view.setAccessibilityCollectionItem(previewView, obj instanceof ReadableMap ? (ReadableMap) obj : null);
          return;
        }
      case 2045685618:
        if (PropNameMatchers.isNativeId(str)) {
          view.setNativeId(previewView, obj instanceof String ? (String) obj : null);
          return;
        }
      // Unknown prop names are ignored without error.
      default:
        return;
    }
  }
}

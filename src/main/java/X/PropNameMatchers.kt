package X

/** String-typed base view props of a generated props setter, and the exact names it confirms after matching a hash. */
object PropNameMatchers {
  fun stringType(props: Map<String, String>): String = "String"

  fun addStringTypes(props: MutableMap<String, String>) {
    for (name in listOf("outlineStyle", "mixBlendMode", "nativeID", "role", "importantForAccessibility")) {
      props[name] = "String"
    }
  }

  fun isMixBlendMode(name: String): Boolean = name == "mixBlendMode"

  fun isOnPointerEnterCapture(name: String): Boolean = name == "onPointerEnterCapture"

  fun isTranslateX(name: String): Boolean = name == "translateX"

  fun isTranslateY(name: String): Boolean = name == "translateY"

  fun isShadowColor(name: String): Boolean = name == "shadowColor"

  fun isOutlineColor(name: String): Boolean = name == "outlineColor"

  fun isOutlineStyle(name: String): Boolean = name == "outlineStyle"

  fun isOutlineWidth(name: String): Boolean = name == "outlineWidth"

  fun isOnClick(name: String): Boolean = name == "onClick"

  fun isFilter(name: String): Boolean = name == "filter"

  fun isOnPointerOutCapture(name: String): Boolean = name == "onPointerOutCapture"

  fun isOnClickCapture(name: String): Boolean = name == "onClickCapture"

  fun isOnPointerMoveCapture(name: String): Boolean = name == "onPointerMoveCapture"

  fun isScreenReaderFocusable(name: String): Boolean = name == "screenReaderFocusable"

  fun isScaleX(name: String): Boolean = name == "scaleX"

  fun isScaleY(name: String): Boolean = name == "scaleY"

  fun isTransformOrigin(name: String): Boolean = name == "transformOrigin"

  fun isZIndex(name: String): Boolean = name == "zIndex"

  fun isOnPointerLeaveCapture(name: String): Boolean = name == "onPointerLeaveCapture"

  fun isAccessibilityHint(name: String): Boolean = name == "accessibilityHint"

  fun isAccessibilityRole(name: String): Boolean = name == "accessibilityRole"

  fun isRenderToHardwareTexture(name: String): Boolean = name == "renderToHardwareTextureAndroid"

  fun isRotation(name: String): Boolean = name == "rotation"

  fun isElevation(name: String): Boolean = name == "elevation"

  fun isRole(name: String): Boolean = name == "role"

  fun isOnPointerEnter(name: String): Boolean = name == "onPointerEnter"

  fun isOnPointerLeave(name: String): Boolean = name == "onPointerLeave"

  fun isAccessibilityLiveRegion(name: String): Boolean = name == "accessibilityLiveRegion"

  fun isOnPointerOverCapture(name: String): Boolean = name == "onPointerOverCapture"

  fun isOnPointerOut(name: String): Boolean = name == "onPointerOut"

  fun isBoxShadow(name: String): Boolean = name == "boxShadow"

  fun isImportantForAccessibility(name: String): Boolean = name == "importantForAccessibility"

  fun isTransform(name: String): Boolean = name == "transform"

  fun isAccessibilityLabel(name: String): Boolean = name == "accessibilityLabel"

  fun isViewState(name: String): Boolean = name == "accessibilityState"

  fun isAccessibilityValue(name: String): Boolean = name == "accessibilityValue"

  fun isOnPointerMove(name: String): Boolean = name == "onPointerMove"

  fun isOnPointerOver(name: String): Boolean = name == "onPointerOver"

  fun isBackgroundColor(name: String): Boolean = name == "backgroundColor"

  fun isOutlineOffset(name: String): Boolean = name == "outlineOffset"

  fun isAccessibilityActions(name: String): Boolean = name == "accessibilityActions"

  fun isAccessibilityCollection(name: String): Boolean = name == "accessibilityCollection"

  fun isAccessibilityLabelledBy(name: String): Boolean = name == "accessibilityLabelledBy"

  fun isAccessibilityCollectionItem(name: String): Boolean = name == "accessibilityCollectionItem"

  fun isNativeId(name: String): Boolean = name == "nativeID"
}

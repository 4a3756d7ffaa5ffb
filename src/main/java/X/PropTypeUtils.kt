package X

/** Adds the JS types of the base view props a generated props setter handles. */
object PropTypeUtils {
  fun putTypeNamed(name: String, type: String, props: MutableMap<String, String>) {
    props[name] = type
  }

  fun putStringTypeNamed(name: String, stringType: String, props: MutableMap<String, String>) {
    props[name] = stringType
  }

  fun addDefaultTypes(props: MutableMap<String, String>) {
    for (name in listOf("opacity", "rotation", "scaleX", "scaleY", "translateX", "translateY")) {
      props[name] = "number"
    }
  }

  fun addStyleTypes(props: MutableMap<String, String>) {
    for (name in listOf("backgroundColor", "shadowColor", "outlineColor")) {
      props[name] = "Color"
    }
    for (name in listOf("transform", "transformOrigin", "filter", "boxShadow")) {
      props[name] = "Array"
    }
  }

  fun addAccessibilityTypes(props: MutableMap<String, String>) {
    for (name in listOf("accessibilityHint", "accessibilityLabel", "accessibilityRole", "accessibilityLiveRegion")) {
      props[name] = "String"
    }
    for (name in listOf("accessibilityState", "accessibilityValue", "accessibilityCollection", "accessibilityCollectionItem")) {
      props[name] = "Map"
    }
    props["accessibilityActions"] = "Array"
    props["accessibilityLabelledBy"] = "Dynamic"
    props["screenReaderFocusable"] = "boolean"
  }

  fun addBorderTypes(props: MutableMap<String, String>) {
    props["outlineWidth"] = "number"
    props["outlineOffset"] = "number"
  }

  /** The renderer a view tag belongs to: even tags are the new renderer's (2), odd ones the old one's (1). */
  @JvmStatic fun getViewType(viewTag: Int): Int = if (viewTag % 2 == 0) 2 else 1
}

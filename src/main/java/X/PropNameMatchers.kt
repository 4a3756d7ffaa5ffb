package X

/** String-typed base view props of a generated props setter. */
object PropNameMatchers {
  fun stringType(props: Map<String, String>): String = "String"

  fun addStringTypes(props: MutableMap<String, String>) {
    for (name in listOf("outlineStyle", "mixBlendMode", "nativeID", "role", "importantForAccessibility")) {
      props[name] = "String"
    }
  }
}

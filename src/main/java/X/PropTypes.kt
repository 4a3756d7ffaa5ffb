package X

/** The pointer-event listener flags a generated props setter handles. */
object PropTypes {
  fun addPointerEventTypes(props: MutableMap<String, String>) {
    for (name in listOf(
        "onClick", "onClickCapture", "onPointerEnter", "onPointerEnterCapture", "onPointerLeave",
        "onPointerLeaveCapture", "onPointerMove", "onPointerMoveCapture", "onPointerOut",
        "onPointerOutCapture", "onPointerOver", "onPointerOverCapture")) {
      props[name] = "boolean"
    }
  }
}

package X

/** A request to track a viewpoint under an id; the parent is the request it is nested in, if any. */
class ViewPointRequest(viewpoint: ImpressionTrackingView.Viewpoint, val parent: ViewPointRequest?, val value: String) {
  val name: String? = viewpoint.id
  val items: List<String>? = viewpoint.items
  val model: String? = viewpoint.customDataJSON
}

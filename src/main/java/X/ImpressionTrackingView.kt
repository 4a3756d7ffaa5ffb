package X

import android.content.Context
import android.widget.FrameLayout

import com.facebook.auth.usersession.FbUserSession
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap

/**
 * A container whose appearance on screen is reported to JS as an "onImpression" event carrying its
 * tracked name, module, custom data and Merlin details.
 */
class ImpressionTrackingView(context: Context) : FrameLayout(context) {
  /** The Merlin (feed item) details JS set on the view. */
  class MerlinDetails {
    @JvmField var enabled: Boolean = false
    @JvmField var originId: String? = null
    @JvmField var itemId: String? = null
    @JvmField var tracking: String? = null
    @JvmField var extraData: ReadableMap? = null
    @JvmField var eventModule: String? = null
    @JvmField var enableSeventyFiveVisibility: Boolean = false
  }

  /** What the view is tracked as; without an id nothing is registered. */
  class Viewpoint(val id: String?, val module: String?, val customDataJSON: String?, val items: List<String>?)

  val merlinDetails: MerlinDetails = MerlinDetails()
  @JvmField var onlyTriggerOnFirstAppear: Boolean = false
  @JvmField var asOverlay: Boolean = false
  private var trackedImpressionName: String? = null
  private var trackedImpressionModule: String? = null
  private var customDataJSON: String? = null
  private var disableAutomaticViewpointImpression: Boolean = false
  private var session: FbUserSession? = null
  private var request: ViewPointRequest? = null
  private var reported: Boolean = false

  fun setEnableMerlin(enabled: Boolean) {
    merlinDetails.enabled = enabled
  }

  fun setMerlinOriginId(originId: String?) {
    merlinDetails.originId = originId
  }

  fun setMerlinItemId(itemId: String?) {
    merlinDetails.itemId = itemId
  }

  fun setMerlinTracking(tracking: String?) {
    merlinDetails.tracking = tracking
  }

  fun setMerlinExtraData(extraData: ReadableMap?) {
    merlinDetails.extraData = extraData
  }

  fun setMerlinEventModule(eventModule: String?) {
    merlinDetails.eventModule = eventModule
  }

  fun setMerlinEnableSeventyFiveVisibility(enabled: Boolean) {
    merlinDetails.enableSeventyFiveVisibility = enabled
  }

  fun setTrackedImpressionName(name: String?) {
    trackedImpressionName = name
  }

  fun setTrackedImpressionModule(module: String?) {
    trackedImpressionModule = module
  }

  fun setCustomDataJSON(json: String?) {
    customDataJSON = json
  }

  fun setDisableAutomaticViewpointImpression(disabled: Boolean) {
    disableAutomaticViewpointImpression = disabled
  }

  /** The tracked name is the viewpoint id, unless automatic viewpoint impressions are off. */
  val viewpoint: Viewpoint
    get() = Viewpoint(
        if (disableAutomaticViewpointImpression) null else trackedImpressionName,
        trackedImpressionModule,
        customDataJSON,
        merlinDetails.itemId?.let { listOf(it) })

  /** The share of the view that must be on screen for it to count as seen. */
  val visibleFraction: Float
    get() = if (merlinDetails.enableSeventyFiveVisibility) 0.75f else 0.5f

  /** The session and request the next impression is reported for. */
  fun setupViewPointActions(session: FbUserSession, request: ViewPointRequest) {
    this.session = session
    this.request = request
  }

  /** Sends the impression to JS; with onlyTriggerOnFirstAppear only the first appearance is sent. */
  fun reportImpression() {
    val request = request ?: return
    if (onlyTriggerOnFirstAppear && reported) {
      return
    }
    reported = true
    val event = Arguments.createMap()
    event.putString("viewpointId", request.value)
    event.putString("trackedImpressionName", request.name)
    event.putString("trackedImpressionModule", trackedImpressionModule)
    event.putString("customDataJSON", customDataJSON)
    event.putString("userId", session?.userId)
    if (merlinDetails.enabled) {
      event.putString("originId", merlinDetails.originId)
      event.putString("itemId", merlinDetails.itemId)
      event.putString("tracking", merlinDetails.tracking)
      event.putString("eventModule", merlinDetails.eventModule)
    }
    (context as? ReactContext)?.emitDeviceEvent("onImpression", event)
  }
}

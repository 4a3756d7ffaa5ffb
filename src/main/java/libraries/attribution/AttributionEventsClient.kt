/*
 * Sends attribution event types with optional advertiser and device identifiers and an anonymity
 * flag, then reports success or failure through a callback whose failure cause defaults to null.
 */
package libraries.attribution

interface AttributionEventsClient {
  fun reportEvents(
    eventTypes: List<AttributionLogger.EventType>,
    advertiserId: String?,
    isAnonymous: Boolean,
    deviceId: String?,
    deviceModel: String?,
    callback: Callback,
  )

  interface Callback {
    fun onSuccess()
    fun onFailure(message: String, cause: Throwable? = null)
  }
}

/*
 * Requests a compliance action for attribution events and answers through a callback with REPORT,
 * IGNORE or BUFFER, or with a failure message and optional cause.
 */
package libraries.attribution

interface AttributionEventComplianceActionProvider {
  fun requestComplianceAction(callback: Callback)
  interface Callback {
    fun onComplianceAction(complianceAction: AttributionLogger.EventComplianceAction)
    fun onFailure(message: String, cause: Throwable? = null)
  }
}

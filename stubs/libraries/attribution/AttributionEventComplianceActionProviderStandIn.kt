// Stand-in for the ad-attribution service's compliance check (the ad service is not rebuilt): every request answers REPORT.
package libraries.attribution

class AttributionEventComplianceActionProviderStandIn : AttributionEventComplianceActionProvider {
  override fun requestComplianceAction(callback: AttributionEventComplianceActionProvider.Callback) {
    callback.onComplianceAction(AttributionLogger.EventComplianceAction.REPORT)
  }

  companion object {
    @JvmStatic
    fun create(): AttributionEventComplianceActionProviderStandIn = AttributionEventComplianceActionProviderStandIn()
  }
}

/*
 * Supplies the device identifiers sent with attribution reports; each may be null.
 */
package libraries.attribution

interface AttributionDeviceProperties {
  fun getDeviceId(): String?
  fun getDeviceModel(): String?
  fun getAdvertiserId(): String?
}

/*
 * Enumerates cache states: not yet initialized, ready, or expired.
 */
package libraries.fxcache.enums

enum class FxLinkageCacheStatus {
    UNINITIALIZED,
    READY,
    EXPIRED,
}

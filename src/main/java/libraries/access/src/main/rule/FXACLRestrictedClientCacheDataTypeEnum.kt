/*
 * Maps each restricted-client cache data type to a fixed integer code.
 */
package libraries.access.src.main.rule

enum class FXACLRestrictedClientCacheDataTypeEnum(val value: Int) {
    FXACLRestrictedClientCacheDataTypeFbId(0);
}

/*
 * Lists the FxAcl capability types, which carry no explicit values beyond their ordinals.
 */
package libraries.access.src.main.rule.constants

enum class FxAclCapabilityTypeEnum {
    ACCESS_LIBRARY,

    LINKING_CACHE,

    SERVICE_CACHE,

    SDK_TOKEN_CACHE,

    DEVICE_LIBRARY,
}

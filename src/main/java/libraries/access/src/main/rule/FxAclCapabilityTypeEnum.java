/*
 * Lists five capability types, from access library to device library.
 */
package libraries.access.src.main.rule;

public enum FxAclCapabilityTypeEnum {
    ACCESS_LIBRARY,
    LINKING_CACHE,
    SERVICE_CACHE,
    SDK_TOKEN_CACHE,
    DEVICE_LIBRARY
}

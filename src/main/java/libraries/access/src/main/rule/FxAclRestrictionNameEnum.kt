/*
 * Lists the FxAcl restriction keys, each tied to a distinct integer code from 0 to 4.
 */
package libraries.access.src.main.rule

enum class FxAclRestrictionNameEnum(val value: Int) {
    FXACLRestrictionKeyAppSource(0),

    FXACLRestrictionKeyCredentialSource(1),

    FXACLRestrictionKeyMinRestrictedAppVersion(2),

    FXACLRestrictionKeyRestrictedClientCacheData(3),

    FXACLRestrictionKeyAccessMode(4),
}

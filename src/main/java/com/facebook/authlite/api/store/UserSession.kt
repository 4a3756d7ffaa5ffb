/*
 * Parcelable session record holding a required user id plus optional credentials, cookies and
 * username, with hand-written equality, hashing and string form. Equality and hashing cover all
 * nine properties, so two sessions are equal only when every field matches, including the mutable
 * cookie collections and username. toString replaces accessToken, secret and sessionKey with a
 * placeholder whenever they are set, so their values never appear in its output.
 */
package com.facebook.authlite.api.store

import android.os.Parcelable
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.DataClassGenerate
import kotlinx.parcelize.Parcelize
import com.facebook.kotlin.compilerplugins.dataclassgenerate.annotation.Mode as DataClassGenerateMode
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper as UserSessionBase

@DataClassGenerate(
    equalsHashCode = DataClassGenerateMode.KEEP,
    toString_uniqueJvmName = DataClassGenerateMode.KEEP,
)
@Parcelize
public data class UserSession(
    val userId: String,
    val accessToken: String?,
    val secret: String?,
    val sessionKey: String?,

    val analyticsClaim: String?,
    val confirmed: Boolean?,

    var userSessionCookies: List<UserSessionCookie>?,
    var serializedUserSessionCookies: Set<String>?,

    var username: String?,
) : UserSessionBase(), Parcelable {
    /**
     * Nullable fields are equal only when both are null or both hold equal values; the cookie list
     * and set compare by content through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSession) return false

        return userId == other.userId &&
            accessToken == other.accessToken &&
            secret == other.secret &&
            sessionKey == other.sessionKey &&
            analyticsClaim == other.analyticsClaim &&
            confirmed == other.confirmed &&
            userSessionCookies == other.userSessionCookies &&
            serializedUserSessionCookies == other.serializedUserSessionCookies &&
            username == other.username
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for null, matching equals;
     * with every optional field null the result is userId.hashCode() times 31 to the eighth power.
     * Reassigning a var field changes the hash.
     */
    public override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (accessToken?.hashCode() ?: 0)
        result = 31 * result + (secret?.hashCode() ?: 0)
        result = 31 * result + (sessionKey?.hashCode() ?: 0)
        result = 31 * result + (analyticsClaim?.hashCode() ?: 0)
        result = 31 * result + (confirmed?.hashCode() ?: 0)
        result = 31 * result + (userSessionCookies?.hashCode() ?: 0)
        result = 31 * result + (serializedUserSessionCookies?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    /**
     * Credential fields print as <hidden> when non-null and as null otherwise, revealing only
     * whether each is set; all other fields print as-is.
     */
    override fun toString(): String {
        return "UserSession(" +
            "userId=$userId, " +
            "accessToken=${if (accessToken != null) "<hidden>" else null}, " +
            "secret=${if (secret != null) "<hidden>" else null}, " +
            "sessionKey=${if (sessionKey != null) "<hidden>" else null}, " +
            "analyticsClaim=$analyticsClaim, " +
            "confirmed=$confirmed, " +
            "userSessionCookies=$userSessionCookies, " +
            "serializedUserSessionCookies=$serializedUserSessionCookies, " +
            "username=$username)"
    }
}

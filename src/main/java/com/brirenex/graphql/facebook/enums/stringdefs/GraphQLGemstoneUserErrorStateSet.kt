/*
 * Builds the set of 29 user error state names in two steps during companion initialization. First,
 * 27 names are copied into a null-filled array. Then setOfFilled receives that array together with
 * the last two names and the offset where they go. The static field and getSet both expose the one
 * resulting instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.ArrayCopier
import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGemstoneUserErrorStateSet {
  companion object {
    @JvmField
    val userErrorStates: Set<String>

    init {
        // The 29-slot array gets its first 27 states copied in; the last two are supplied at offset 27.
        val states = arrayOfNulls<String>(29)
        ArrayCopier.copyInto(
            arrayOf(
                "ACCOUNT_MEMORIALIZED",
                "ACCOUNT_UNCONFIRMED",
                "AGE_BELOW_MIN_ALLOWED",
                "BAD_CANDIDATE_POOL",
                "DELETE_WITH_SAVE",
                "DMA_OPTED_OUT_USERS",
                "FBLITE_DISABLED",
                "GENERIC_SEV",
                "HEALTH_CONSENT",
                "INCOGNITO_EXPIRED",
                "INVALID_LOCATION",
                "LOCATION_MISMATCH",
                "LOCATION_OUTSIDE_LAUNCH_COUNTRIES",
                "MATCHING_PAUSED",
                "NO_ERROR",
                "NO_GENDER_PREFERENCES",
                "NO_PROFILE_PICTURE",
                "OTHER_FAILURE",
                "PROFILE_DISABLED",
                "REACHED_LIKE_LIMIT",
                "REACHED_LIKE_LIMIT_WITHOUT_MATCHES",
                "REACHED_REDUCED_LIKE_LIMIT",
                "RECOMMENDATIONS_DISABLED",
                "REQUIRES_AGE_VERIFICATION_EXISTING_USER",
                "REQUIRES_AGE_VERIFICATION_NEW_USER",
                "REQUIRES_SELFIE_VERIFICATION",
                "REQUIRES_SMS_VERIFICATION"),
            states)
        // Offset 27 is the first slot after the 27 copied names, and 2 is the length of this
        // array, so 27 + 2 fills exactly the 29 slots from arrayOfNulls; any slot left unwritten
        // stays null, so the slot count, offset and count must change together with the lists. The
        // alphabetical run continues across the split, from REQUIRES_SMS_VERIFICATION to
        // SCD_JURISDICTION.
        userErrorStates = StringSets
            .setOfFilled(
                arrayOf(
                    "SCD_JURISDICTION",
                    "VIEWER_OUTDATED_APP_VERSION"),
                states,
                27,
                2)
    }

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return userErrorStates
    }
  }
}

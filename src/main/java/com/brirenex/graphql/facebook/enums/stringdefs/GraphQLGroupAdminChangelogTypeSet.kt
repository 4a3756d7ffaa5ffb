/*
 * Collects the six admin changelog type names into a set via setOfAll, since six is more than the
 * largest fixed-count builder these files use; the static field and getSet share one instance.
 */
package com.brirenex.graphql.facebook.enums.stringdefs

import util.StringSets
import com.facebook.proguard.annotations.DoNotStrip
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@DoNotStrip
class GraphQLGroupAdminChangelogTypeSet {
  companion object {
    @JvmField
    val changelogTypes: Set<String> = StringSets
        .setOfAll(arrayOf(
            "KEYWORD_ALERT",
            "MODERATOR_SUGGESTION",
            "NEW_MEMBERSHIP_QUESTION",
            "POST_TOPIC",
            "RULE_BASED_AUTO_APPROVAL",
            "SAVED_FILTER"))

    @JvmStatic
    @DoNotStrip
    fun getSet(): Set<String> {
        return changelogTypes
    }
  }
}

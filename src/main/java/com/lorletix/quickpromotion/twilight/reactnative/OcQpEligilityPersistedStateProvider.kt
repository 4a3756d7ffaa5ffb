package com.lorletix.quickpromotion.twilight.reactnative

import android.app.Application
import android.content.Context
import com.facebook.inject.ScopedOn
import com.facebook.kinject.ApplicationScope
import com.facebook.kinject.KInjector
import com.facebook.quickpromotion.sdk.eligibility.QPEligibilityPersistedState
import com.facebook.ultralight.Inject
import com.facebook.ultralight.UL
import com.lorletix.quickpromotion.twilight.session.OcQpUserSession

/**
 * Reads a user's promotion history on a surface from the "quick_promotion_state" preferences:
 * "<user>:<surface>:<promotion>:impression_time" / ":impression_count" / ":<event>_time" and
 * "<user>:<surface>:impression_time" for the surface.
 */
@ScopedOn(Application::class)
class OcQpEligilityPersistedStateProvider @Inject constructor(private val kinjector: KInjector) {
  private val context: Context by ApplicationScope.getLazy(UL.id.context)

  fun getPersistedState(userSession: OcQpUserSession, surfaceId: String): QPEligibilityPersistedState {
    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val prefix = userSession.userId + ":" + surfaceId + ":"
    return object : QPEligibilityPersistedState {
      private fun time(key: String): Long? =
          if (prefs.contains(prefix + key)) prefs.getLong(prefix + key, 0L) else null

      override fun getLastImpressionTime(promotionId: String): Long? =
          time("$promotionId:impression_time")

      override fun getImpressionCount(promotionId: String): Int =
          prefs.getInt(prefix + promotionId + ":impression_count", 0)

      override fun getLastEventTime(promotionId: String, event: String): Long? =
          time("$promotionId:${event}_time")

      override fun getLastSurfaceImpressionTime(): Long? = time("impression_time")
    }
  }

  companion object {
    const val PREFS_NAME = "quick_promotion_state"
  }
}

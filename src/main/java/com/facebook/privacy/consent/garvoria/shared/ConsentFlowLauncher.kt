package com.facebook.privacy.consent.garvoria.shared

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.facebook.debug.log.BLog
import com.lorletix.garvoria.twilight.activity.TwilightGarvoriaFragment
import java.util.UUID
import org.json.JSONObject

/**
 * Starts consent flows. Each launch opens a new session: the flow named by flowName is shown as a
 * garvoria screen over the launching activity, with the launch values as its params, and the
 * session's listener hears about its errors.
 */
object ConsentFlowLauncher {
  private const val TAG = "ConsentFlowLauncher"

  private class Session(val id: String, val listener: ConsentExperienceOutcomeListener?)

  /** Logs an error of a consent flow and passes it to the listener of the session it belongs to. */
  class ErrorReporter {
    fun reportError(error: Throwable, sessionId: String) {
      BLog.e(TAG, "Consent flow session $sessionId failed", error)
      val session = currentSession
      if (session != null && session.id == sessionId) {
        session.listener?.onError(error)
      }
    }
  }

  @Volatile private var currentSession: Session? = null

  @JvmField val errorReporter = ErrorReporter()

  @JvmStatic fun getSessionId(): String? = currentSession?.id

  @JvmStatic
  fun launch(
      context: Context,
      flowName: String,
      surface: String?,
      source: String?,
      variant: String?,
      campaign: String?,
      launchArguments: Bundle?,
      listener: ConsentExperienceOutcomeListener?,
  ) {
    val sessionId = UUID.randomUUID().toString()
    currentSession = Session(sessionId, listener)
    if (context !is FragmentActivity) {
      errorReporter.reportError(
          IllegalStateException("Consent flow $flowName needs an activity to show in"), sessionId)
      return
    }
    val params = JSONObject()
    params.put("session_id", sessionId)
    params.putOpt("surface", surface)
    params.putOpt("source", source)
    params.putOpt("variant", variant)
    params.putOpt("campaign", campaign)
    launchArguments?.keySet()?.forEach { key -> params.putOpt(key, launchArguments.get(key)) }
    val arguments = Bundle()
    arguments.putString(TwilightGarvoriaFragment.GARVORIA_APP_ID, flowName)
    arguments.putSerializable(
        TwilightGarvoriaFragment.GARVORIA_PARAMS_ID, hashMapOf("params" to params.toString()))
    context.supportFragmentManager
        .beginTransaction()
        .add(android.R.id.content, TwilightGarvoriaFragment.newInstance(arguments), sessionId)
        .commitAllowingStateLoss()
  }
}

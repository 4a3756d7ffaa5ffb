/*
 * Turns the Pretos terms-of-service state into a Falco consent state, asking the state holder for
 * the state with whether a user is logged in. Each call fetches the current Pretos state. If it is
 * unchanged, the cached object is returned. If it is new, fresh flags are built, the session
 * manager is notified and the state is recorded. Calls are synchronized on the instance.
 */
package com.facebook.analytics

import androidx.annotation.VisibleForTesting
import com.facebook.analytics2.logger.FalcoUserConsentProvider
import com.facebook.analytics2.logger.FalcoUserConsentState
import com.facebook.analytics2.logger.SessionManager
import com.facebook.auth.datastore.impl.LoggedInUserSessionManager
import com.facebook.infer.annotation.Nullsafe
import com.facebook.inject.ApplicationScope
import com.facebook.ultralight.UL
import libraries.pretos.PretosStateHolder

/**
 * Provide the user's Falco consent state based on their Pretos consent state and whether a user is logged in.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
open class FbFalcoUserConsentProvider(
  private val pretosStateHolder: PretosStateHolder,
  private val sessionManager: SessionManager,
) : FalcoUserConsentProvider {
  private val loggedInUserSessionManager: LoggedInUserSessionManager =
    ApplicationScope.getInstance(UL.id.loggedInUserSessionManager)
  @VisibleForTesting var lastState: PretosStateHolder.State? = null
  @VisibleForTesting var cachedConsentState: FalcoUserConsentState? = null

  final override fun getUserConsentState(): FalcoUserConsentState? {
    return computeConsentState()
  }

  @Synchronized
  private fun computeConsentState(): FalcoUserConsentState? {
    val consentState = FalcoUserConsentState()
    val pretosState =
      pretosStateHolder.getAndSetStateWithLoggedInUser(loggedInUserSessionManager.hasLoggedInUser)
    // A repeated state returns the earlier object without notifying the session manager. Before
    // any state is recorded, a null state from the holder also matches and yields null.
    if (pretosState == lastState) {
      return cachedConsentState
    }
    // TOS_ACCEPTED sets both the set and accepted flags, PRETOS_WARM sets only the set flag, and
    // any other state leaves the consent state with no flags.
    when (pretosState) {
      PretosStateHolder.State.TOS_ACCEPTED -> {
        consentState.addState(FalcoUserConsentState.State.TOS_STATE_SET)
        consentState.addState(FalcoUserConsentState.State.TOS_STATE_ACCEPTED)
      }
      PretosStateHolder.State.PRETOS_WARM -> {
        consentState.addState(FalcoUserConsentState.State.TOS_STATE_SET)
      }
      else -> {}
    }
    // The cache is updated before the session manager is notified, and lastState only after, so a
    // notified listener reading consent gets the new flags.
    cachedConsentState = consentState
    sessionManager.onConsentStateChanged()
    lastState = pretosState
    return cachedConsentState
  }
}

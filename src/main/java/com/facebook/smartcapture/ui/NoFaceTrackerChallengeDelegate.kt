/*
 * Callbacks that show challenge prompts and countdown text. DEFAULT is an implementation that does
 * nothing, for callers that have no UI to update.
 */
package com.facebook.smartcapture.ui

import com.facebook.smartcapture.config.ChallengeState

interface NoFaceTrackerChallengeDelegate {

  fun showChallenges(question: List<ChallengeState>)

  fun showCountdownText(text: CharSequence)

  companion object {
    /** Delegate that ignores all calls. */
    @JvmField
    val DEFAULT: NoFaceTrackerChallengeDelegate =
        object : NoFaceTrackerChallengeDelegate {
          override fun showChallenges(challenge: List<ChallengeState>) {}

          override fun showCountdownText(countdownText: CharSequence) {}
        }
  }
}

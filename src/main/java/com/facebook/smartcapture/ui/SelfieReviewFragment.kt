/*
 * Base review fragment that packs review inputs into its arguments Bundle. On attach it weakly
 * holds the host as the review-event listener when the host implements
 * OnSelfieReviewEventsListener, and otherwise keeps an empty reference.
 */
package com.facebook.smartcapture.ui

import android.content.Context
import android.os.Bundle
import com.facebook.smartcapture.capture.SelfieEvidence
import com.facebook.smartcapture.config.ChallengeState
import com.facebook.smartcapture.config.SelfieReviewType
import java.lang.ref.WeakReference

abstract class SelfieReviewFragment : DrawableProviderFragment() {
  /** Listener for events that may occur during the selfie review flow. */
  interface OnSelfieReviewEventsListener

  @JvmField
  protected var listener: WeakReference<OnSelfieReviewEventsListener?> = WeakReference(null)

  /**
   * Each call builds a new Bundle and replaces any earlier arguments. Evidence, review type and
   * the cancel-dialog flag are always stored, and evidence and review type are stored even when
   * null. Each string is put only when it is non-null, so readers must treat an absent key as
   * null.
   */
  @Suppress("unused") // provide extended args for review
  fun setReviewArguments(
      evidence: SelfieEvidence?,
      reviewType: SelfieReviewType?,
      allPrompts: List<ChallengeState>?,
      challengeId: String?,
      igSessionToken: String?,
      challengeUseCase: String?,
      avSessionId: String?,
      flowId: String?,
      productSurface: String?,
      igUserId: String?,
      entityId: String?,
      isCancelDialogEnabled: Boolean,
  ) {
    val args = Bundle()
    args.putParcelable(
        "selfie_evidence",
        evidence
    )
    args.putSerializable(
        "review_type",
        reviewType
    )
    challengeId?.let { args.putString("challenge_id", it) }
    igSessionToken?.let { args.putString("IgSessionManager.SESSION_TOKEN_KEY", it) }
    challengeUseCase?.let { args.putString("challenge_use_case", it) }
    avSessionId?.let { args.putString("av_session_id", it) }
    flowId?.let { args.putString("flow_id", it) }
    productSurface?.let { args.putString("product_surface", it) }
    // Prompts are flattened to their text strings in list order. For example, two prompts become a
    // two-element array under "challenge". An empty list stores an empty array, and a null list
    // stores no key.
    allPrompts?.let { prompts ->
      val challengePrompts = Array(prompts.size) { prompts[it].text.toString() }
      args.putStringArray("challenge", challengePrompts)
    }
    igUserId?.let { args.putString("ig_user_id", it) }
    entityId?.let { args.putString("entity_id", it) }
    args.putBoolean("is_cancel_confirmation_action_sheet_enabled", isCancelDialogEnabled)
    arguments = args
  }

  final override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnSelfieReviewEventsListener) {
      listener = WeakReference(context)
    }
  }

  companion object
}

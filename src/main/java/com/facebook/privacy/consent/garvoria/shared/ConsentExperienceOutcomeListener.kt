package com.facebook.privacy.consent.garvoria.shared

/** Callbacks for the outcome of a consent experience. */
abstract class ConsentExperienceOutcomeListener {
  /** Called when the experience succeeds. */
  open fun onSuccess() {}

  /** Called when the experience fails with an error. */
  open fun onError(error: Throwable) {}

  /** Called when the experience is canceled. */
  open fun onCancel() {}

  /** Called when the experience is dismissed. */
  open fun onDismiss() {}

  /** Called when the experience ends. */
  open fun onComplete() {}
}

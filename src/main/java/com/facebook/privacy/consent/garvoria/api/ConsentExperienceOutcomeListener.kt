package com.facebook.privacy.consent.garvoria.api

/** Listener for callbacks about the outcome of a consent experience. */
abstract class ConsentExperienceOutcomeListener {
  /**
   * Every callback defaults to a no-op, so subclasses override only the outcomes they care about.
   */
  open fun onSuccess() {}

  open fun onCancel() {}

  open fun onDismiss() {}

  open fun onError(error: Throwable) {}

  open fun onStart() {}
}

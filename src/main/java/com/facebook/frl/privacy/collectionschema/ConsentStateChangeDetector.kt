/*
 * Keeps the last privacy decision for each consent key and notifies registered listeners when a
 * recomputed decision differs from the stored one. Updating and registering are both synchronized
 * on the instance.
 */
package com.facebook.frl.privacy.collectionschema

import com.facebook.frl.privacy.collectionschema.consent.OverlaidConsent

class ConsentStateChangeDetector(private val pcm: PrivacyCollectionManager) {

  private var lastDecisions: Map<String, PrivacyDecision> = emptyMap()

  /**
   * The LinkedHashSet keeps listeners in registration order and ignores duplicates, so add returns
   * false for a listener that is already registered.
   */
  private val listeners: MutableSet<ConsentStateChangeListener> = LinkedHashSet()

  @Synchronized
  fun updateConsents(
      deviceFamily: String,
      schema: PrivacyCollectionSchema,
      newConsents: Map<String, OverlaidConsent>
  ) {
    // This is read before lastDecisions is replaced, so the first non-empty update only sets the
    // baseline.
    val hadPreviousState = lastDecisions.isNotEmpty()
    val decisions: MutableMap<String, PrivacyDecision> = mutableMapOf()
    newConsents.entries.forEach {
      val decision =
          pcm.consentHelper.decide(
              System.currentTimeMillis(),
              deviceFamily,
              it.value,
              schema,
          )
      decisions[it.key] = decision
    }
    // An empty consent map never counts as a change. It still empties lastDecisions, so the next
    // non-empty update again sets a baseline without notifying.
    val hasChanged = decisions.isNotEmpty() && decisions.any { lastDecisions[it.key] != it.value }
    lastDecisions = decisions

    // the first update only records the state, later changes notify the listeners
    if (hasChanged && hadPreviousState) {
      listeners.forEach { listener -> listener.handleConsentStateChange(pcm, deviceFamily) }
    }
  }

  @Synchronized
  fun addListener(listener: ConsentStateChangeListener): Boolean {
    return listeners.add(listener)
  }
}

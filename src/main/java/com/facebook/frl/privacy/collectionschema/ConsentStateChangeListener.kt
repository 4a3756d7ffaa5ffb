/*
 * Notified by ConsentStateChangeDetector when consent decisions for a device family change.
 */
package com.facebook.frl.privacy.collectionschema

interface ConsentStateChangeListener {
  fun handleConsentStateChange(manager: PrivacyCollectionManager, deviceFamily: String)
}

package com.lorletix.twilight.privacy.interfaces

import com.facebook.frl.privacy.collectionschema.PrivacyCollectionManager

interface ITwilightPrivacyCollectionManager {
  fun getPrivacyCollectionManager(): PrivacyCollectionManager
}

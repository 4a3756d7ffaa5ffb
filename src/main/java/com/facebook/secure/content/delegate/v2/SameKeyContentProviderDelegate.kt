package com.facebook.secure.content.delegate.v2

import X.DefaultKeys
import X.DelegateContext
import X.KeyType

/** Verify callers are signed with the same key as the host app. */
abstract class SameKeyContentProviderDelegate(logger: DelegateContext) :
    TrustedCallerContentProviderDelegate(logger) {
  val key: KeyType = DefaultKeys.defaultKey
  /**
   * Always equal to key, since both hold DefaultKeys.defaultKey.
   */
  val expectedKey: KeyType = key
}

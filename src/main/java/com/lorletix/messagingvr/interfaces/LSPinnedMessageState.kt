/*
 * A source-only annotation with an empty companion, so the compiler drops it and it carries no
 * runtime data.
 */
package com.lorletix.messagingvr.interfaces

@Retention(AnnotationRetention.SOURCE)
annotation class LSPinnedMessageState {
  companion object
}

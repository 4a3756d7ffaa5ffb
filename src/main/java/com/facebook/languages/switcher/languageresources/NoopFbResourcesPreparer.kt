/*
 * Injectable class whose sole state is the KInjector passed to its constructor.
 */
package com.facebook.languages.switcher.languageresources

import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

class NoopFbResourcesPreparer @Inject() constructor(kinjector : KInjector) {
  private val injector : KInjector = kinjector
}

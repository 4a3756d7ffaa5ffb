/*
 * Holds a binding fetched under the cleaner key when each instance is built. The class is
 * injectable and annotated as scoped on Application.
 */
package com.facebook.voltron.fbdownloader

import X.Bindings
import X.Keys
import X.LazyBinding
import android.app.Application
import com.facebook.common.appjobs.AppJob
import com.facebook.inject.ScopedOn
import com.facebook.ultralight.Inject

@AppJob
@ScopedOn(Application::class)
class LanguagePackCleanJob @Inject constructor() {
  val cleaner: LazyBinding = Bindings.lazyBinding(Keys.languagePackCleanerKey)
}

package libraries.access.src.main.api

import com.facebook.kinject.KInjector
import com.facebook.ultralight.Inject

/** The app's handle on the access library's account reads. */
class AccessLibraryReader @Inject constructor(private val kinjector: KInjector)

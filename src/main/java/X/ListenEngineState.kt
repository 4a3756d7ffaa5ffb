package X

import com.meta.mobile.mint.domain.repository.mhenative.MheNativeRepository

/** The native engine whose lifecycle states a view reports. */
class ListenEngineState(@JvmField val engineHolder: Lazy<MheNativeRepository>)

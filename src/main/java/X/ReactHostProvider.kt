package X

import com.facebook.react.runtime.ReactHostImpl

/** An Application that hosts the React instance. */
interface ReactHostProvider {
    fun getReactHost(): ReactHostImpl?
}

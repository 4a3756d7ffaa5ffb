package X

import android.view.View

import com.facebook.react.uimanager.BaseViewManagerInterface

/** A view manager that hands its props to a [PropDelegate]. */
interface ViewManagerDelegateHost<V : View> : BaseViewManagerInterface<V> {
    fun getDelegate(): PropDelegate<V>
}

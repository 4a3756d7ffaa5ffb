package X

import android.view.View
import com.facebook.react.uimanager.BaseViewManagerInterface

class HsrViewDelegate<T : View, U : BaseViewManagerInterface<T>>(manager: U) : DelegateHolder<T, U>(manager), HsrDelegate<T>

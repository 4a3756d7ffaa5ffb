package shared

import X.DelegateHolder
import com.facebook.react.uimanager.BaseViewManagerInterface

typealias Avatar3DPreviewDelegate<T> = DelegateHolder<T, BaseViewManagerInterface<T>>

package common

import X.DelegateHolder

typealias CellHolder<T, U> = DelegateHolder<T, U>

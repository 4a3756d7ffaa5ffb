package common

import X.DelegateHolder

typealias LiveAvatarViewDelegate<T, U> = DelegateHolder<T, U>

package X

typealias AvatarViewerDelegate<T, U> = DelegateHolder<T, U>

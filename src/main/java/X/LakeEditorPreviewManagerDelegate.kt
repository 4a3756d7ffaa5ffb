package X

typealias LakeEditorPreviewManagerDelegate<T, U> = DelegateHolder<T, U>

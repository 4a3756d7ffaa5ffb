package X

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner

package X

typealias LifecycleEvent = androidx.lifecycle.Lifecycle.Event

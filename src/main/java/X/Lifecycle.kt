package X

typealias Lifecycle = androidx.lifecycle.Lifecycle

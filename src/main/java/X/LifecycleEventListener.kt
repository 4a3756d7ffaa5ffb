package X

typealias LifecycleEventListener = com.facebook.react.bridge.LifecycleEventListener

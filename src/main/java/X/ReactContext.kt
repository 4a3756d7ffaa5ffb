package X

typealias ReactContext = com.facebook.react.bridge.ReactContext

package X

typealias ReactBridgeContext = com.facebook.react.bridge.ReactContext

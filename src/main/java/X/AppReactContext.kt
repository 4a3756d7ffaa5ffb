package X

typealias AppReactContext = com.facebook.react.bridge.ReactApplicationContext

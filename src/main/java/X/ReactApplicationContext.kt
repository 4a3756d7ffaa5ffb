package X

typealias ReactApplicationContext = com.facebook.react.bridge.ReactApplicationContext

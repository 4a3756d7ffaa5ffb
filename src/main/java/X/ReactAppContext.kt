package X

typealias ReactAppContext = com.facebook.react.bridge.ReactApplicationContext

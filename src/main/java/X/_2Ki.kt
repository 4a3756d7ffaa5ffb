package X

typealias _2Ki = com.facebook.react.bridge.ReactApplicationContext

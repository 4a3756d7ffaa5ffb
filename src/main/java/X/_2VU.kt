package X

typealias _2VU = com.facebook.react.bridge.ReactApplicationContext

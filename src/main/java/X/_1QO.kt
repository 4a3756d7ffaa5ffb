package X

typealias _1QO = com.facebook.react.bridge.ReactApplicationContext

package X

typealias ReactBaseModule = com.facebook.react.bridge.ReactContextBaseJavaModule

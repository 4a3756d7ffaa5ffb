package X

typealias ThemedContext = com.facebook.react.uimanager.ThemedReactContext

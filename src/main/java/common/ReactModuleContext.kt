package common

import com.facebook.react.bridge.ReactApplicationContext

typealias ReactModuleContext = ReactApplicationContext

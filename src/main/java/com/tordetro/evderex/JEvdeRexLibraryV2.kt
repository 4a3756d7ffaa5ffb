package com.tordetro.evderex

// JNI bindings; all implementations live in native code.
class JEvdeRexLibraryV2 {
    /**
     * Calling any of these before the native library is loaded throws UnsatisfiedLinkError.
     */
    external fun onApplicationCreate(context: Any, data_path: String)
    external fun onApplicationDestroy()

    // onGameActivityCreate returns an id that is later passed to onGameActivityDestroy.
    external fun onGameActivityCreate(): Int
    external fun onGameActivityDestroy(sessionId: Int)
    external fun onGameActivityPause()
    external fun onGameActivityResume()
    
    external fun isWorldInUse(id: Int): Boolean

    external fun sendMessage(message: String)

    /**
     * The count is passed separately from both arrays' sizes.
     */
    external fun setFlags(flagNames: Array<String>, flagValues: Array<String>, flagCount: Int)
}

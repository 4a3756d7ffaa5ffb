package com.facebook.frl.privacy.collectionschema.config

/** The mode of the library, used as a configurable way to dictate its differing behavior. */
enum class Mode {
    // Used for internal development/testing of the library
    DEV,
    /**
     * Reordering these constants changes their ordinals and anything that compares or stores them.
     */
    DOGFOOD,
    // Indicates a build that will be shipped to customers
    PROD,
    // Bypasses MERLOT for testing or development purposes
    TEMP_MERLOT_BYPASS,
}

// Stand-in for React Native's start-up marker names (React Native core is not in the tree).
package com.facebook.react.bridge;

public enum ReactMarkerConstants {
    CREATE_REACT_CONTEXT_START,
    CREATE_REACT_CONTEXT_END,
    PROCESS_PACKAGES_START,
    PROCESS_PACKAGES_END,
    CREATE_MODULE_START,
    CREATE_MODULE_END,
    RUN_JS_BUNDLE_START,
    RUN_JS_BUNDLE_END,
    CONTENT_APPEARED
}

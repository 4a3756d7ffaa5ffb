// Stand-in for React Native's build switches: this build is a release build (React Native core is not in the tree).
package com.facebook.react.common.build;

public class ReactBuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean IS_INTERNAL_BUILD = false;
}

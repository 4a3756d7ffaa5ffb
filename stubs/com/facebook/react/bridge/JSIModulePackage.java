// Stand-in for React Native's package of JSI modules (React Native core is not in the tree).
package com.facebook.react.bridge;

import java.util.List;

public interface JSIModulePackage {
    /** The JSI module specs for that context. */
    List<JSIModuleSpec> a(ReactApplicationContext reactApplicationContext);
}

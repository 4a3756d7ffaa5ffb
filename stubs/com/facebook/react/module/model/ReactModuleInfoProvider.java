// Stand-in for React Native's source of module descriptions keyed by module name (React Native core is not in the tree).
package com.facebook.react.module.model;

import java.util.Map;

public interface ReactModuleInfoProvider {
    Map<String, ReactModuleInfo> getReactModuleInfos();
}

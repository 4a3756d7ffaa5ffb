// Stand-in for React Native's factory of the caller context that image loads are tagged with (React Native core is not in the tree).
package com.facebook.react.views.image;

import javax.annotation.Nullable;

public interface ReactCallerContextFactory {
    @Nullable
    Object getOrCreateCallerContext(@Nullable String moduleName, @Nullable String rootTag);
}

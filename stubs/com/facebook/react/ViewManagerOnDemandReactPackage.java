// Stand-in for React Native's package that builds view managers by name on demand (React Native core is not in the tree).
package com.facebook.react;

import com.facebook.react.uimanager.ViewManager;

import java.util.Collection;

import javax.annotation.Nullable;

public interface ViewManagerOnDemandReactPackage {
    /** The names of the view managers this package can build. */
    Collection<String> c();

    /** Builds the view manager of that name, or null when the package has none. */
    @Nullable
    ViewManager a(String viewManagerName);
}

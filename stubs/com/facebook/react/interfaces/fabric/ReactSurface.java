// Stand-in for React Native's surface that one root component renders into (React Native core is not in the tree).
package com.facebook.react.interfaces.fabric;

import android.view.ViewGroup;

import javax.annotation.Nullable;

public interface ReactSurface {
    @Nullable
    ViewGroup getView();

    String getModuleName();

    int getSurfaceID();

    void start();

    void stop();
}

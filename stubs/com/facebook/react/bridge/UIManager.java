// Stand-in for React Native's UI manager contract (React Native core is not in the tree).
package com.facebook.react.bridge;

import com.facebook.react.uimanager.events.EventDispatcher;

public interface UIManager extends JSIModule {
    EventDispatcher getEventDispatcher();

    void profileNextBatch();

    android.view.View resolveView(int reactTag);
}

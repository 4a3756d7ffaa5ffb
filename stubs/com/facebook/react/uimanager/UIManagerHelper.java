// Stand-in for React Native's lookups of the event dispatcher and surface of a view (React Native core is not in the tree).
package com.facebook.react.uimanager;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import javax.annotation.Nullable;

public class UIManagerHelper {
    /** The dispatcher of events for that view: each event goes to the context's JS RCTEventEmitter. */
    @Nullable
    public static EventDispatcher getEventDispatcherForReactTag(final ReactContext context, int reactTag) {
        if (!context.hasActiveReactInstance()) {
            return null;
        }
        return new EventDispatcher() {
            @Override
            public void dispatchEvent(Event event) {
                event.dispatch(context.getJSModule(RCTEventEmitter.class));
            }
        };
    }

    /** The UI manager for that view; with no renderer running there is none. */
    @Nullable
    public static UIManager getUIManagerForReactTag(ReactContext context, int reactTag) {
        return null;
    }

    /** The surface id of a context: a themed context knows its surface, others have none. */
    public static int getSurfaceId(Context context) {
        return context instanceof ThemedReactContext ? ((ThemedReactContext) context).getSurfaceId() : -1;
    }

    /** The surface id of the view's context. */
    public static int getSurfaceId(View view) {
        return getSurfaceId(view.getContext());
    }
}

// Stand-in for React Native's view event sent to JS (React Native core is not in the tree).
package com.facebook.react.uimanager.events;

public abstract class Event<T extends Event> {
    /** The surface the view is in, -1 when unknown. */
    protected int surfaceId;
    /** The tag of the view the event is for. */
    protected int viewTag;
    private final long timestampMs;

    protected Event(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        timestampMs = System.currentTimeMillis();
    }

    protected Event(int viewTag) {
        this(-1, viewTag);
    }

    public final int getSurfaceId() {
        return surfaceId;
    }

    public final int getViewTag() {
        return viewTag;
    }

    public final long getTimestampMs() {
        return timestampMs;
    }

    /** The event's name as JS registers it. */
    public abstract String getEventName();

    /** Sends the event to JS through the emitter. */
    public abstract void dispatch(RCTEventEmitter rctEventEmitter);
}

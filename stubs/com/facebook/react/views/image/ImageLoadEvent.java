// Stand-in for React Native's image load events sent to JS (React Native core is not in the tree).
package com.facebook.react.views.image;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import javax.annotation.Nullable;

public class ImageLoadEvent extends Event<ImageLoadEvent> {
    public static final int ON_ERROR = 1;
    public static final int ON_LOAD = 2;
    public static final int ON_LOAD_END = 3;
    public static final int ON_LOAD_START = 4;
    public static final int ON_PROGRESS = 5;

    private final int eventType;
    @Nullable private final String imageUri;
    private final int width;
    private final int height;
    private final int loaded;
    @Nullable private final String errorMessage;

    private ImageLoadEvent(
        int surfaceId, int viewId, int eventType, @Nullable String imageUri, int width, int height, int loaded,
        @Nullable String errorMessage) {
        super(surfaceId, viewId);
        this.eventType = eventType;
        this.imageUri = imageUri;
        this.width = width;
        this.height = height;
        this.loaded = loaded;
        this.errorMessage = errorMessage;
    }

    /** Progress: the load reached that level. */
    public static ImageLoadEvent createProgressEvent(int surfaceId, int viewId, @Nullable String imageUri, int loaded) {
        return new ImageLoadEvent(surfaceId, viewId, ON_PROGRESS, imageUri, 0, 0, loaded, null);
    }

    /** The load failed. */
    public static ImageLoadEvent createErrorEvent(int surfaceId, int viewId, @Nullable Throwable throwable) {
        return new ImageLoadEvent(surfaceId, viewId, ON_ERROR, null, 0, 0, 0,
            throwable == null ? null : throwable.getMessage());
    }

    /** The image loaded with that size. */
    public static ImageLoadEvent createLoadEvent(int surfaceId, int viewId, @Nullable String imageUri, int width, int height) {
        return new ImageLoadEvent(surfaceId, viewId, ON_LOAD, imageUri, width, height, 0, null);
    }

    /** The load started. */
    public static ImageLoadEvent createLoadStartEvent(int surfaceId, int viewId) {
        return new ImageLoadEvent(surfaceId, viewId, ON_LOAD_START, null, 0, 0, 0, null);
    }

    /** The load ended, loaded or not. */
    public static ImageLoadEvent createLoadEndEvent(int surfaceId, int viewId) {
        return new ImageLoadEvent(surfaceId, viewId, ON_LOAD_END, null, 0, 0, 0, null);
    }

    @Override
    public String getEventName() {
        switch (eventType) {
            case ON_ERROR:
                return "topError";
            case ON_LOAD:
                return "topLoad";
            case ON_LOAD_END:
                return "topLoadEnd";
            case ON_LOAD_START:
                return "topLoadStart";
            default:
                return "topProgress";
        }
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        WritableMap eventData = new WritableNativeMap();
        switch (eventType) {
            case ON_PROGRESS:
                eventData.putString("uri", imageUri);
                eventData.putInt("loaded", loaded);
                break;
            case ON_ERROR:
                eventData.putString("error", errorMessage);
                break;
            case ON_LOAD:
                WritableMap source = new WritableNativeMap();
                source.putString("uri", imageUri);
                source.putDouble("width", width);
                source.putDouble("height", height);
                eventData.putMap("source", source);
                break;
            default:
                break;
        }
        rctEventEmitter.receiveEvent(viewTag, getEventName(), eventData);
    }
}

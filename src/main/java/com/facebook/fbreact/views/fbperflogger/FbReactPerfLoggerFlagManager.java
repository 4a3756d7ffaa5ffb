package com.facebook.fbreact.views.fbperflogger;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class FbReactPerfLoggerFlagManager extends SimpleViewManager<FbReactPerfLoggerFlag> {
    private final FbReactPerfLoggerFlag.AfterDrawListener afterDrawListener;

    public FbReactPerfLoggerFlagManager(FbReactPerfLoggerFlag.AfterDrawListener afterDrawListener) {
        this.afterDrawListener = afterDrawListener;
    }

    @Override
    public String getName() {
        return "ReactPerformanceLoggerFlag";
    }

    @Override
    protected FbReactPerfLoggerFlag createViewInstance(ThemedReactContext reactContext) {
        return new FbReactPerfLoggerFlag(reactContext, afterDrawListener);
    }

    @ReactProp(name = "extraData")
    public void setExtraData(FbReactPerfLoggerFlag view, @Nullable ReadableMap extraData) {
        view.setExtraData(extraData);
    }

    @ReactProp(name = "flagId")
    public void setFlagId(FbReactPerfLoggerFlag view, int flagId) {
        view.setFlagId(flagId);
    }
}

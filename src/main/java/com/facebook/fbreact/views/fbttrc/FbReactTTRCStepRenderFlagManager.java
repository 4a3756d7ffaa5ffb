package com.facebook.fbreact.views.fbttrc;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class FbReactTTRCStepRenderFlagManager extends SimpleViewManager<FbReactTTRCStepRenderFlag> {
    private final FbReactTTRCStepRenderFlag.AfterDrawListener afterDrawListener;

    public FbReactTTRCStepRenderFlagManager(FbReactTTRCStepRenderFlag.AfterDrawListener afterDrawListener) {
        this.afterDrawListener = afterDrawListener;
    }

    @Override
    public String getName() {
        return "TTRCStepRenderFlag";
    }

    @Override
    protected FbReactTTRCStepRenderFlag createViewInstance(ThemedReactContext reactContext) {
        return new FbReactTTRCStepRenderFlag(reactContext, afterDrawListener);
    }

    @ReactProp(name = "handle")
    public void setHandle(FbReactTTRCStepRenderFlag view, double handle) {
        view.handle = (long) handle;
    }

    @ReactProp(name = "stepName")
    public void setStepName(FbReactTTRCStepRenderFlag view, @Nullable String stepName) {
        view.stepName = stepName;
    }
}

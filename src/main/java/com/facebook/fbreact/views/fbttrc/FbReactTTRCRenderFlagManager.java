package com.facebook.fbreact.views.fbttrc;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import javax.annotation.Nullable;

public class FbReactTTRCRenderFlagManager extends SimpleViewManager<FbReactTTRCRenderFlag> {
    private final FbReactTTRCRenderFlag.AfterDrawListener afterDrawListener;

    public FbReactTTRCRenderFlagManager(FbReactTTRCRenderFlag.AfterDrawListener afterDrawListener) {
        this.afterDrawListener = afterDrawListener;
    }

    @Override
    public String getName() {
        return "TTRCQueryRenderFlag";
    }

    @Override
    protected FbReactTTRCRenderFlag createViewInstance(ThemedReactContext reactContext) {
        return new FbReactTTRCRenderFlag(reactContext, afterDrawListener);
    }

    @ReactProp(name = "handle")
    public void setHandle(FbReactTTRCRenderFlag view, double handle) {
        view.handle = (long) handle;
    }

    @ReactProp(name = "markName")
    public void setMarkName(FbReactTTRCRenderFlag view, @Nullable String markName) {
        view.markName = markName;
    }

    @ReactProp(name = "shouldStopWithMark")
    public void setShouldStopWithMark(FbReactTTRCRenderFlag view, boolean shouldStopWithMark) {
        view.shouldStopWithMark = shouldStopWithMark;
    }

    @ReactProp(name = "markTime")
    public void setMarkTime(FbReactTTRCRenderFlag view, double markTime) {
        view.markTime = (long) markTime;
    }

    @ReactProp(name = "rnShouldShowSpinner")
    public void setRnShouldShowSpinner(FbReactTTRCRenderFlag view, boolean rnShouldShowSpinner) {
        view.rnShouldShowSpinner = rnShouldShowSpinner;
    }

    @ReactProp(name = "rnIsExperimentEnabled")
    public void setRnIsExperimentEnabled(FbReactTTRCRenderFlag view, boolean rnIsExperimentEnabled) {
        view.rnIsExperimentEnabled = rnIsExperimentEnabled;
    }
}

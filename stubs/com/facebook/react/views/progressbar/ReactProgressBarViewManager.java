// Stand-in for React Native's manager of progress bars, "AndroidProgressBar" (React Native core is not in the tree).
package com.facebook.react.views.progressbar;

import android.widget.ProgressBar;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

public class ReactProgressBarViewManager extends BaseViewManager<ProgressBar, Object> {
    public static final String REACT_CLASS = "AndroidProgressBar";

    public ReactProgressBarViewManager() {}

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected ProgressBar createViewInstance(ThemedReactContext reactContext) {
        ProgressBar view = new ProgressBar(reactContext, null, android.R.attr.progressBarStyleHorizontal);
        view.setMax(1000);
        return view;
    }

    @ReactProp(name = "indeterminate")
    public void setIndeterminate(ProgressBar view, boolean indeterminate) {
        view.setIndeterminate(indeterminate);
    }

    /** Progress from 0 to 1. */
    @ReactProp(name = "progress")
    public void setProgress(ProgressBar view, double progress) {
        view.setProgress((int) (progress * view.getMax()));
    }

    @ReactProp(name = "animating", defaultBoolean = true)
    public void setAnimating(ProgressBar view, boolean animating) {
        view.setVisibility(animating ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}

package com.facebook.fbreact.views.fbttrc;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import javax.annotation.Nullable;

public class FbReactTTRCStepRenderFlag extends View {
    public interface AfterDrawListener {
        void onAfterDraw(long handle, @Nullable String stepName);
    }

    private final AfterDrawListener afterDrawListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    long handle;
    @Nullable String stepName;
    private boolean reported;

    public FbReactTTRCStepRenderFlag(Context context, AfterDrawListener afterDrawListener) {
        super(context);
        this.afterDrawListener = afterDrawListener;
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (reported) {
            return;
        }
        reported = true;
        mainHandler.postAtFrontOfQueue(new Runnable() {
            @Override
            public void run() {
                afterDrawListener.onAfterDraw(handle, stepName);
            }
        });
    }
}

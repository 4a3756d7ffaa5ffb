package com.lorletix.twilight.modules;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.lorletix.twilight.modules.trimming.TrimmingActivity;
import com.lorletix.twilight.modules.trimming.TwilightTrimmingPreviewView;
import com.lorletix.twilight.modules.trimming.VideoTrimTask;
import com.lorletix.twilight.specs.NativeOCTrimmingControllerSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.annotation.Nullable;

@ReactModule(name = "OCTrimmingController")
public final class TwilightTrimmingControllerModule extends NativeOCTrimmingControllerSpec {
    private final TrimmingActivity trimming = TrimmingActivity.getInstance();

    public TwilightTrimmingControllerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Nullable
    private TwilightTrimmingPreviewView preview(Promise promise) {
        if (trimming.previewView == null) {
            promise.reject("E_NO_PREVIEW", "No trimming preview is shown");
        }
        return trimming.previewView;
    }

    @Override
    public void exportTrimmedVideo(double startTime, double endTime, String outputName, Promise promise) {
        if (trimming.promise != null) {
            promise.reject("E_BUSY", "A trim is already running");
            return;
        }
        trimming.promise = promise;
        new Thread(new VideoTrimTask(trimming, startTime, endTime, Uri.parse(outputName))).start();
    }

    @Override
    public void previewPause(Promise promise) {
        TwilightTrimmingPreviewView view = preview(promise);
        if (view != null) {
            view.player.pause();
            promise.resolve(null);
        }
    }

    @Override
    public void previewPlay(Promise promise) {
        TwilightTrimmingPreviewView view = preview(promise);
        if (view != null) {
            view.player.play2();
            promise.resolve(null);
        }
    }

    @Override
    public void previewSeekTo(double time, Promise promise) {
        TwilightTrimmingPreviewView view = preview(promise);
        if (view != null) {
            view.player.seekTo(time);
            promise.resolve(null);
        }
    }

    @Override
    public void genThumbnailAtIndex(double index, String source, double size, Promise promise) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(Uri.parse(source).getPath());
            Bitmap frame = retriever.getScaledFrameAtTime((long) (index * 1000000), MediaMetadataRetriever.OPTION_CLOSEST_SYNC, (int) size, (int) size);
            if (frame == null) {
                promise.reject("E_THUMBNAIL", "No frame at " + index);
                return;
            }
            File file = new File(getReactApplicationContext().getCacheDir(), "trim_thumb_" + (int) index + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            WritableMap result = Arguments.createMap();
            result.putDouble("index", index);
            result.putString("thumbnailFilePath", file.getPath());
            promise.resolve(result);
        } catch (IOException | RuntimeException e) {
            promise.reject("E_THUMBNAIL", e);
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void addListener(String eventType) {
    }

    @Override
    public void removeListeners(double count) {
    }
}

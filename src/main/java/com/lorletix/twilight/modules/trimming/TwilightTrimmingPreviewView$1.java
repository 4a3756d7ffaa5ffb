package com.lorletix.twilight.modules.trimming;

import android.view.Surface;

import com.facebook.cameracore.litecamera.videoediting.LiteVideoEditor;

/**
 * Forwards the video editor's playback callbacks to the preview's player.
 */
class TwilightTrimmingPreviewView$1 implements LiteVideoEditor.VideoPlayer {
    final TwilightTrimmingPreviewView previewView;

    TwilightTrimmingPreviewView$1(TwilightTrimmingPreviewView view) {
        this.previewView = view;
    }

    @Override
    public final void setSurface(Surface surface) {
        this.previewView.player.surface = surface;
    }

    @Override
    public final void clearSurface(Surface surface) {
        // Clear only when the released surface is the one the player holds, so a newer surface is
        // kept.
        if (this.previewView.player.surface == surface) {
            this.previewView.player.surface = null;
        }
    }

    @Override
    public final void start() {
        this.previewView.player.prepare();
    }

    @Override
    public final void pause() {
        this.previewView.player.pause2();
    }

    @Override
    public final void stop() {
        this.previewView.player.release();
    }
}

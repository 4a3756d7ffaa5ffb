/*
 * Serializable record of a player's buffer size, buffering and playback times, stall and play
 * durations, width cap and state string. All fields are public and non-final, there is no explicit
 * constructor, and callers fill it one field at a time.
 */
package com.facebook.video.videoprotocol.config;

import com.facebook.annotations.DoNotRename;
import com.facebook.proguard.annotations.DoNotStrip;

import java.io.Serializable;

import javax.annotation.concurrent.Immutable;

@DoNotStrip
@DoNotRename
@Immutable
public class PlayerStateReport implements Serializable {
    private static final long serialVersionUID = 478798941398699828L;
    public long bufferSizeMs;
    public long lastBufferingTime;
    public long lastPlaybackTime;
    public long macroStallDurationMsSinceLastReported;
    public int maxWidthForAbr;
    public long msSinceSessionStart;
    public long playDurationMsSinceLastReport;
    public String playerState;
    public long stallDurationMsSinceLastReport;
}

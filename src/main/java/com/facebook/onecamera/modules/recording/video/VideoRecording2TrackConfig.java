/*
 * Reuses all of VideoRecordingTrackConfig's setup by passing the camcorder profile, rotation,
 * mirror and mobile config values straight to the superclass, and reports the VIDEO2 track type
 * instead.
 */
package com.facebook.onecamera.modules.recording.video;

import android.media.CamcorderProfile;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.corecomponents.mobileconfig.MobileConfigComponent;
import com.facebook.onecamera.modules.recording.common.RecordingTrackType;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class VideoRecording2TrackConfig extends VideoRecordingTrackConfig {
    public VideoRecording2TrackConfig(CamcorderProfile camcorderProfile, int accountForRotation, int accountForMirror, MobileConfigComponent mobileConfigComponent) {
        super(camcorderProfile, accountForRotation, accountForMirror, mobileConfigComponent);
    }

    @Override // com.facebook.onecamera.modules.recording.video.VideoRecordingTrackConfig
    public final RecordingTrackType getTrackType() {
        return RecordingTrackType.VIDEO2;
    }
}

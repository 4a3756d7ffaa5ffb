/*
 * Carries a video frame's region-of-interest rectangles, stored and returned as the same array
 * reference.
 */
package org.webrtc;

public class VideoFrameEncodingInfo {
    private final RoiRect[] roiFrame;

    @CalledByNative
    public VideoFrameEncodingInfo(RoiRect[] roiFrame){ this.roiFrame = roiFrame; }

    @CalledByNative
    public RoiRect[] getRoiFrame() { return roiFrame; }
}

/*
 * Maps five quicklog event ids for segmentation, saliency and video sticker work to names, falling
 * back to `UNDEFINED_QPL_EVENT`.
 */
package com.facebook.quicklog.identifiers;

public class Aiplatform {
    public static String getEventName(int quickPerformanceLoggerEventId) {
        if (quickPerformanceLoggerEventId == 1173) {
            return "AIPLATFORM_SEGMENT_ANYTHING_POST_PROCESSING";
        }
        if (quickPerformanceLoggerEventId == 6216) {
            return "AIPLATFORM_SALIENCY";
        }
        if (quickPerformanceLoggerEventId == 14249) {
            return "AIPLATFORM_SALIENCY_SEGMENT_ANYTHING_ON_DEVICE";
        }
        if (quickPerformanceLoggerEventId == 14263) {
            return "AIPLATFORM_VIDEO_STICKER_CREATION";
        }
        // Reaching this point means none of the four earlier ids matched; only 15908 then yields a
        // name.
        if (quickPerformanceLoggerEventId != 15908) {
            return "UNDEFINED_QPL_EVENT";
        }
        return "AIPLATFORM_SEGMENT_ANYTHING_ON_DEVICE";
    }

    public static String getMarkerName(short eventId) {
        return getEventName(eventId);
    }
}

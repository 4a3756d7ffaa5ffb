/*
 * Maps numeric event identifiers for this marker group to event-name strings and returns
 * UNDEFINED_QPL_EVENT for any unknown identifier; getMarkerName only widens a short and delegates.
 */
package com.facebook.quicklog.identifiers;

public class ArMessagingWorkchat {
    public static String getArMessagingWorkchatEventName(int i) {
        if (i == 9110) {
            return "AR_MESSAGING_WORKCHAT_LOAD_BASELINECHAT_THREAD";
        }
        if (i == 9320) {
            return "AR_MESSAGING_WORKCHAT_LOAD_THREAD";
        }
        if (i == 9755) {
            return "AR_MESSAGING_WORKCHAT_BASELINE_CHAT_SEND_QUICK_REPLY";
        }
        if (i == 12055) {
            return "AR_MESSAGING_WORKCHAT_LOGOUT";
        }
        // This test is negated, so 12083 skips the block and gets the MSYS_CREATE_MAILBOX name at
        // the end.
        if (i != 12083) {
            if (i == 12543) {
                return "AR_MESSAGING_WORKCHAT_BASELINE_CHAT_SEND_FILE_ATTACHMENT";
            }
            if (i == 12553) {
                return "AR_MESSAGING_WORKCHAT_SEND_TEXT_MESSAGE";
            }
            if (i == 13220) {
                return "AR_MESSAGING_WORKCHAT_SEND_VOICE_MESSAGE";
            }
            // Only 15263 falls past this point to PLAY_VOICE_MESSAGE; any other value is unknown.
            if (i != 15263) {
                return "UNDEFINED_QPL_EVENT";
            }
            return "AR_MESSAGING_WORKCHAT_PLAY_VOICE_MESSAGE";
        }
        return "AR_MESSAGING_WORKCHAT_MSYS_CREATE_MAILBOX";
    }

    public static String getMarkerName(short eventId) {
        // The short widens to int unchanged, so negative identifiers map to UNDEFINED_QPL_EVENT.
        return getArMessagingWorkchatEventName(eventId);
    }
}

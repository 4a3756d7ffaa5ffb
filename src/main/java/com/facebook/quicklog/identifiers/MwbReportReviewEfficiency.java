/*
 * Maps three marker IDs to event-name strings, with UNDEFINED_QPL_EVENT for any other value.
 * getMarkerName widens a short ID to int and delegates, so both methods give the same answer.
 */
package com.facebook.quicklog.identifiers;

public class MwbReportReviewEfficiency {
    public static String getMwbReportReviewEfficiencyEventName(int markerID) {
        switch (markerID) {
            case 14206:
                return "MWB_REPORT_REVIEW_EFFICIENCY_LAUNCH_FRX_FLOW";
            case 7313:
                return "MWB_REPORT_REVIEW_EFFICIENCY_SUBMIT_REPORT";
            case 7596:
                return "MWB_REPORT_REVIEW_EFFICIENCY_VIEW_SUPPORT_INBOX";
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    public static String getMarkerName(short eventId) {
        return getMwbReportReviewEfficiencyEventName(eventId);
    }
}

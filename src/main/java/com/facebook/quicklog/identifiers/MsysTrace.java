/*
 * Translates numeric marker IDs into fixed event-name strings. getMsysTraceEventName does the
 * lookup with a single switch over an int, returning one string constant for each listed ID and
 * UNDEFINED_QPL_EVENT for any other value. getMarkerName is the entry point for callers holding a
 * short event ID; it widens the value to int and delegates, so the two methods cannot disagree.
 * Neither method touches shared state, so calls need no particular order and no setup.
 */
package com.facebook.quicklog.identifiers;

/**
 * Has no fields and only static methods, so callers use the class name directly and never need an
 * instance.
 */
public class MsysTrace {
    /**
     * Each case returns at once, so there is no fall-through that could let one ID produce another
     * ID's name. Java rejects duplicate case labels at compile time, which ties every listed ID to
     * exactly one name, and the order of the cases has no effect on the result. For example, 3631
     * returns MSYS_TRACE_ACT_MESSAGE_RECEIVE and 2041 returns MSYS_TRACE_SYNC.
     */
    public static String getMsysTraceEventName(int markerID) {
        switch (markerID) {
            case 3631:
                return "MSYS_TRACE_ACT_MESSAGE_RECEIVE";
            case 10452:
                return "MSYS_TRACE_ACT_OFFLINE_SYNC";
            case 9671:
                return "MSYS_TRACE_ALL";
            case 12487:
                return "MSYS_TRACE_ARMADILLO_CONNECTION";
            case 5628:
                return "MSYS_TRACE_ARMADILLO_LOCAL_SEND_SPEED";
            case 10619:
                return "MSYS_TRACE_ARMADILLO_MESSAGE_SEND_E2E";
            case 13990:
                return "MSYS_TRACE_ARMADILLO_MESSAGE_SEND_TO_SENT";
            case 11812:
                return "MSYS_TRACE_ARMADILLO_REGISTRATION";
            case 8256:
                return "MSYS_TRACE_ARMADILLO_RICH_MEDIA_DOWNLOAD";
            case 3420:
                return "MSYS_TRACE_ARMADILLO_RICH_MEDIA_SEND_TO_SEND";
            case 9255:
                return "MSYS_TRACE_ARMADILLO_TEXT_SEND_TO_SENT";
            case 11780:
                return "MSYS_TRACE_BEAGLE_DEBUG";
            case 11600:
                return "MSYS_TRACE_BEAGLE_LOG_FAIL";
            case 14841:
                return "MSYS_TRACE_BEAGLE_MEDIA_DOWNLOAD_FAILURES";
            case 7529:
                return "MSYS_TRACE_BOOTSTRAP";
            case 8422:
                return "MSYS_TRACE_CHANNEL_HEALTH";
            case 13544:
                return "MSYS_TRACE_CHATD_CONNECTION_TOKEN";
            case 14291:
                return "MSYS_TRACE_CHATD_MESSAGE_SEND";
            case 2435:
                return "MSYS_TRACE_CHATD_NOTIFICATION_RECEIVE";
            case 12915:
                return "MSYS_TRACE_CLIENT_PERSISTENT_STORAGE_TASK";
            case 7497:
                return "MSYS_TRACE_CONNECTION_TOKEN";
            case 7950:
                return "MSYS_TRACE_DASM_EXECUTION";
            case 6246:
                return "MSYS_TRACE_DASM_EXEC";
            case 10068:
                return "MSYS_TRACE_ECHO";
            case 4969:
                return "MSYS_TRACE_EXECUTION_QUEUE_CONGESTION";
            case 12435:
                return "MSYS_TRACE_INIT_SYNC";
            case 6360:
                return "MSYS_TRACE_INIT_SYNC_BEAGLE";
            case 7604:
                return "MSYS_TRACE_LIGHTSPEED_TASK";
            case 14938:
                return "MSYS_TRACE_MAILBOX_HEALTH_REPORT_DATA";
            case 6031:
                return "MSYS_TRACE_MCIEXECUTION_QUEUE_CONGESTION";
            case 10867:
                return "MSYS_TRACE_MDMS_DEFERRED_DEPLOYMENT";
            case 5403:
                return "MSYS_TRACE_MEDIA_SEND_TO_SENT";
            case 3325:
                return "MSYS_TRACE_MESSAGE_SEND_TO_SENT";
            case 3424:
                return "MSYS_TRACE_MESSAGING_PLATFORM_TASK_PROCESSING";
            case 6960:
                return "MSYS_TRACE_MPL_BADGE_READY";
            case 11444:
                return "MSYS_TRACE_MPL_BADGE_TTRC";
            case 3765:
                return "MSYS_TRACE_MPL_INBOX_TTRC";
            case 1996:
                return "MSYS_TRACE_MPL_MQTT_TO_SYNC";
            case 8790:
                return "MSYS_TRACE_MQTT_CONNECT";
            case 2726:
                return "MSYS_TRACE_MSG_LOCAL_SEND_SPEED";
            case 7711:
                return "MSYS_TRACE_MSYS_APP_BOOTSTRAP_PARAMETERS";
            case 4891:
                return "MSYS_TRACE_MSYS_ARMADILLO_LOCAL_SEND_SPEED_RICH_MEDIA";
            // 15828 and 5628 return names that differ only by an extra MSYS_ segment, so a string
            // comparison has to match the exact constant each ID returns.
            case 15828:
                return "MSYS_TRACE_MSYS_ARMADILLO_LOCAL_SEND_SPEED";
            case 10493:
                return "MSYS_TRACE_MSYS_ARMADILLO_RICH_MEDIA_LOCAL_SEND_TO_SENT";
            case 3751:
                return "MSYS_TRACE_MSYS_DB_METRICS_DATABASE_STATS";
            case 11602:
                return "MSYS_TRACE_MSYS_DB_METRICS_TABLE_STATS";
            case 1353:
                return "MSYS_TRACE_MSYS_LOCAL_SEND_SPEED";
            case 8109:
                return "MSYS_TRACE_MSYS_TASK_EXECUTION_PERF";
            case 3133:
                return "MSYS_TRACE_MSYS_TASK_QUEUE_DELAY";
            case 3515:
                return "MSYS_TRACE_NETWORK_BYTES_PER10S";
            case 12576:
                return "MSYS_TRACE_OCCAM_THREAD_MARK_READ";
            case 14231:
                return "MSYS_TRACE_OPEN_MESSAGING_LOCAL_SEND_SPEED";
            case 2911:
                return "MSYS_TRACE_OPEN_MESSAGING_SEND_TO_SENT";
            case 15626:
                return "MSYS_TRACE_OPEN_SEND_TO_INVALID_FBID";
            case 9446:
                return "MSYS_TRACE_OPEN_TEXT_LOCAL_SEND_SPEED";
            case 15280:
                return "MSYS_TRACE_PRESENCE_REPORT_AVAILABILITY";
            case 14451:
                return "MSYS_TRACE_RESUME_SYNC_BEAGLE";
            case 7584:
                return "MSYS_TRACE_RESUME_SYNC";
            case 8079:
                return "MSYS_TRACE_RICH_MEDIA_DOWNLOAD";
            case 2493:
                return "MSYS_TRACE_RICH_MEDIA_SEND_LEGACY";
            case 11426:
                return "MSYS_TRACE_RICH_MEDIA_SEND";
            case 14247:
                return "MSYS_TRACE_RM_SEND_TO_SENT_MARK_EVENT";
            case 7570:
                return "MSYS_TRACE_RM_SEND_TO_SENT_RESUMED";
            // 1419, 7570 and 14247 all return names that share the MSYS_TRACE_RM_SEND_TO_SENT
            // stem, but each one is its own exact-value case.
            case 1419:
                return "MSYS_TRACE_RM_SEND_TO_SENT";
            case 4587:
                return "MSYS_TRACE_SEND_E2E";
            case 3691:
                return "MSYS_TRACE_SEND_TO_SENT";
            case 8557:
                return "MSYS_TRACE_SYNC_RECEIVE";
            case 2041:
                return "MSYS_TRACE_SYNC";
            case 16030:
                return "MSYS_TRACE_TAM_ARMADILLO_CAMERA_ROLL_BACKUP_SETTING_CHANGE";
            case 14454:
                return "MSYS_TRACE_TAM_ARMADILLO_GROUP_CREATE";
            case 15960:
                return "MSYS_TRACE_TAM_ARMADILLO_MEDIA_CAMERA_ROLL_BACKUP";
            case 3483:
                return "MSYS_TRACE_TAM_ARMADILLO_MEDIA_DOWNLOAD";
            case 1291:
                return "MSYS_TRACE_TAM_ARMADILLO_MEDIA_RECEIVE";
            case 7638:
                return "MSYS_TRACE_TAM_ARMADILLO_MEDIA_SEND";
            case 13691:
                return "MSYS_TRACE_TAM_ARMADILLO_MESSAGE_RECEIVE";
            case 7883:
                return "MSYS_TRACE_TAM_ARMADILLO_MESSAGE_SEND";
            case 2310:
                return "MSYS_TRACE_TAM_CARRIER_MESSAGE_RECEIVE";
            // 2310 and 2309 are adjacent numbers, but that means nothing to this lookup, because
            // the switch matches exact values only, never ranges.
            case 2309:
                return "MSYS_TRACE_TAM_CARRIER_MESSAGE_SEND";
            case 14890:
                return "MSYS_TRACE_TAM_MESSAGE_SEND";
            case 15552:
                return "MSYS_TRACE_TAM_TASK_CLIENT_MODE";
            case 11467:
                return "MSYS_TRACE_TAM_TASK_DISPATCH";
            case 14067:
                return "MSYS_TRACE_TAM_TRANSPORT_DISPATCH";
            case 12004:
                return "MSYS_TRACE_TASK_CLIENT_MODE";
            case 7789:
                return "MSYS_TRACE_TASKS_PER10";
            case 11403:
                return "MSYS_TRACE_TEXT_RECEIVE_MSG";
            case 12213:
                return "MSYS_TRACE_TEXT_SEND_LEGACY";
            case 15413:
                return "MSYS_TRACE_TEXT_SEND";
            case 4055:
                return "MSYS_TRACE_TRAFFIC_TOKEN_DEDUCT_FAILURE";
            case 14602:
                return "MSYS_TRACE_TRACE_DB_HEALTH";
            case 9917:
                return "MSYS_TRACE_TRACE_SYSTEM_DISABLED";
            case 4987:
                return "MSYS_TRACE_TT_BOOTSTRAP_SYNC";
            // 10565 returns the listed name MSYS_TRACE_UNKNOWN, which differs from the
            // UNDEFINED_QPL_EVENT string returned for IDs that no case lists.
            case 10565:
                return "MSYS_TRACE_UNKNOWN";
            case 8387:
                return "MSYS_TRACE_WAMETA_EVENT_DOWNLOAD_COMPLETION";
            case 12840:
                return "MSYS_TRACE_WAMETA_EVENT_DOWNLOAD_OP_BEGIN";
            case 5804:
                return "MSYS_TRACE_WAMETA_EVENT_DOWNLOAD_START";
            case 15050:
                return "MSYS_TRACE_WAMETA_EVENT_DOWNLOAD_TASK_PERFORM_REQUEST";
            case 10500:
                return "MSYS_TRACE_WAMETA_EVENT_DOWNLOAD_TASK_RESPOND";
            case 15529:
                return "MSYS_TRACE_WAMETA_EVENT_FETCH_CONNECTION_BLOCK";
            case 7151:
                return "MSYS_TRACE_WAMETA_EVENT_MEDIA_VALIDATION";
            case 10421:
                return "MSYS_TRACE_WAMETA_EVENT_POST_PROCESSING_START";
            case 9556:
                return "MSYS_TRACE_ENCRYPTED_BACKUPS_RESTORE";
            case 1714:
                return "MSYS_TRACE_LABYRINTH_BACKUP_RESTORE_ECHO_SERIALIZATION";
            case 2620:
                return "MSYS_TRACE_LABYRINTH_BACKUP_RESTORE";
            case 12736:
                return "MSYS_TRACE_LABYRINTH_BACKUP_UPLOAD_ISSUE_TASK";
            case 2263:
                return "MSYS_TRACE_LABYRINTH_BACKUP_UPLOAD_TASK_SERIALIZATION";
            // New entries go in as extra cases before the default, and each needs an ID not used
            // above, because the compiler rejects a repeated label.
            case 11642:
                return "MSYS_TRACE_LABYRINTH_BACKUP_UPLOAD";
            // Any unlisted ID, including zero and every negative value, ends up here and yields
            // UNDEFINED_QPL_EVENT rather than null or an exception, so the result is always a
            // non-null string. For example, 3632 matches no case and returns this string.
            default:
                return "UNDEFINED_QPL_EVENT";
        }
    }

    /**
     * Takes the ID as a short, which Java widens to int with its sign kept. So (short) 3631 looks
     * up 3631, while (short) -1 looks up -1 and reaches the default. Every listed ID is below
     * 32767, so each one can be passed through this method.
     */
    public static String getMarkerName(short eventId) {
        // Delegating instead of repeating the switch makes both entry points return the same name
        // for the same value.
        return getMsysTraceEventName(eventId);
    }
}

/*
 * Holds a fixed status-code-to-reason-phrase table and two lookups over Tigon responses: one for
 * the reason phrase and one for a parsed Content-Length. The table is filled once in the static
 * initializer and only read afterwards.
 */
package com.facebook.http.internal.tigonengine;

import android.util.SparseArray;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.tigon.TigonResponse;

/**
 * Utility methods for interacting with apache HTTP and Tigon.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class TigonHttpUtils {
    /**
     * The initial capacity of 41 matches the exact number of entries appended below. Each group is
     * appended in ascending key order, which lets SparseArray.append add at the end rather than
     * doing a sorted insert.
     */
    private static SparseArray<String> REASON_PHRASES = new SparseArray<String>(41);

    static {
        REASON_PHRASES.append(100, "Continue");
        REASON_PHRASES.append(101, "Switching Protocols");

        REASON_PHRASES.append(200, "OK");
        REASON_PHRASES.append(201, "Created");
        REASON_PHRASES.append(202, "Accepted");
        REASON_PHRASES.append(203, "Non-Authoritative Information");
        REASON_PHRASES.append(204, "No Content");
        REASON_PHRASES.append(205, "Reset Content");
        REASON_PHRASES.append(206, "Partial Content");

        REASON_PHRASES.append(300, "Multiple Choices");
        REASON_PHRASES.append(301, "Moved Permanently");
        REASON_PHRASES.append(302, "Found");
        REASON_PHRASES.append(303, "See Other");
        REASON_PHRASES.append(304, "Not Modified");
        REASON_PHRASES.append(305, "Use Proxy");
        REASON_PHRASES.append(307, "Temporary Redirect");

        REASON_PHRASES.append(400, "Bad Request");
        REASON_PHRASES.append(401, "Unauthorized");
        REASON_PHRASES.append(402, "Payment Required");
        REASON_PHRASES.append(403, "Forbidden");
        REASON_PHRASES.append(404, "Not Found");
        REASON_PHRASES.append(405, "Method Not Allowed");
        REASON_PHRASES.append(406, "Not Acceptable");
        REASON_PHRASES.append(407, "Proxy Authentication Required");
        REASON_PHRASES.append(408, "Request Timeout");
        REASON_PHRASES.append(409, "Conflict");
        REASON_PHRASES.append(410, "Gone");
        REASON_PHRASES.append(411, "Length Required");
        REASON_PHRASES.append(412, "Precondition Failed");
        REASON_PHRASES.append(413, "Payload Too Large");
        REASON_PHRASES.append(414, "URI Too Long");
        REASON_PHRASES.append(415, "Unsupported Media Type");
        REASON_PHRASES.append(416, "Range Not Satisfiable");
        REASON_PHRASES.append(417, "Expectation Failed");
        REASON_PHRASES.append(426, "Upgrade Required");

        REASON_PHRASES.append(500, "Internal Server Error");
        REASON_PHRASES.append(501, "Not Implemented");
        REASON_PHRASES.append(502, "Bad Gateway");
        REASON_PHRASES.append(503, "Service Unavailable");
        REASON_PHRASES.append(504, "Gateway Timeout");
        REASON_PHRASES.append(505, "HTTP Version Not Supported");
    }

    /**
     * Returns the Content-Length header in a Tigon response, or -1 if it is not present or cannot be
     * parsed.
     */
    public static long getContentLength(TigonResponse tigonResponse) {
        // Only this exact key is looked up; the value is whatever string the Tigon response map
        // holds for it.
        String contentLengthString = tigonResponse.headers.get("Content-Length");
        long contentLength = -1L;
        if (contentLengthString != null) {
            try {
                // Parses "1024" to 1024. A non-numeric value such as "abc" throws
                // NumberFormatException, which is ignored, so the result stays -1. A signed value
                // such as "-5" still parses, to -5.
                contentLength = Long.parseLong(contentLengthString);
            } catch (NumberFormatException ignore) {
            }
        }
        return contentLength;
    }

    /**
     * Codes absent from the table, such as 306 or 418, fall back to their decimal text, so the
     * result is never null.
     */
    public static String getReasonPhrase(int statusCode) {
        String statusText = REASON_PHRASES.get(statusCode);
        if (statusText != null) {
            return statusText;
        } else {
            return Integer.toString(statusCode);
        }
    }
}

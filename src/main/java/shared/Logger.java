package shared;

import com.facebook.debug.log.BLog;

public final class Logger {
    private Logger() {}

    public static void warn(String tag, String message) {
        BLog.w(tag, message);
    }
}

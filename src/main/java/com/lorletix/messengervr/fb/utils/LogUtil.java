package com.lorletix.messengervr.fb.utils;

import android.util.Log;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class LogUtil
{
    /**
     * The tag is "[VR_COMMUNICATOR_API]" followed by tag, for example tag "Net" gives
     * "[VR_COMMUNICATOR_API]Net"; format is a format string filled from args.
     */
    public static void logError(final String tag, final String format, final Object... args) {
        Log.e(StringFormatUtil.formatStrLocaleSafe("[%s]%s", "VR_COMMUNICATOR_API", tag), StringFormatUtil.formatStrLocaleSafe(format, args));
    }
}

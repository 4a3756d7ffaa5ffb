package com.lorletix.messengervr.fb.utils;

import android.util.Log;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class LogUtil
{
    /**
     * The tag is "[VR_COMMUNICATOR_API]" followed by s, for example s "Net" gives
     * "[VR_COMMUNICATOR_API]Net"; s2 is a format string filled from array.
     */
    public static void logError(final String s, final String s2, final Object... array) {
        Log.e(StringFormatUtil.formatStrLocaleSafe("[%s]%s", "VR_COMMUNICATOR_API", s), StringFormatUtil.formatStrLocaleSafe(s2, array));
    }
}

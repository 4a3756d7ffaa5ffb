package zalnetra.nativeclient.android;

import com.facebook.xanalytics.XAnalyticsHolder;

/** Hands the app's analytics holder to the native session library. */
public class CGXAnalyticsUtils {
    public static native void setXAnalyticsHolder(XAnalyticsHolder holder);
}

/*
 * Callback interface for native code: both methods carry @CalledByNative and receive their event
 * or statistics data as maps.
 */
package zalnetra.nativeclient.android;

import java.util.Map;

import org.webrtc.CalledByNative;

public interface CGEventsCallbacks {
    @CalledByNative
    void logScubaEvent(String eventName, int event_code, Map<String, String> scubaEventLog);

    @CalledByNative
    void logScubaWebrtcStats(Map<String, Object> json_dict, Map<String, String> scubaEventLog);
}

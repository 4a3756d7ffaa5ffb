package X;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReadableMap;
import javax.annotation.Nullable;

/** The methods the JavaScript side calls on the funnel logger module. */
public interface FunnelLoggerSpec extends LifecycleEventListener {
  void startFunnel(String funnelName, double timestamp);

  void addFunnelTag(String funnelName, double timestamp, String tag);

  void addActionToFunnel(
      String funnelName, double timestamp, String action, @Nullable String tag, @Nullable ReadableMap metadata);

  void endFunnel(String funnelName, double timestamp);

  void cancelFunnel(String funnelName, double timestamp);
}

package X;

import com.facebook.funnellogger.FunnelDefinition;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;

/** The funnels registered by name. */
public enum FunnelRegistry {
  INSTANCE;

  private final Map<String, FunnelDefinition> funnels = new HashMap<>();

  @Nullable
  public synchronized FunnelDefinition get(String funnelName) {
    return funnels.get(funnelName);
  }
}

package libraries.access.src.main.base.logging.qpl;

import com.facebook.quicklog.QuickPerformanceLogger;

import javax.annotation.Nullable;

/** Times each account read under one perf marker, one instance per app source. */
public class AccessLibraryQplHelper {
  public static final int ACCOUNT_FETCH_MARKER = 0x2c0a0001;
  private static final short ACTION_SUCCESS = 2;
  private static final short ACTION_FAIL = 3;

  @Nullable private final QuickPerformanceLogger qpl;

  public AccessLibraryQplHelper(@Nullable QuickPerformanceLogger qpl) {
    this.qpl = qpl;
  }

  public void markFetchStart(String appSource, String credentialSource) {
    if (qpl == null) {
      return;
    }
    int instanceKey = appSource.hashCode();
    qpl.markerStart(ACCOUNT_FETCH_MARKER, instanceKey);
    qpl.markerAnnotate(ACCOUNT_FETCH_MARKER, instanceKey, "credential_source", credentialSource);
  }

  public void markFetchEnd(String appSource, int accountCount, boolean success) {
    if (qpl == null) {
      return;
    }
    int instanceKey = appSource.hashCode();
    qpl.markerAnnotate(ACCOUNT_FETCH_MARKER, instanceKey, "account_count", (long) accountCount);
    qpl.markerEnd(ACCOUNT_FETCH_MARKER, instanceKey, success ? ACTION_SUCCESS : ACTION_FAIL);
  }
}

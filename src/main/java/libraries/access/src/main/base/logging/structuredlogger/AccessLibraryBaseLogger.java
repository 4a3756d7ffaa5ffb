package libraries.access.src.main.base.logging.structuredlogger;

import javax.annotation.Nullable;

import libraries.access.src.main.base.logging.fetchlogger.AccessLibraryFetchBaseLogger;
import libraries.access.src.main.base.logging.logger.AccessLibraryLogger;
import libraries.access.src.main.base.logging.qpl.AccessLibraryQplHelper;

/** Times account reads through the perf helper; failures are logged as events by the base. */
public abstract class AccessLibraryBaseLogger extends AccessLibraryFetchBaseLogger
    implements AccessLibraryLogger {

  @Nullable
  protected abstract AccessLibraryQplHelper getQplHelper();

  @Override
  public void logFetchStart(String appSource, String credentialSource) {
    AccessLibraryQplHelper helper = getQplHelper();
    if (helper != null) {
      helper.markFetchStart(appSource, credentialSource);
    }
  }

  @Override
  public void logFetchEnd(
      String appSource, String credentialSource, int accountCount, boolean success) {
    AccessLibraryQplHelper helper = getQplHelper();
    if (helper != null) {
      helper.markFetchEnd(appSource, accountCount, success);
    }
  }
}

package libraries.access.src.main.contentprovider.logging;

import com.facebook.config.application.Product;
import com.facebook.debug.log.BLog;

import libraries.access.src.main.base.common.SsoSource;
import libraries.access.src.main.base.contentprovider.repo.SsoLogger;

/** Hands out the SSO logger for an app product; it writes each provider read to the log. */
public class FxSsoLoggerProvider {
  private static final String TAG = "FxSsoLogger";

  public SsoLogger getLogger(final Product product) {
    return new SsoLogger() {
      @Override
      public void logProviderNotTrusted(SsoSource source, String packageName) {
        BLog.log(TAG, "%s: provider of %s (%s) is not trusted", product, source, packageName);
      }

      @Override
      public void logQueryFailure(SsoSource source, Throwable failure) {
        BLog.log(TAG, failure, "%s: reading accounts of %s failed", product, source);
      }

      @Override
      public void logAccountsRead(SsoSource source, int count) {
        BLog.log(TAG, "%s: %d accounts read from %s", product, count, source);
      }
    };
  }
}

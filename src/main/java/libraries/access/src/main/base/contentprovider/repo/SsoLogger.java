package libraries.access.src.main.base.contentprovider.repo;

import libraries.access.src.main.base.common.SsoSource;

/** Told of each provider read. */
public interface SsoLogger {
    void logProviderNotTrusted(SsoSource source, String packageName);

    void logQueryFailure(SsoSource source, Throwable failure);

    void logAccountsRead(SsoSource source, int count);
}

package libraries.access.src.main.base.contentprovider.repo;

import libraries.access.src.main.base.common.SsoSource;

/** The logger used when the app supplies none: it records nothing. */
public class DefaultEmptySsoLogger implements SsoLogger {
    @Override
    public void logProviderNotTrusted(SsoSource source, String packageName) {}

    @Override
    public void logQueryFailure(SsoSource source, Throwable failure) {}

    @Override
    public void logAccountsRead(SsoSource source, int count) {}
}

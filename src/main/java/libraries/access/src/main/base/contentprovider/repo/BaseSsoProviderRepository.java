package libraries.access.src.main.base.contentprovider.repo;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import libraries.access.src.main.base.common.BaseSsoProviderInfo;
import libraries.access.src.main.base.common.FXAccessLibraryConstants;
import libraries.access.src.main.base.common.FXAccountItem;
import libraries.access.src.main.base.common.SsoSource;
import libraries.access.src.main.base.contentprovider.provider.SsoProviderRegistry;
import libraries.access.src.main.base.logging.logger.AccessLibraryLogger;
import libraries.access.src.main.base.logging.logger.AccessLibraryLoggerConstants;

/**
 * Reads accounts from the registered provider of an app. Subclasses decide which provider clients
 * may be acquired; an app whose provider is not handed out gives no accounts.
 */
public abstract class BaseSsoProviderRepository {
    private final SsoProviderRegistry registry;
    private final CredentialsFetcher credentialsFetcher;
    private SsoLogger ssoLogger;
    private AccessLibraryLogger accessLibraryLogger;

    protected BaseSsoProviderRepository(
            SsoProviderRegistry registry,
            CredentialsFetcher credentialsFetcher,
            SsoLogger ssoLogger,
            AccessLibraryLogger accessLibraryLogger) {
        this.registry = registry;
        this.credentialsFetcher = credentialsFetcher;
        this.ssoLogger = ssoLogger;
        this.accessLibraryLogger = accessLibraryLogger;
    }

    @Nullable
    public abstract ContentProviderClient acquireContentProviderClient(Context context, Uri providerUri);

    public void setLogger(AccessLibraryLogger accessLibraryLogger) {
        this.accessLibraryLogger = accessLibraryLogger;
    }

    public void setSsoLogger(SsoLogger ssoLogger) {
        this.ssoLogger = ssoLogger;
    }

    public List<FXAccountItem> getAccounts(Context context, SsoSource source) {
        return read(context, source, FXAccessLibraryConstants.CredentialSource.ACTIVE_ACCOUNT);
    }

    public List<FXAccountItem> getSavedAccounts(Context context, SsoSource source) {
        return read(context, source, FXAccessLibraryConstants.CredentialSource.SAVED_ACCOUNTS);
    }

    private List<FXAccountItem> read(
            Context context, SsoSource source, FXAccessLibraryConstants.CredentialSource credentialSource) {
        List<FXAccountItem> accounts = new ArrayList<>();
        BaseSsoProviderInfo provider = registry.getSsoProvider(source);
        FXAccessLibraryConstants.AppSource appSource = toAppSource(source);
        if (provider == null || appSource == null) {
            return accounts;
        }
        accessLibraryLogger.logFetchStart(appSource.name(), credentialSource.name());
        Uri uri = provider.providerUri(credentialSource);
        ContentProviderClient client = acquireContentProviderClient(context, uri);
        if (client == null) {
            ssoLogger.logProviderNotTrusted(source, provider.packageName());
            accessLibraryLogger.logFetchEnd(appSource.name(), credentialSource.name(), 0, false);
            accessLibraryLogger.logFailure(
                    appSource.name(),
                    credentialSource.name(),
                    AccessLibraryLoggerConstants.AccessLibraryFailureReason.PROVIDER_NOT_TRUSTED,
                    provider.packageName());
            return accounts;
        }
        try {
            accounts.addAll(credentialsFetcher.fetch(client, uri, appSource, credentialSource));
            ssoLogger.logAccountsRead(source, accounts.size());
            accessLibraryLogger.logFetchEnd(
                    appSource.name(), credentialSource.name(), accounts.size(), true);
        } catch (RemoteException | RuntimeException e) {
            ssoLogger.logQueryFailure(source, e);
            accessLibraryLogger.logFetchEnd(appSource.name(), credentialSource.name(), 0, false);
            accessLibraryLogger.logFailure(
                    appSource.name(),
                    credentialSource.name(),
                    AccessLibraryLoggerConstants.AccessLibraryFailureReason.PROVIDER_QUERY_FAILED,
                    e.getMessage());
        } finally {
            client.close();
        }
        return accounts;
    }

    /** The app source of an SSO source, or null when no app source maps to it. */
    @Nullable
    public static FXAccessLibraryConstants.AppSource toAppSource(SsoSource source) {
        for (FXAccessLibraryConstants.AppSource appSource : FXAccessLibraryConstants.AppSource.values()) {
            if (libraries.access.src.main.base.api.FXAccessLibraryConvertor.toSsoSource(appSource)
                    == source) {
                return appSource;
            }
        }
        return null;
    }
}

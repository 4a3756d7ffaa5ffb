package libraries.access.src.main.accountmanager.reader;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import libraries.access.src.main.base.common.BaseSsoProviderInfo;
import libraries.access.src.main.base.common.FXAccessLibraryConstants;
import libraries.access.src.main.base.common.FXAccountItem;
import libraries.access.src.main.base.common.SsoSource;
import libraries.access.src.main.base.contentprovider.repo.BaseSsoProviderRepository;
import libraries.access.src.main.contentprovider.provider.SsoProviderRegistryImpl;

/**
 * Reads the accounts an app of the family keeps in the device's AccountManager: the account type
 * is the app's package name, the account name its user id and the auth token (of the same type)
 * its access token. The first account is the active one.
 */
public class AccountManagerRepository {

    @Nullable
    public FXAccountItem getActiveAccount(Context context, SsoSource source) {
        List<FXAccountItem> accounts =
                read(context, source, FXAccessLibraryConstants.CredentialSource.ACTIVE_ACCOUNT);
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    public List<FXAccountItem> getAccounts(Context context, SsoSource source) {
        return read(
                context, source, FXAccessLibraryConstants.CredentialSource.INACTIVE_LOGGED_IN_ACCOUNTS);
    }

    private static List<FXAccountItem> read(
            Context context, SsoSource source, FXAccessLibraryConstants.CredentialSource credentialSource) {
        List<FXAccountItem> items = new ArrayList<>();
        BaseSsoProviderInfo provider = new SsoProviderRegistryImpl().getSsoProvider(source);
        FXAccessLibraryConstants.AppSource appSource = BaseSsoProviderRepository.toAppSource(source);
        if (provider == null || appSource == null) {
            return items;
        }
        AccountManager accountManager = AccountManager.get(context);
        for (Account account : accountManager.getAccountsByType(provider.packageName())) {
            items.add(
                    new FXAccountItem(
                            appSource,
                            credentialSource,
                            account.name,
                            accountManager.peekAuthToken(account, provider.packageName()),
                            null));
        }
        return items;
    }
}

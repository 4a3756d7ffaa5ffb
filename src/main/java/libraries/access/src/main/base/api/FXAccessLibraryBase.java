/*
 * Turns one account request item into a list of account items, from either a supplied SSO provider
 * repository or the device account manager. Both methods first map the request's app source to an
 * SSO source, and return an empty list when that mapping gives null. They then pick a repository
 * call based on the request's credential source. Neither method keeps state between calls, and
 * each returns a new list.
 */
package libraries.access.src.main.base.api;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;

import libraries.access.src.main.accountmanager.reader.AccountManagerRepository;
import libraries.access.src.main.base.common.FXAccessLibraryAccountRequestItem;
import libraries.access.src.main.base.common.FXAccessLibraryConstants;
import libraries.access.src.main.base.common.FXAccountItem;
import libraries.access.src.main.base.common.SsoSource;
import libraries.access.src.main.base.contentprovider.repo.BaseSsoProviderRepository;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class FXAccessLibraryBase {

    /**
     * Fetch accounts with user details in {@link FXAccountItem} format from the sso provider.
     *
     * @param context Context of the application
     * @param ssoProviderRepository Authentication utility instance to query sso provider data
     * @param requestItem requested account to be fetched
     * @return return list of {@link FXAccountItem}
     */
    public static List<FXAccountItem> loadAccounts(
            Context context,
            BaseSsoProviderRepository ssoProviderRepository,
            FXAccessLibraryAccountRequestItem requestItem) {
        // A fresh list is returned in every case, so callers get an empty list rather than null
        // when nothing matches.
        List<FXAccountItem> accountItems = new ArrayList<>();
        FXAccessLibraryConstants.CredentialSource credentialSource =
                requestItem.mCredentialSource;
        // A null result here means the app source has no SSO equivalent; the whole lookup is then
        // skipped.
        SsoSource ssoSource =
                FXAccessLibraryConvertor.toSsoSource(requestItem.mAppSource);

        if (ssoSource != null) {
            // Only SAVED_ACCOUNTS reads saved accounts; every other credential source value,
            // including ACTIVE_ACCOUNT, falls through to the full account query.
            if (credentialSource == FXAccessLibraryConstants.CredentialSource.SAVED_ACCOUNTS) {
                accountItems.addAll(
                        ssoProviderRepository.getSavedAccounts(context, ssoSource));
            } else {
                accountItems.addAll(
                        ssoProviderRepository.getAccounts(context, ssoSource));
            }
        }

        return accountItems;
    }

    /** Load the accounts from the device's account manager. */
    public static List<FXAccountItem> loadAccountManagerAccounts(
            Context context, FXAccessLibraryAccountRequestItem requestItem) {
        List<FXAccountItem> accountItems = new ArrayList<>();
        FXAccessLibraryConstants.CredentialSource credentialSource =
                requestItem.mCredentialSource;
        SsoSource ssoSource =
                FXAccessLibraryConvertor.toSsoSource(requestItem.mAppSource);

        if (ssoSource != null) {
            // Here the split is reversed: only ACTIVE_ACCOUNT yields at most one item, and any
            // other value returns all account manager accounts.
            if (credentialSource == FXAccessLibraryConstants.CredentialSource.ACTIVE_ACCOUNT) {
                FXAccountItem accountItem =
                        new AccountManagerRepository()
                                .getActiveAccount(context, ssoSource);

                // A missing active account leaves the list empty instead of adding a null entry.
                if (accountItem != null) {
                    accountItems.add(accountItem);
                }
            } else {
                accountItems.addAll(
                        new AccountManagerRepository()
                                .getAccounts(context, ssoSource));
            }
        }

        return accountItems;
    }

}

package libraries.access.src.main.sharedstorage.common;

import com.facebook.infer.annotation.Nullsafe;

import java.util.List;

import libraries.access.src.main.base.common.FXAccountItem;

import org.json.JSONException;

/**
 * Callers must handle JSONException, which fetchAccounts declares for any request.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface AccessLibraryPrefFetchManager {
    /** Get the list of accounts for the given replicated storage request. */
    List<FXAccountItem> fetchAccounts(ReplicatedStorageRequest request) throws JSONException;
}

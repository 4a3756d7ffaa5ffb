package libraries.access.src.main.base.contentprovider.repo;

import android.content.ContentProviderClient;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libraries.access.src.main.base.common.FXAccessLibraryConstants;
import libraries.access.src.main.base.common.FXAccountItem;

/** Reads account rows (user_id, access_token, name, profile_pic_url) from a provider. */
public class CredentialsFetcher {
    public static final String COLUMN_USER_ID = "user_id";
    public static final String COLUMN_ACCESS_TOKEN = "access_token";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PROFILE_PIC_URL = "profile_pic_url";

    public List<FXAccountItem> fetch(
            ContentProviderClient client,
            Uri uri,
            FXAccessLibraryConstants.AppSource appSource,
            FXAccessLibraryConstants.CredentialSource credentialSource)
            throws RemoteException {
        List<FXAccountItem> items = new ArrayList<>();
        Cursor cursor = client.query(uri, null, null, null, null);
        if (cursor == null) {
            return items;
        }
        try {
            int userIdColumn = cursor.getColumnIndex(COLUMN_USER_ID);
            if (userIdColumn < 0) {
                return items;
            }
            while (cursor.moveToNext()) {
                String userId = cursor.getString(userIdColumn);
                if (userId == null) {
                    continue;
                }
                Map<String, String> profile = new HashMap<>();
                putIfPresent(cursor, COLUMN_NAME, profile);
                putIfPresent(cursor, COLUMN_PROFILE_PIC_URL, profile);
                items.add(
                        new FXAccountItem(
                                appSource,
                                credentialSource,
                                userId,
                                stringOrNull(cursor, COLUMN_ACCESS_TOKEN),
                                profile));
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    private static void putIfPresent(Cursor cursor, String column, Map<String, String> into) {
        String value = stringOrNull(cursor, column);
        if (value != null) {
            into.put(column, value);
        }
    }

    private static String stringOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}

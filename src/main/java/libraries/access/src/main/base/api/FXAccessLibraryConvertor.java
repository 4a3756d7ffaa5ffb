/*
 * Turns account items into SSO credential envelopes, each holding the user's profile, access token
 * and provider info. Each item's app source is first mapped to an SSO source, and items whose
 * source has no SSO counterpart are dropped.
 */
package libraries.access.src.main.base.api;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import libraries.access.src.main.base.common.FXAccessLibraryConstants;
import libraries.access.src.main.base.common.FXAccountItem;
import libraries.access.src.main.base.common.SsoCredentials;
import libraries.access.src.main.base.common.SsoCredentialsEnvelope;
import libraries.access.src.main.base.common.SsoSource;
import libraries.access.src.main.common.SsoProviderInfo;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FXAccessLibraryConvertor {
    /**
     * A null input gives an empty list. The result is always a new list, and kept items stay in
     * input order.
     */
    public static List<SsoCredentialsEnvelope> convertAccounts(@Nullable List<FXAccountItem> list) {
        List<SsoCredentialsEnvelope> arrayList = new ArrayList<>();
        if (list != null) {
            for (FXAccountItem fXAccountItem : list) {
                SsoSource ssoSource = toSsoSource(fXAccountItem.appSource);
                // Accounts from apps without an SSO source are skipped
                if (ssoSource != null) {
                    Map<String, String> map = fXAccountItem.profileInfo;
                    // The profile's name and picture URL are read from profileInfo under "name"
                    // and "profile_pic_url". A null map, or a missing key, leaves that field null.
                    SsoCredentialsEnvelope ssoCredentialsEnvelope = new SsoCredentialsEnvelope(new SsoCredentials(new SsoCredentials.Profile(fXAccountItem.userId, map != null ? map.get("name") : null, map != null ? map.get("profile_pic_url") : null), fXAccountItem.accessToken), new SsoProviderInfo(ssoSource));
                    arrayList.add(ssoCredentialsEnvelope);
                }
            }
        }
        return arrayList;
    }

    @Nullable
    public static SsoSource toSsoSource(FXAccessLibraryConstants.AppSource appSource) {
        // appSource must be non-null, because a switch on a null enum throws NullPointerException.
        switch (appSource) {
            case FACEBOOK:
                return SsoSource.FACEBOOK;
            case FACEBOOK_DEBUG:
                return SsoSource.FACEBOOK_DEBUG;
            case FACEBOOK_LITE:
                return SsoSource.FACEBOOK_LITE;
            case INSTAGRAM:
                return SsoSource.INSTAGRAM;
            case MESSENGER:
                return SsoSource.MESSENGER;
            case MLITE:
                return SsoSource.MLITE;
            // Any other app source returns null, and convertAccounts skips items that map to null.
            default:
                return null;
        }
    }
}

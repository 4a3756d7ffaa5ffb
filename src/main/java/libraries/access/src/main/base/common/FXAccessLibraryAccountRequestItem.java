/*
 * Describes one account request: which app source to search, which credential source to read, a
 * name and optional string options.
 */
package libraries.access.src.main.base.common;

import com.facebook.infer.annotation.Nullsafe;

import java.util.Map;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class FXAccessLibraryAccountRequestItem {

    public final FXAccessLibraryConstants.AppSource mAppSource;
    public final FXAccessLibraryConstants.CredentialSource mCredentialSource;
    public final String name;

    @Nullable public final Map<String, String> options;

    public FXAccessLibraryAccountRequestItem(
            FXAccessLibraryConstants.AppSource appSource,
            FXAccessLibraryConstants.CredentialSource credentialSource,
            @Nullable String name,
            @Nullable Map<String, String> options) {
        this.mAppSource = appSource;
        this.mCredentialSource = credentialSource;
        // A null name is replaced by the default, so name is never null after construction, while
        // options may remain null.
        this.name =
                name == null
                        ? FXAccessLibraryConstants.DEFAULT_NAME
                        : name;
        this.options = options;
    }

}

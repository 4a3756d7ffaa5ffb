/*
 * Holds one entry of an access-library request, pairing an app source with a credential source and
 * a fixed source tag.
 */
package libraries.access.src.main.sharedstorage.common;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AccessLibraryRequestItem {
  public final AccessLibraryConstants.CredentialSource credentialSource;
  public final AccessLibraryConstants.AppSource appSource;
  public final String sourceTag;

  /**
   * Arguments come app source first, then credential source; the tag is not a parameter and always
   * takes the shared constant.
   */
  public AccessLibraryRequestItem(
      AccessLibraryConstants.AppSource appSource,
      AccessLibraryConstants.CredentialSource credentialSource) {
    this.credentialSource = credentialSource;
    this.appSource = appSource;
    this.sourceTag = AccessLibraryConstants.SOURCE_TAG;
  }
}

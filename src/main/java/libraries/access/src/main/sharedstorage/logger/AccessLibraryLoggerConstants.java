/*
 * Flow names; the base logger maps each one to an auth-token flow enum by its constant name.
 */
package libraries.access.src.main.sharedstorage.logger;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class AccessLibraryLoggerConstants {

  public enum AccessLibraryFlow {
    ACCOUNT_REGISTRATION,
    FX,
    LOG_IN,
    LOG_OUT
  }
}

package libraries.access.src.main.sharedstorage.common;

import com.facebook.infer.annotation.Nullsafe;

/**
 * Declares no members, so subclasses supply all of their behavior.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class ReplicatedStorageRequestConvertor {}

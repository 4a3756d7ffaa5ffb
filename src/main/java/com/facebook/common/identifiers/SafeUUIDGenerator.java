/*
 * Returns a UUID, using one from an optional registered provider when it supplies one. Otherwise
 * it falls back to a random UUID, with StrictMode disk reads briefly allowed for the call.
 */
package com.facebook.common.identifiers;

import android.os.StrictMode;

import com.facebook.infer.annotation.Nullsafe;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class SafeUUIDGenerator {

  private static final AtomicReference<UuidProvider> uuidProvider =
      new AtomicReference<UuidProvider>();

  public static UUID generate() {
    final UuidProvider provider = uuidProvider.get();
    final UUID externalProvidedUuid = provider == null ? null : provider.getUuid();
    // A provider that returns null gets the same random fallback as having no provider.
    if (externalProvidedUuid != null) {
      return externalProvidedUuid;
    }
    // The old thread policy is captured here and restored in the finally block, so the caller's
    // policy comes back even if generation throws.
    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
    try {
      return UUID.randomUUID();
    } finally {
      StrictMode.setThreadPolicy(oldPolicy);
    }
  }

  /** UUID Providers which when present, will be used when generating a new UUID. */
  public interface UuidProvider {
    @Nullable
    UUID getUuid();
  }
}

package com.facebook.secure.trustedapp.signatures;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.Nullable;

/** The SHA-256 of an app's signing certificate, in URL-safe Base64. */
public final class AppSignatureHash {
  public final String hash;

  public AppSignatureHash(String hash) {
    this.hash = hash;
  }

  /** The hash of the package's first signing certificate, or null when it is not installed. */
  @Nullable
  public static AppSignatureHash forPackage(Context context, String packageName) {
    try {
      PackageInfo info =
          context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
      Signature[] signatures = info.signatures;
      if (signatures == null || signatures.length == 0) {
        return null;
      }
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
      return new AppSignatureHash(
          Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
    } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
      return null;
    }
  }

  @Override
  public boolean equals(@Nullable Object other) {
    return other instanceof AppSignatureHash && hash.equals(((AppSignatureHash) other).hash);
  }

  @Override
  public int hashCode() {
    return hash.hashCode();
  }

  @Override
  public String toString() {
    return hash;
  }
}

package com.facebook.secure.trustedapp;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Process;

import com.facebook.secure.trustedapp.signatures.AppSignatureHash;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/** The apps trusted by signature: each signature hash with the package names signed by it. */
public class TrustedApp {
  private final Map<AppSignatureHash, Set<String>> trustedPackagesBySignature;

  public TrustedApp(Map<AppSignatureHash, Set<String>> trustedPackagesBySignature) {
    this.trustedPackagesBySignature = trustedPackagesBySignature;
  }

  /** Whether the package is installed, listed and signed with the hash it is listed under. */
  public boolean isTrustedPackage(Context context, String packageName) {
    AppSignatureHash hash = AppSignatureHash.forPackage(context, packageName);
    Set<String> packages = hash == null ? null : trustedPackagesBySignature.get(hash);
    return packages != null && packages.contains(packageName);
  }

  /** A client for the provider behind the URI, or null when its app is not trusted. */
  @Nullable
  public ContentProviderClient acquireProviderClient(Context context, Uri providerUri) {
    String authority = providerUri.getAuthority();
    if (authority == null) {
      return null;
    }
    ProviderInfo provider = context.getPackageManager().resolveContentProvider(authority, 0);
    if (provider == null || !isTrustedPackage(context, provider.packageName)) {
      return null;
    }
    return context.getContentResolver().acquireContentProviderClient(providerUri);
  }

  /** Whether the binder caller is this app or an app signed with its key. */
  public static boolean isCallerTrusted(@Nullable Context context) {
    int callingUid = Binder.getCallingUid();
    if (callingUid == Process.myUid()) {
      return true;
    }
    return context != null
        && context.getPackageManager().checkSignatures(callingUid, Process.myUid())
            == PackageManager.SIGNATURE_MATCH;
  }
}

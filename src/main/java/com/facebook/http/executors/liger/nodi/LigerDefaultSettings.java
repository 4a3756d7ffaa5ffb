/*
 * Builds persistent cache settings for three caches, each with its own store file in the app's
 * files directory. Both DNS caches use capacity 200, and the TLS session cache uses capacity 50
 * with cross-domain tickets; all three sync at interval 150.
 */
package com.facebook.http.executors.liger.nodi;

import android.content.Context;

import com.facebook.proxygen.PersistentSSLCacheSettings;
import com.facebook.proxygen.PersistentSSLCacheSettings$Builder;

import java.io.File;

public class LigerDefaultSettings {

  public static PersistentSSLCacheSettings getDnsCacheSettings(Context context) {
    final File dst = new File(context.getFilesDir(), "fbdns.store");
    return new PersistentSSLCacheSettings$Builder(dst.toString())
        .capacity(200)
        .syncInterval(150)
        .build();
  }

  public static PersistentSSLCacheSettings getFbDnsCacheSettings(Context context) {
    // Uses a different file from getDnsCacheSettings, so the two DNS caches keep separate stores.
    final File dst = new File(context.getFilesDir(), "fbdns-fb.store");
    return new PersistentSSLCacheSettings$Builder(dst.toString())
        .capacity(200)
        .syncInterval(150)
        .build();
  }

  public static PersistentSSLCacheSettings getTlsSessionCacheSettings(Context context) {
    final File dst = new File(context.getFilesDir(), "fbtlsx.store");
    return new PersistentSSLCacheSettings$Builder(dst.toString())
        .capacity(50)
        .syncInterval(150)
        .enableCrossDomainTickets(true)
        .build();
  }
}

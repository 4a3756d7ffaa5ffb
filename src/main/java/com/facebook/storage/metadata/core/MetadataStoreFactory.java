/*
 * Hands out one metadata store per backing file, under a directory taken from the app's
 * ContextCask. Each request turns the root folder, prefix pattern and extension into a file and
 * uses the file's canonical path as the cache key. If the cached store is still reachable it is
 * returned; otherwise a new MetadataStoreImpl is built over a JSONStorage for that file. Because
 * stores are held by weak reference, callers asking for the same file while an earlier store is
 * alive share that instance and its in-memory state.
 */
package com.facebook.storage.metadata.core;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.storage.cask.core.ContextCask;
import com.facebook.storage.common.canonical.CanonicalPath;
import com.facebook.storage.config.metadata.IMetadataStore;
import com.facebook.storage.config.metadata.IMetadataStoreFactory;
import com.facebook.storage.ionic.IonicFile;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class MetadataStoreFactory implements IMetadataStoreFactory {

  protected Map<String, WeakReference<IMetadataStore>> storeCache =
      Collections.synchronizedMap(new HashMap<String, WeakReference<IMetadataStore>>());

  protected File rootDir;
  protected ScheduledExecutorService executor;

  public MetadataStoreFactory(final Context appContext, final ScheduledExecutorService executor) {
    this.rootDir = ContextCask.get(appContext).getDirectory(1565991015, null);
    this.executor = executor;
  }

  @Override
  public final IMetadataStore getStore(final String rootFolder, final String fileNamePrefixPattern,
      final String extension) {

    final IonicFile file = getFile(rootFolder, fileNamePrefixPattern, extension);
    final String key = CanonicalPath.toPathString(file);

    // Lookup and insert run under one lock, so two callers can't each build a store for the same
    // file.
    synchronized (storeCache) {
      WeakReference<IMetadataStore> storeRef = storeCache.get(key);
      // A cleared weak reference counts as a miss and is replaced below.
      IMetadataStore store = storeRef != null ? storeRef.get() : null;

      if (store == null) {
        store = new MetadataStoreImpl(executor, new JSONStorage(file));
        storeCache.put(key, new WeakReference<IMetadataStore>(store));
      }

      return store;
    }
  }

  @Override
  public final boolean exists(
      final String rootFolder, final String fileNamePrefixPattern, final String extension) {
    return getFile(rootFolder, fileNamePrefixPattern, extension).exists();
  }

  private IonicFile getFile(
      final String rootFolder, final String fileNamePrefixPattern, final String extension) {
    final File dir = new File(rootDir, rootFolder);
    // exists() also goes through here, so even a plain existence check creates the folder.
    dir.mkdirs();

    // The name is the extension, a dot, then the pattern's String hash; extension "json" with a
    // pattern hashing to 12345 gives "json.12345".
    return new IonicFile(dir, extension + "." + fileNamePrefixPattern.hashCode());
  }
}

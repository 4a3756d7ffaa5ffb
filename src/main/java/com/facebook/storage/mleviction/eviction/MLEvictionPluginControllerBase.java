package com.facebook.storage.mleviction.eviction;

import android.util.Pair;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.stash.core.Stash;
import com.facebook.stash.core.StashKeyGen;
import com.facebook.storage.cask.core.ICaskPluginController;
import com.facebook.storage.cask.core.PathConfig;
import com.facebook.storage.common.canonical.CanonicalPath;
import com.facebook.storage.common.size.PathSizeCalculator;
import com.facebook.storage.config.cask.CaskPluginData;
import com.facebook.storage.config.size.SizeConfig;
import com.facebook.storage.supplier.core.ISupplierWithExecutors;
import com.facebook.storage.supplier.core.ISupplierWithSpaceAwareness;
import com.facebook.storage.supplier.core.ISupplierWithTrashManagement;
import com.facebook.storage.supplier.qpl.ISupplierWithQPL;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Nullsafe(Nullsafe.Mode.LOCAL)
/**
 * Evicts files from the registered plugin directories by staleness and size.
 */
public abstract class MLEvictionPluginControllerBase<
        T extends
        ISupplierWithQPL &
              ISupplierWithExecutors &
              ISupplierWithTrashManagement &
              ISupplierWithSpaceAwareness>
    implements ICaskPluginController {
  /**
   * Keys are canonicalized in registerPlugin, so different spellings of one directory share a
   * single entry.
   */
  private final Map<File, MLEvictionPlugin> pluginsByDir =
      Collections.synchronizedMap(new HashMap<File, MLEvictionPlugin>());
  protected final T supplier;
  private final QuickPerformanceLogger perfLogger;
  
    @Override
    public final void registerPlugin(PathConfig pathConfig, CaskPluginData pluginData, File dir) {
        // pluginData must be an MLEvictionPlugin; any other type throws ClassCastException.
        final MLEvictionPlugin plugin = (MLEvictionPlugin) pluginData;
        plugin.cachePath = pathConfig.path;
        this.pluginsByDir.put(CanonicalPath.canonicalize(dir), plugin);
    }


  public MLEvictionPluginControllerBase(final T supplier) {
    this.supplier = supplier;
    perfLogger = supplier.getQuickPerformanceLogger();
  }

  public long evictAll() {
    synchronized (this.pluginsByDir) {
    for (final Map.Entry<File, MLEvictionPlugin> entry : this.pluginsByDir.entrySet()) {
      this.supplier.getExecutor(ISupplierWithExecutors.Type.CONCURRENT).execute(new Runnable() {
        @Override
        public void run() {
          final MLEvictionPlugin plugin = entry.getValue();
          // The per-plugin lock stops two passes on one directory from overlapping. Eviction runs
          // before the sync, so the store keys reflect the files that remain.
          synchronized (plugin) {
            MLEvictionPluginControllerBase.this.evictFiles(entry.getKey(), plugin);
            MLEvictionPluginControllerBase.this.syncStoreKeys(entry.getKey(), plugin);
          }
        }
      });
    }
    }
    // The work runs asynchronously, so no evicted count is known here and 0 is always returned.
    return 0L;
  }

  /**
   * The wrapper over {@link #computeEvictions(File, long, long)} which actually removes the files
   * through the Stash, or moves them to the trash when there is no Stash.
   *
   * @param dir The directory from which to remove files.
   * @param plugin The CaskPlugin associated with this directory.
   * @return The number of evicted files
   */
  protected final int evictFiles(final File dir, final MLEvictionPlugin plugin) {
    // A null staleConfig passes 0, which turns off staleness eviction.
    final Map<File, Integer> evictions = this
        .computeEvictions(dir, getSizeLimit(plugin), (plugin.staleConfig != null) ? plugin.staleConfig.staleAgeSeconds : 0L);
    final Stash stash = plugin.stashRef.get();
    for (final Map.Entry<File, Integer> e : evictions.entrySet()) {
      if (stash != null) {
        stash.remove(StashKeyGen.keyFromFileName(e.getKey().getName()), e.getValue());
      } else {
        this.supplier.moveToTrash(e.getKey());
      }
    }
    return evictions.size();
  }

  /**
   * A null config gives 0, which computeEvictions treats as no size limit. Lower limits apply only
   * when positive. With veryLow 50 MB, low 100 MB and max 200 MB, the limit is 50 MB when very low
   * on space.
   */
  protected long getSizeLimit(final MLEvictionPlugin plugin) {
    final SizeConfig config = plugin.sizeConfig;
    if (config == null) {
      return 0L;
    }
    if ((this.supplier.isVeryLowOnSpace()) && config.veryLowSpaceMaxBytes > 0L) {
      return config.veryLowSpaceMaxBytes;
    }
    if ((this.supplier.isLowOnSpace()) && config.lowSpaceMaxBytes > 0L) {
      return config.lowSpaceMaxBytes;
    }
    return config.maxSizeBytes;
  }

  /**
   * Determines which files should be deleted from a directory based on staleness and size criteria.
   * The return value is a map of <File, Reason> where Reason is 2 for stale files and 3 for files
   * over the size limit. The eviction and stale counts are logged to QPL.
   *
   * <p>First identifies stale files then identifies over the size limit files.
   *
   * @param dir The directory from which to remove files.
   * @param sizeLimitBytes The max number of bytes to allow. Ignore if less than or equal to 0.
   * @param staleSecs The max stale age of files before automatically removing. Ignore if less than
   *     or equal to 0.
   * @return A map of <File, Reason> where Reason is the evictions reason
   */
  private Map<File, Integer> computeEvictions(
      final File dir, final long sizeLimitBytes, final long staleSecs) {
    // A random instance key keeps markers from concurrent directory tasks apart.
    final int instanceKey = (int) (Math.random() * Integer.MAX_VALUE);
    perfLogger.markerStart(43004452, instanceKey);
    // action becomes 2 only when a limit is set and the directory lists files. Otherwise it ends
    // as 3.
    short action = 3;
    int staleCount = 0;
    int evictionsBySize = 0;
    try {
      if (sizeLimitBytes > 0 || staleSecs > 0) {
        action = 2;
        final File[] files = dir.listFiles();
        if (files != null && files.length != 0) {
          // Check for staleness
          final Map<File, Integer> evictions = new LinkedHashMap<File, Integer>();

          // Compared in seconds. With staleSecs 86400, a file last modified two days ago satisfies
          // lastModified/1000 < now - 86400 and is stale.
          final long now = System.currentTimeMillis() / 1000L;
          final Map<String, File> filesByKey = new LinkedHashMap<String, File>();
          for (final File it : files) {
            final long lastModified = it.lastModified();
            if (staleSecs > 0 && lastModified / 1000L < now - staleSecs) {
              staleCount++;
              evictions.put(it, 2);
            } else {
              // Stale files stay out of filesByKey, so they do not count toward the size limit.
              filesByKey.put(StashKeyGen.keyFromFileName(it.getName()), it);
            }
          }
          // Check for files over the size limit
          if (sizeLimitBytes <= 0) {
            // With no size limit, only the stale evictions are returned.
            return evictions;
          }
          final List<Pair<String, Integer>> opNumbers = this.fetchEntrySizes(filesByKey.keySet());
          final Map<File, Long> lastTimes = new HashMap<File, Long>();
          // Order by operation number, then newest file first
          Collections.sort(opNumbers, new Comparator<Pair<String, Integer>>() {
            @Override
            public int compare(final Pair<String, Integer> o1, final Pair<String, Integer> o2) {
              if (!o1.second.equals(o2.second)) {
                return o1.second.compareTo(o2.second);
              }
              final File file1 = filesByKey.get(o1.first);
              if (file1 == null) {
                return 1;
              }
              final File file2 = filesByKey.get(o2.first);
              if (file2 != null) {
                Long lastNumber1 = lastTimes.get(file1);
                if (lastNumber1 == null) {
                  lastNumber1 = file1.lastModified();
                  lastTimes.put(file1, lastNumber1);
                }
                Long lastNumber2 = lastTimes.get(file2);
                if (lastNumber2 == null) {
                  lastNumber2 = file2.lastModified();
                  lastTimes.put(file2, lastNumber2);
                }
                final long diff = lastNumber2 - lastNumber1;
                if (diff == 0L) {
                  return 0;
                }
                if (diff > 0L) {
                  return 1;
                }
              }
              return -1;
            }
          });
          // Sizes add up in sorted order. The file that crosses the limit and every file after it
          // are evicted. With a 100-byte limit and sizes 60, 50, 30, the first is kept and the
          // other two are evicted.
          long currentSize = 0L;
          for (final Pair<String, Integer> it2 : opNumbers) {
            final File entry = (File) filesByKey.get(it2.first);
            // Store keys with no matching file on disk are skipped.
            if (entry == null) {
              continue;
            }
            if (currentSize <= sizeLimitBytes) {
              currentSize += PathSizeCalculator.calculate(entry).bytes;
            }
            if (currentSize > sizeLimitBytes) {
              ++evictionsBySize;
              evictions.put(entry, 3);
            }
          }
          return evictions;
        }
        action = 3;
      }
      // Reached when no limit is set or the directory is empty or unreadable.
      return Collections.emptyMap();
    } finally {
      // Logged in finally so the marker ends on every return path, including exceptions.
      perfLogger.markerAnnotate(43004452, instanceKey, "evictionCount", evictionsBySize);
      perfLogger.markerAnnotate(43004452, instanceKey, "staleCount", staleCount);
      perfLogger.markerEnd(43004452, instanceKey, action);
    }
  }

  protected abstract List<Pair<String, Integer>> fetchEntrySizes(Set<String> keys);

  protected abstract void syncStoreKeys(File rootDir, MLEvictionPlugin plugin);

}

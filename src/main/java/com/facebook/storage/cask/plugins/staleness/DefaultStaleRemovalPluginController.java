/*
 * Moves directories to the trash once they have gone unused longer than their configured maximum
 * age in seconds. Every cleanup call records a use: it touches the directory's modification time
 * and stores the config plus "usage_timestamp_s" in the "stale_removal" metadata store, on the
 * concurrent executor. cleanStalePaths merges those stored entries with the provider's per-storage
 * defaults and runs removeIfStale on each path, counting the removals. The stored timestamp is
 * preferred, and the file's modification time is the fallback.
 */
package com.facebook.storage.cask.plugins.staleness;

import android.text.TextUtils;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.storage.PathsRegistry;
import com.facebook.storage.cask.core.PathConfig;
import com.facebook.storage.cask.plugins.core.IPluginWithCleanup;
import com.facebook.storage.cask.plugins.core.ISupplierWithPluginMetadataStore;
import com.facebook.storage.cask.plugins.core.PluginMetadataStore;
import com.facebook.storage.common.canonical.CanonicalPath;
import com.facebook.storage.config.cask.CaskPluginWithFeature;
import com.facebook.storage.config.stale.StaleConfig;
import com.facebook.storage.experimentation.ISuperstoreConstraintsProvider;
import com.facebook.storage.supplier.core.ISupplierWithExecutors;
import com.facebook.storage.supplier.core.ISupplierWithPathFactory;
import com.facebook.storage.supplier.core.ISupplierWithTrashManagement;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultStaleRemovalPluginController<T extends ISupplierWithTrashManagement & ISupplierWithExecutors & ISupplierWithPathFactory & ISupplierWithPluginMetadataStore> implements IPluginWithCleanup<StaleConfig> {
    protected ISuperstoreConstraintsProvider constraintsProvider;
    protected final PluginMetadataStore metadataStore;
    protected final T supplier;

    public DefaultStaleRemovalPluginController(T supplier, ISuperstoreConstraintsProvider constraintsProvider) {
        this.supplier = supplier;
        this.metadataStore = ((ISupplierWithPluginMetadataStore) supplier).getMetadataStore("stale_removal");
        this.constraintsProvider = constraintsProvider;
    }

    /**
     * Unlike the size controller, nothing here runs synchronously; both writes happen off the
     * calling thread.
     */
    @Override
    public void cleanup(final PathConfig pathConfig, final StaleConfig staleConfig, final File file) {
        ((ISupplierWithExecutors) this.supplier).getExecutor(ISupplierWithExecutors.Type.CONCURRENT).execute(new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                // The modification time is touched as well, so paths without a stored timestamp,
                // such as defaults added by the sweep, still reflect this use.
                file.setLastModified(now);
                DefaultStaleRemovalPluginController.this.updateUsageTimestamp(file, new StaleConfigWithUsage(pathConfig.name, staleConfig, now / 1000));
            }
        });
    }

    /**
     * Replaces the whole entry for the path, so the latest call's config and timestamp win.
     */
    protected final void updateUsageTimestamp(File file, StaleConfigWithUsage pluginWithFeature) {
        try {
            String fullPath = CanonicalPath.getCanonicalPath(file);
            JSONObject json = pluginWithFeature.toJson();
            json.put("usage_timestamp_s", pluginWithFeature.usageTimestamp);
            this.metadataStore.putMetadata(fullPath, json);
        } catch (JSONException e) {
        }
    }

    /**
     * Pairs a stale config with its last-use time in seconds. A value of zero or less means
     * unknown, and removeIfStale then falls back to the file's modification time.
     */
    public static class StaleConfigWithUsage extends CaskPluginWithFeature<StaleConfig> {
        public final long usageTimestamp;

        public StaleConfigWithUsage(String storageName, StaleConfig featureConfig, long usageTimestamp) {
            super(storageName, featureConfig);
            this.usageTimestamp = usageTimestamp;
        }
    }

    public long cleanStalePaths() {
        Map<String, JSONObject> storedConfigsByPath = this.metadataStore.getAllMetadata();
        Map<String, StaleConfigWithUsage> configs = new HashMap<>();
        for (Map.Entry<String, JSONObject> entry : storedConfigsByPath.entrySet()) {
            String path = entry.getKey();
            JSONObject json = entry.getValue();
            if (!TextUtils.isEmpty(path)) {
                StaleConfig staleConfig = StaleConfig.fromJson(json);
                if (staleConfig == null) {
                    this.metadataStore.removeMetadata(path);
                } else {
                    // A missing timestamp reads as -1, which sends removeIfStale to the
                    // modification time.
                    configs.put(path, new StaleConfigWithUsage(CaskPluginWithFeature.readName(json), staleConfig, json.optLong("usage_timestamp_s", -1L)));
                }
            }
        }
        // Registered storage ids; each may carry a default config from the constraints provider.
        int[] storageIds = {1684905197, 1366683637, 331000889, 756778003, 2004344551, 964705811, 1543572765, 2043855738,
                172453231, 1526198750, 1955369639, 1565991015, 1832390025, 1239662554, 1108757295, 1262619000,
                299406435, 755610421, 1224554173, 1262895494, 1874789883, 398883841, 194178138, 211429074, 343672752,
                367382955, 345253467, 2101388817, 2089923266, 275859109, 1819339815, 1045170971, 114712842, 1709136514,
                538880255, 1638712265, 1824693925, 75213715, 1262111312, 151248367, 709674273, 1436876361, 1404562392,
                998546933, 594169501, 887820177, 1125152362, 216637974, 1734111267};
        // Default entries carry -1 and are added only for directories without a stored entry.
        for (int storageId : storageIds) {
            String name = PathsRegistry.getName(storageId);
            StaleConfig defaultStaleConfig = this.constraintsProvider.getStaleConfig(storageId);
            if (!(defaultStaleConfig == null || name == null || defaultStaleConfig.disabled)) {
                for (File dir : ((ISupplierWithPathFactory) this.supplier).getPathFactory().getPaths(storageId)) {
                    String fullPath = CanonicalPath.getCanonicalPath(dir);
                    if (!configs.containsKey(fullPath)) {
                        configs.put(fullPath, new StaleConfigWithUsage(name, defaultStaleConfig, -1L));
                    }
                }
            }
        }
        long count = 0;
        for (Map.Entry<String, StaleConfigWithUsage> configEntry : configs.entrySet()) {
            // Only positive results mean a directory was trashed.
            if (removeIfStale(configEntry.getKey(), configEntry.getValue()) > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns -1 when the last use lies in the future, and 0 when no last use is known or the
     * directory is not yet stale. Otherwise it trashes the directory and returns the seconds since
     * last use. For example, last use 1000, maxAge 500 and now 2000 give staleTime 1500, which is
     * before now, so it returns 1000.
     */
    public long removeIfStale(String path, StaleConfigWithUsage pluginWithFeature) {
        File target = new File(path);
        long now = System.currentTimeMillis() / 1000;
        long lastUse = 0;
        if (pluginWithFeature.usageTimestamp > 0) {
            lastUse = pluginWithFeature.usageTimestamp;
        } else {
            long modified = target.lastModified();
            // A missing directory reports 0, so lastUse stays 0 and the path is left alone.
            if (modified > 0) {
                lastUse = modified / 1000;
            }
        }
        if (lastUse > 0 && now < lastUse) {
            return -1;
        }
        if (lastUse <= 0) {
            return 0;
        }
        long staleTime = ((StaleConfig) pluginWithFeature.featureConfig).maxAgeSeconds + lastUse;
        // A sum of zero or less, including one that wrapped around on overflow, is treated as not
        // stale.
        if (staleTime <= 0 || staleTime >= now) {
            return 0;
        }
        this.supplier.moveToTrash(target);
        this.metadataStore.removeMetadata(path);
        target.mkdirs();
        // This reduces to now minus lastUse.
        return now - (staleTime - ((StaleConfig) pluginWithFeature.featureConfig).maxAgeSeconds);
    }
}

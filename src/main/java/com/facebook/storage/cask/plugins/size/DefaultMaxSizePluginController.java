/*
 * Keeps cache directories under a byte limit: the limit is maxSizeBytes when the supplier reports
 * free space and lowSpaceMaxBytes when it does not. Each directory's config is stored in the
 * "max_size" metadata store, keyed by canonical path. cleanOverSizePaths sweeps the stored entries
 * together with the provider's defaults and calls trimPath on each. Directories without
 * trimOnAccess are trashed during the sweep itself. For trimOnAccess directories, the sweep only
 * records the measured size; the next cleanup call for that directory trashes it if that recorded
 * size is over the limit.
 */
package com.facebook.storage.cask.plugins.size;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Lazy;
import com.facebook.inject.Ultralight;
import com.facebook.mobileconfig.factory.MobileConfig;
import com.facebook.storage.PathsRegistry;
import com.facebook.storage.cask.core.PathConfig;
import com.facebook.storage.cask.plugins.core.IPluginWithCleanup;
import com.facebook.storage.cask.plugins.core.ISupplierWithPluginMetadataStore;
import com.facebook.storage.cask.plugins.core.PluginMetadataStore;
import com.facebook.storage.cask.plugins.experimentation.CaskExperimentationConfig;
import com.facebook.storage.cask.plugins.experimentation.MC;
import com.facebook.storage.common.canonical.CanonicalPath;
import com.facebook.storage.common.size.PathSizeCalculator;
import com.facebook.storage.config.cask.CaskPluginWithFeature;
import com.facebook.storage.config.size.SizeConfig;
import com.facebook.storage.experimentation.ISuperstoreConstraintsProvider;
import com.facebook.storage.supplier.core.ISupplierWithExecutors;
import com.facebook.storage.supplier.core.ISupplierWithPathFactory;
import com.facebook.storage.supplier.core.ISupplierWithSpaceAwareness;
import com.facebook.storage.supplier.core.ISupplierWithTrashManagement;
import com.facebook.ultralight.UL;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class DefaultMaxSizePluginController<T extends ISupplierWithTrashManagement & ISupplierWithExecutors & ISupplierWithPluginMetadataStore & ISupplierWithPathFactory & ISupplierWithSpaceAwareness> implements IPluginWithCleanup<SizeConfig> {
    /**
     * Resolved lazily and read only in shouldMeasure, and only after an oversized entry has been
     * found.
     */
    private final Lazy<CaskExperimentationConfig> experimentationConfig = Ultralight.getLazy(UL.id.jJ, (Context) ApplicationScope.getInstance(UL.id.cq));
    protected ISuperstoreConstraintsProvider constraintsProvider;
    protected final PluginMetadataStore metadataStore;
    protected final T supplier;

    public DefaultMaxSizePluginController(T supplier, ISuperstoreConstraintsProvider constraintsProvider) {
        this.supplier = supplier;
        this.metadataStore = ((ISupplierWithPluginMetadataStore) supplier).getMetadataStore("max_size");
        this.constraintsProvider = constraintsProvider;
    }

    @Override
    public void cleanup(final PathConfig pathConfig, final SizeConfig sizeConfig, final File file) {
        if (shouldMeasure(sizeConfig, file)) {
            this.supplier.moveToTrash(file);
            file.mkdirs();
        }
        ((ISupplierWithExecutors) this.supplier).getExecutor(ISupplierWithExecutors.Type.CONCURRENT).execute(new Runnable() {
            @Override
            public void run() {
                DefaultMaxSizePluginController.this.updateMeasuredSize(file, new CaskPluginWithFeature<SizeConfig>(pathConfig.name, sizeConfig), -1L);
            }
        });
    }

    /**
     * Despite its name, this decides whether to trash. For example, with trimOnAccess set, a limit
     * of 100 and a stored size of 150, it returns true. With no stored size, the -1 default is at
     * most 100, so it returns false.
     */
    private boolean shouldMeasure(SizeConfig sizeConfig, File file) {
        if (!sizeConfig.trimOnAccess) {
            return false;
        }
        String path = CanonicalPath.getCanonicalPath(file);
        JSONObject entry = this.metadataStore.getMetadata(path);
        long limit = this.supplier.isSpaceAvailable() ? sizeConfig.maxSizeBytes : sizeConfig.lowSpaceMaxBytes;
        // A limit of zero or less turns trimming off. A directory is never trashed here before a
        // sweep has recorded its size.
        if (limit <= 0 || entry.optLong("last_measured_size", -1L) <= limit) {
            return false;
        }
        CaskExperimentationConfig config = this.experimentationConfig.get();
        // With the flag on, the stored size is reset to -1. Without this, cleanup's follow-up
        // write would carry the old 150 forward, and the next access would trash the freshly
        // emptied directory again.
        if (((MobileConfig) config.mobileConfigDelegate.getValue(config, CaskExperimentationConfig.delegatedProperties[0])).getBoolean(MC.m4a_reliability_bug_fixes_2023.reset_last_measured_size)) {
            try {
                entry.put("last_measured_size", -1L);
                this.metadataStore.putMetadata(path, entry);
            } catch (JSONException unused) {
            }
        }
        return true;
    }

    /**
     * Rewrites the entry from the plugin's JSON. Only trimOnAccess entries keep
     * "last_measured_size"; a negative size copies the previously stored value, or -1 if there is
     * none.
     */
    protected final void updateMeasuredSize(File file, CaskPluginWithFeature<SizeConfig> pluginWithFeature, long size) {
        try {
            String fullPath = CanonicalPath.getCanonicalPath(file);
            JSONObject json = pluginWithFeature.toJson();
            if (pluginWithFeature.featureConfig.trimOnAccess) {
                if (size < 0) {
                    size = this.metadataStore.getMetadata(fullPath).optLong("last_measured_size", -1L);
                }
                json.put("last_measured_size", size);
            }
            this.metadataStore.putMetadata(fullPath, json);
        } catch (JSONException e) {
        }
    }

    /**
     * Returns how many paths were trashed. trimOnAccess paths never count, because trimPath
     * returns 0 or a negative value for them.
     */
    public long cleanOverSizePaths() {
        Map<String, JSONObject> storedConfigsByPath = this.metadataStore.getAllMetadata();
        Map<String, CaskPluginWithFeature<SizeConfig>> configs = new HashMap<>();
        for (Map.Entry<String, JSONObject> entry : storedConfigsByPath.entrySet()) {
            String path = entry.getKey();
            JSONObject json = entry.getValue();
            // Entries with empty paths are ignored. An entry whose config no longer parses is
            // deleted from the store so it is not retried.
            if (!TextUtils.isEmpty(path)) {
                SizeConfig sizeConfig = SizeConfig.fromJson(json);
                if (sizeConfig == null) {
                    this.metadataStore.removeMetadata(path);
                } else {
                    configs.put(path, new CaskPluginWithFeature<>(CaskPluginWithFeature.readName(json), sizeConfig));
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
        // Defaults fill in only directories with no stored entry, so a stored config takes
        // precedence. Ids that are disabled, unnamed or without a config are skipped.
        for (int storageId : storageIds) {
            String name = PathsRegistry.getName(storageId);
            SizeConfig defaultSizeConfig = this.constraintsProvider.getSizeConfig(storageId);
            if (!(defaultSizeConfig == null || name == null || defaultSizeConfig.disabled)) {
                for (File dir : ((ISupplierWithPathFactory) this.supplier).getPathFactory().getPaths(storageId)) {
                    String fullPath = CanonicalPath.getCanonicalPath(dir);
                    if (!configs.containsKey(fullPath)) {
                        configs.put(fullPath, new CaskPluginWithFeature<>(name, defaultSizeConfig));
                    }
                }
            }
        }
        long count = 0;
        for (Map.Entry<String, CaskPluginWithFeature<SizeConfig>> configEntry : configs.entrySet()) {
            if (trimPath(configEntry.getKey(), configEntry.getValue()) > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns 0 when trimming is off or the directory is within the limit, the negated size when a
     * trimOnAccess directory is over, and the size when it trashes. With a limit of 100 and 150
     * bytes measured, a trimOnAccess path stores 150 and returns -150; any other path is trashed
     * and returns 150.
     */
    public long trimPath(String path, CaskPluginWithFeature<SizeConfig> pluginWithFeature) {
        long targetSize;
        SizeConfig sizeConfig = pluginWithFeature.featureConfig;
        if (((ISupplierWithSpaceAwareness) this.supplier).isSpaceAvailable()) {
            targetSize = sizeConfig.maxSizeBytes;
        } else {
            targetSize = sizeConfig.lowSpaceMaxBytes;
        }
        if (targetSize <= 0) {
            return 0;
        }
        File target = new File(path);
        long size = PathSizeCalculator.calculate(target).totalBytes;
        if (sizeConfig.trimOnAccess) {
            updateMeasuredSize(target, pluginWithFeature, size);
            return size <= targetSize ? 0 : -size;
        } else if (size <= targetSize) {
            return 0;
        } else {
            this.supplier.moveToTrash(target);
            // The entry is dropped along with the contents. The path returns to the store only
            // through a later cleanup call or the provider defaults.
            this.metadataStore.removeMetadata(path);
            target.mkdirs();
            return size;
        }
    }
}

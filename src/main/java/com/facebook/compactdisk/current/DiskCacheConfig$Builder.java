/*
 * Fluent builder for DiskCacheConfig that keeps each setting both in a Java field and in a native
 * builder peer the constructor creates. The Java copies drive build. build sets up a one-time
 * folder migration when a parent directory was given and may turn on key stats sampling. It then
 * checks name, scope and max size, forces the nested directory layout and asks native code for the
 * config.
 */
package com.facebook.compactdisk.current;

import com.facebook.common.internal.Preconditions;
import com.facebook.jni.HybridClassBase;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.soloader.SoLoader;

@DoNotStrip
public class DiskCacheConfig$Builder extends HybridClassBase
{
    static {
        SoLoader.loadLibrary("compactdisk-current-jni");
    }
    
    /**
     * Set once the migration has been sent to native code, so later build calls on the same
     * builder do not send it again.
     */
    private boolean migrationDone;
    /**
     * Becomes the migration's deleteOld flag; callers set it directly.
     */
    public boolean migrationEnabled;
    private long maxSize;
    private Scope scope;
    private String name;
    private String parentDirectory;
    private String versionId;
    private boolean keyStatsSampled;
    
    /**
     * maxSize starts at 0, so build fails unless setMaxSize is called with a positive value.
     */
    public DiskCacheConfig$Builder() {
        this.versionId = "0";
        this.migrationEnabled = false;
        this.maxSize = 0L;
        this.migrationDone = false;
        this.keyStatsSampled = false;
        // The native peer must exist before any setter runs, since each setter forwards to a
        // native method.
        this.initHybrid();
    }
    
    private native void initHybrid();
    
    public final DiskCacheConfig$Builder setName(final String name) {
        this.name = name;
        return this.native_setName(name);
    }
    
    private native DiskCacheConfig$Builder native_setName(final String p0);
    
    public final DiskCacheConfig$Builder setMaxSize(final long maxSize) {
        this.maxSize = maxSize;
        return this.native_setMaxSize(maxSize);
    }
    
    private native DiskCacheConfig$Builder native_setMaxSize(final long p0);
    
    public final DiskCacheConfig$Builder setVersionId(final String versionId) {
        this.versionId = versionId;
        return this.native_setVersionID(versionId);
    }
    
    private native DiskCacheConfig$Builder native_setVersionID(final String p0);
    
    public final DiskCacheConfig$Builder setScope(final Scope scope) {
        this.scope = scope;
        return this.native_setScope(scope);
    }
    
    private native DiskCacheConfig$Builder native_setScope(final Scope p0);
    
    /**
     * Setting a parent directory is what makes build configure a migration.
     */
    @Deprecated
    public final DiskCacheConfig$Builder setParentDirectory(final String parentDirectory) {
        this.parentDirectory = parentDirectory;
        return this.native_setParentDirectory(parentDirectory);
    }
    
    private native DiskCacheConfig$Builder native_setUseExtrasPersistence();
    
    private native DiskCacheConfig$Builder native_setParentDirectory(final String p0);
    
    public final DiskCacheConfig$Builder setKeyStatsSamplingRate(final long n) {
        // Without the lazy eviction experiment the rate is dropped and keyStatsSampled stays
        // false.
        if (!Experiments.useLazyEviction) {
            return this;
        }
        this.keyStatsSampled = true;
        return this.native_setKeyStatsSamplingRate(n);
    }
    
    private native DiskCacheConfig$Builder native_setKeyStatsSamplingRate(final long p0);
    
    public final DiskCacheConfig build() {
        // Example: with versionId left at "0" and parentDirectory "p", native code gets source
        // "0", target "p", deleteOld from migrationEnabled, and moveFiles and keepOldData false.
        if (this.parentDirectory != null && !this.migrationDone) {
            final MigrationConfig$Builder migrationConfig$Builder = new MigrationConfig$Builder();
            migrationConfig$Builder.sourceName = this.versionId;
            migrationConfig$Builder.targetName = this.parentDirectory;
            migrationConfig$Builder.deleteOld = this.migrationEnabled;
            migrationConfig$Builder.moveFiles = false;
            migrationConfig$Builder.keepOldData = false;
            if (!migrationConfig$Builder.moveFiles && migrationConfig$Builder.targetName == null) {
                throw new IllegalArgumentException("Either of the folder structures must be set");
            }
            final MigrationConfig migrationConfig = new MigrationConfig(migrationConfig$Builder);
            this.migrationDone = true;
            this.native_setMigration(migrationConfig.sourceName, migrationConfig.targetName, migrationConfig.deleteOld, migrationConfig.moveFiles, migrationConfig.keepOldData);
        }
        // When no rate was set and stats logging is on, staleAgeOverride becomes the sampling
        // rate, which still only takes effect under lazy eviction.
        if (!this.keyStatsSampled && Experiments.logStats) {
            this.setKeyStatsSamplingRate(Experiments.staleAgeOverride);
        }
        // These checks run after the migration and sampling calls, so a failed build has already
        // set migrationDone and a retry will not resend the migration.
        Preconditions.checkNotNull(this.name, "Name was not specified, use setName()");
        Preconditions.checkNotNull(this.scope, "Scope was not specified, use setScope()");
        Preconditions.checkArgument(this.maxSize > 0L, "Max Size was not specified, use setMaxSize()");
        // Every config built here uses the nested directory structure, whatever the caller set
        // before.
        this.native_setUseNestedDirStructure(true);
        return this.native_build();
    }
    
    private native DiskCacheConfig native_build();
    
    private native DiskCacheConfig$Builder native_setMigration(final String p0, final String p1, final boolean p2, final boolean p3, final boolean p4);
    
    private native DiskCacheConfig$Builder native_setUseNestedDirStructure(final boolean p0);
    
    public native DiskCacheConfig$Builder native_setStoreInCacheDirectory(final boolean p0);
    
    private native DiskCacheConfig$Builder native_enableDiskTrimmableSupport();
    
    private native DiskCacheConfig$Builder native_setStorageBasePathOverride(final String p0);
    
    public native DiskCacheConfig$Builder native_setEvents(final DiskCacheEvents p0, final int p1);
    
    public native DiskCacheConfig$Builder native_setKeepDataBetweenSessions(final boolean p0);
    
    public native DiskCacheConfig$Builder native_setStaleAge(final long p0);
}

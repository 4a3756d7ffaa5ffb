/*
 * Collects DependencyManager settings in public fields and hands them to its package-private
 * constructor in build.
 */
package com.facebook.compactdisk.common;

import java.util.concurrent.ScheduledExecutorService;

public class DependencyManager$Builder {
    public XAnalyticsLogger logger;
    private ScheduledExecutorService executor;
    public String name;
    public String parentDirectory;
    public String versionId;
    public boolean enabled;
    public String keyPrefix;
    public ExperimentationConfigItem[] items;
    
    /**
     * Strings default to empty, so an untouched builder yields a manager whose configured flag is
     * false.
     */
    public DependencyManager$Builder(final ScheduledExecutorService executor) {
        this.name = "";
        this.versionId = "";
        this.keyPrefix = "";
        this.parentDirectory = "";
        this.enabled = false;
        this.items = new ExperimentationConfigItem[0];
        this.executor = executor;
    }
    
    public final DependencyManager build() {
        // Arguments are positional, so name, versionId and keyPrefix fill the applicationID,
        // applicationUUID and btreeName slots; the trailing byte only selects that constructor.
        return new DependencyManager(this.name, this.versionId, this.keyPrefix, this.parentDirectory, this.executor, this.logger, this.enabled, this.items, (byte) 0);
    }
}

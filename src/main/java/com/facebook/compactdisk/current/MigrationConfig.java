package com.facebook.compactdisk.current;

/**
 * Config object which contains data for disk cache migration.
 */
public class MigrationConfig {

    final String sourceName;
    final String targetName;
    final boolean keepOldData;
    final boolean deleteOld;
    final boolean moveFiles;


    /**
     * @param builder migration builder
     */
    MigrationConfig(MigrationConfig$Builder builder) {
        // Null names from the builder get defaults: sourceName becomes "0" and targetName the
        // empty string.
        this.sourceName = builder.sourceName == null ? "0" : builder.sourceName;
        this.targetName = builder.targetName == null ? "" : builder.targetName;
        this.keepOldData = builder.keepOldData;
        this.deleteOld = builder.deleteOld;
        this.moveFiles = builder.moveFiles;
    }

}

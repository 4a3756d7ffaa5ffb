/*
 * Mutable field holder read by MigrationConfig's constructor, which replaces null names with
 * defaults.
 */
package com.facebook.compactdisk.current;

import javax.annotation.Nullable;

public final class MigrationConfig$Builder {

    @Nullable
    String sourceName;
    @Nullable
    String targetName;
    boolean keepOldData;
    boolean deleteOld;
    boolean moveFiles;
}

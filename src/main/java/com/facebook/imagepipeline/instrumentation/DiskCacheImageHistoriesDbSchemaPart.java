/*
 * Defines the SQLite schema part for a database of image disk cache histories, provided as one
 * application-scoped injectable instance. The constructor gives the parent a database name, schema
 * version 2 and exactly one table, ImageHistoriesTable. That table has one row per resource id,
 * holding its size, write date, latest hit date, hit count and three original tags. The columns
 * are shared statics, and both the column list and the primary key draw on them.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.database.sqlite.SqlKeys;
import com.facebook.database.sqlite.SqlTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScoped;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.google.common.collect.ImmutableList;

@Dependencies
@ApplicationScoped
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DiskCacheImageHistoriesDbSchemaPart extends TablesDbSchemaPart {
  /**
   * Passed to the parent together with the table list; it is the only version value this class
   * supplies.
   */
  private static final int DATABASE_VERSION = 2;

  @Inject
  DiskCacheImageHistoriesDbSchemaPart() {
    // The database name is the same text as the table name, and the list holds exactly one table.
    super("disk_cache_image_histories", DATABASE_VERSION, ImmutableList.<SqlTable>of(new ImageHistoriesTable()));
  }

  /** Contains the table definition for the histories table */
  public static final class ImageHistoriesTable extends SqlTable {


    /**
     * Same text as the literal that the outer constructor passes as the database name, but it is a
     * separate constant, so editing one does not change the other.
     */
    public static final String TABLE_NAME = "disk_cache_image_histories";

    /**
     * Package-private static column definitions, shared by the column list and the primary key
     * below.
     */
    public static class Columns {
      static final SqlColumn resourceId =
          new SqlColumn("resource_id", "TEXT");
      static final SqlColumn sizeBytes =
          new SqlColumn("size_bytes", "INTEGER"); // In bytes
      static final SqlColumn writeDate =
          new SqlColumn("write_date", "INTEGER");
      static final SqlColumn latestHitDate =
          new SqlColumn("latest_hit_date", "INTEGER");
      static final SqlColumn hitCount =
          new SqlColumn("hit_count", "INTEGER");
      static final SqlColumn originalAnalyticsTag =
          new SqlColumn("original_analytics_tag", "TEXT");
      static final SqlColumn originalCallingClass =
          new SqlColumn("original_calling_class", "TEXT");
      static final SqlColumn originalFeatureTag =
          new SqlColumn("original_feature_tag", "TEXT");
    }

    /**
     * This is the column order handed to SqlTable, and resourceId must stay in it because the
     * primary key below is built on it.
     */
    private static final ImmutableList<SqlColumn> columns =
        ImmutableList.of(
          Columns.resourceId,
          Columns.sizeBytes,
          Columns.writeDate,
          Columns.latestHitDate,
          Columns.hitCount,
          Columns.originalAnalyticsTag,
          Columns.originalCallingClass,
          Columns.originalFeatureTag);

    /**
     * The key is on resource_id alone, so the table can hold at most one row for each resource id.
     */
    private static final SqlKeys.SqlKey primaryKey =
            new SqlKeys.PrimaryKey(ImmutableList.of(Columns.resourceId));

    private static final ImmutableList<SqlKeys.SqlKey> keyList =
        ImmutableList.of(primaryKey);

    /**
     * Every instance reuses the same static column and key lists.
     */
    public ImageHistoriesTable() {
      super(TABLE_NAME, columns, keyList);
    }
  }



}

package com.facebook.secure.backup.contracts

/** One kind of data kept in the backup, named by its id. */
interface Feature {
  val id: String
  val backupFeatureCategory: BackupFeatureCategory
}

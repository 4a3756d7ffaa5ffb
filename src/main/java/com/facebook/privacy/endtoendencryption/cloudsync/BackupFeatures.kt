/*
 * Defines the backup feature entries used here; the one keypair entry supplies the id and category
 * that Feature declares.
 */
package com.facebook.privacy.endtoendencryption.cloudsync

import com.facebook.secure.backup.contracts.BackupFeatureCategory
import com.facebook.secure.backup.contracts.Feature

enum class BackupFeatures(override val id: String, override val backupFeatureCategory: BackupFeatureCategory): Feature {
    CAPYBARA_KEYPAIR("capybara_keypair", BackupFeatureCategory.USER);
}

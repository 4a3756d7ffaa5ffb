/*
 * Enumerates two backup feature categories, USER and DEVICE.
 */
package com.facebook.secure.backup.contracts

enum class BackupFeatureCategory {
  USER,
  DEVICE
}

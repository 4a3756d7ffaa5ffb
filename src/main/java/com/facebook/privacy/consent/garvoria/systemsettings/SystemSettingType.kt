/*
 * Names the two kinds of system setting: app settings and notifications.
 */
package com.facebook.privacy.consent.garvoria.systemsettings

enum class SystemSettingType {
  APP_SETTING,
  NOTIFICATION;

  companion object
}

/*
 * Declares a fixed, alphabetically ordered set of reason labels with no data or behavior;
 * inserting an entry shifts the ordinal of every later constant.
 */
package com.facebook.privacy.zone.policy

enum class DeclassificationReason {
  ANALYTICS_LOG,
  ANDROID_CURSOR,
  API_REQUEST,
  BLUE_SERVICE_PARCELABLE_PARAM,
  BUCKETED_VALUE,
  FB_ANALYTICS,
  FDID_CCU_JOB_LOG,
  GRAPHQL_PARAM,
  IAB_EVENT,
  ID_SERVER_SYNC,
  IG_ANALYTICS,
  IG_API_REQUEST,
  IG_BADGE,
  IG_INTERNAL_SETTINGS_UI,
  LEGACY_UI,
  MIGRATE_TO_ZONED_MUTABLE_VALUE,
  MLITE_ABOUT_INFO_UI,
  MLITE_INTERNAL_SETTINGS_UI,
  MQTT,
  NULL_CHECK,
  PUSH_TOKEN,
  SET_PHONE_ID_TO_PHONE_ID_STORE,
  TRANSFER_TO_CPP_OBJECT,
  UNIT_TEST,
}

/*
 * Stores the single tracked-image record for one namespace in shared preferences, with each field
 * under its own key extended from a root key built from the namespace. saveRecord writes a new
 * record, recordFirstUi and incrementRequestCount change an existing one, and clearRecord removes
 * the root entry. Each writer commits and then re-reads through loadRecord, so callers get back
 * what is actually stored. Every public method is synchronized on the instance, so reads and
 * writes on one manager do not interleave.
 */
package com.facebook.photos.base.analytics.efficiency.fetch;

import android.net.Uri;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.Assisted;
import com.facebook.photos.prefs.PhotosPrefKeys;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.secure.uriparser.SecureUriParser;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@Dependencies
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class QplUriRecordManager {
  private final FbSharedPreferences prefs;
  private final PrefKey rootKey;
  private final PrefKey uriRecordKey;
  private final PrefKey timesRequestedKey;
  private final PrefKey trackingDurationKey;
  private final PrefKey uriKey;
  private final PrefKey fetchTimeKey;
  private final PrefKey isPrefetchKey;
  private final PrefKey fetchCallingClassKey;
  private final PrefKey fetchContextChainKey;
  private final PrefKey fetchAnalyticsTagKey;
  private final PrefKey fetchEndpointKey;
  private final PrefKey fetchModuleAnalyticsTagKey;
  private final PrefKey fetchContentIdKey;
  private final PrefKey firstUiTimeKey;
  private final PrefKey firstUiCallingClassKey;
  private final PrefKey firstUiContextChainKey;
  private final PrefKey firstUiEndpointKey;
  private final PrefKey firstUiCallbackSourceKey;

  @Inject
  public QplUriRecordManager(@Assisted String namespace) {
    this.prefs = (FbSharedPreferences) ApplicationScope.getInstance(UL.id.fbSharedPreferences);
    // Managers built with different namespaces use separate key trees and so track separate
    // records.
    rootKey = (PrefKey) PhotosPrefKeys.photosPrefix.extend(namespace + "EFFICIENCY_QPL");
    // A string stored under this key is what makes loadRecord report a record.
    uriRecordKey = (PrefKey) rootKey.extend("KEY_URI");
    timesRequestedKey = (PrefKey) rootKey.extend("times_requested");
    trackingDurationKey = (PrefKey) rootKey.extend("tracking_duration");
    uriKey = (PrefKey) rootKey.extend("uri");
    fetchTimeKey = (PrefKey) rootKey.extend("fetch_time_ms");
    isPrefetchKey = (PrefKey) rootKey.extend("is_prefetch");
    fetchCallingClassKey = (PrefKey) rootKey.extend("fetch_calling_class");
    fetchContextChainKey = (PrefKey) rootKey.extend("fetch_context_chain");
    fetchAnalyticsTagKey = (PrefKey) rootKey.extend("fetch_analytics_tag");
    fetchEndpointKey = (PrefKey) rootKey.extend("fetch_endpoint");
    fetchModuleAnalyticsTagKey = (PrefKey) rootKey.extend("fetch_module_analytics_tag");
    fetchContentIdKey = (PrefKey) rootKey.extend("fetch_content_id");
    firstUiTimeKey = (PrefKey) rootKey.extend("first_ui_time");
    firstUiCallingClassKey = (PrefKey) rootKey.extend("first_ui_calling_class");
    firstUiContextChainKey = (PrefKey) rootKey.extend("first_ui_context_chain");
    firstUiEndpointKey = (PrefKey) rootKey.extend("first_ui_endpoint");
    firstUiCallbackSourceKey = (PrefKey) rootKey.extend("first_ui_callback_source");
  }

  public final synchronized Optional<QplUriRecord> loadRecord() {
    Preconditions.checkState(true);

    // With no stored URI there is no record, whatever the other keys hold.
    String rawUri = prefs.getString(uriRecordKey, null);
    if (rawUri == null) {
      return Optional.absent();
    }

    // -1 marks a record that has not been drawn yet and becomes an absent Optional below. Other
    // missing keys fall back to 0, false or an empty string, or to null for the content id.
    long renderTime = prefs.getLong(firstUiTimeKey, -1L);

    return Optional.of(new QplUriRecord(
        SecureUriParser.parse(rawUri, null),
            prefs.getInt(timesRequestedKey, 0),
            prefs.getInt(uriKey, 0),
            prefs.getLong(fetchTimeKey, 0L),
            prefs.getBoolean(isPrefetchKey, false),
            prefs.getString(fetchCallingClassKey, ""),
            prefs.getString(fetchContextChainKey, ""),
            prefs.getString(fetchAnalyticsTagKey, ""),
            prefs.getString(fetchEndpointKey, ""),
            prefs.getString(fetchModuleAnalyticsTagKey, ""),
            prefs.getString(fetchContentIdKey, null),
            (renderTime == -1L) ? Optional.absent() : Optional.of(renderTime),
            prefs.getString(firstUiCallingClassKey, ""),
            prefs.getString(firstUiContextChainKey, ""),
            prefs.getString(firstUiEndpointKey, ""),
            prefs.getString(firstUiCallbackSourceKey, "")
        ));
  }

  public final synchronized void clearRecord() {
    Preconditions.checkState(true);
    // Removes the entry at the root key; the tracker drops its in-memory copy at the same time.
    prefs.edit().remove(rootKey).commit();
  }

  /**
   * Saves a `QplUriRecord` representing an image tracked to disk.
   */
  public final synchronized QplUriRecord saveRecord(
      Uri uri,
      int size,
      long now,
      boolean fromCache,
      String callingClass,
      String contextChain,
      String analyticsTag,
      String endpoint,
      String analyticsTagAgain,
      @Nullable String cte) {
    Preconditions.checkState(true);
    // Starts the request count at 0 and writes no first-UI fields.
    prefs.edit()
        .putString(uriRecordKey, uri.toString())
        .putInt(timesRequestedKey, 0)
        .putInt(uriKey, size)
        .putLong(fetchTimeKey, now)
        .putBoolean(isPrefetchKey, fromCache)
        .putString(fetchCallingClassKey, callingClass)
        .putString(fetchContextChainKey, contextChain)
        .putString(fetchAnalyticsTagKey, analyticsTag)
        .putString(fetchEndpointKey, endpoint)
        .putString(fetchModuleAnalyticsTagKey, analyticsTagAgain)
        .putString(fetchContentIdKey, cte)
        .commit();
    // The URI was just written, so the re-read record is present and get() does not fail.
    return loadRecord().get();
  }

  public final synchronized QplUriRecord recordFirstUi(
      QplUriRecord record,
      long now,
      String uiCallingClass,
      Object uiContextChain,
      String uiEndpoint,
      String uiCallbackSource) {
    Preconditions.checkState(true);
    // Throws IllegalStateException when the given record's URI differs from the stored one, so an
    // update never lands on a record that has since been replaced.
    Preconditions.checkState(record.uri.toString().equals(prefs.getString(uriRecordKey, null)));
    // The UI context chain is stored in its String.valueOf form, so a null chain is saved as the
    // text null. The count is reset to 0 so that only draws after the first are counted.
    prefs.edit()
        .putLong(firstUiTimeKey, now)
        .putString(firstUiCallingClassKey, uiCallingClass)
        .putString(firstUiContextChainKey, String.valueOf(uiContextChain))
        .putString(firstUiEndpointKey, uiEndpoint)
        .putInt(timesRequestedKey, 0)
        .putString(firstUiCallbackSourceKey, uiCallbackSource)
        .commit();
    return loadRecord().get();
  }

  public final synchronized QplUriRecord incrementRequestCount(QplUriRecord record) {
    Preconditions.checkState(true);
    Preconditions.checkState(record.uri.toString().equals(prefs.getString(uriRecordKey, null)));
    // The new count comes from the passed record, not from storage; the URI check above ties that
    // record to the stored one.
    prefs.edit().putInt(timesRequestedKey, record.timesRequested + 1).commit();
    return loadRecord().get();
  }
}

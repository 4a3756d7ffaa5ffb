/*
 * Holds the fields used to attribute an analytics event, built either from a few navigation values
 * or copied from a HierarchicalSession by fromSession. The constructors turn a null surface link
 * id or session id into an empty string and a null extras map into a new HashMap, so equals and
 * hashCode call methods on those three fields without null checks. equals and hashCode cover the
 * same fields, so equal instances hash the same. The mutable public fields feed hashCode, so
 * changing one after the object is stored in a hash-based collection changes its hash.
 */
package com.facebook.hierarchicalsessions.attribution.data;

import com.facebook.hierarchicalsessions.attribution.fields.AttributionIdFields;
import com.facebook.hierarchicalsessions.attribution.fields.AttributionIdFields.ExtraKey;
import com.facebook.hierarchicalsessions.attribution.fields.AttributionIdFields.PromoSource;
import com.facebook.hierarchicalsessions.attribution.fields.AttributionIdFields.PromoType;
import com.facebook.hierarchicalsessions.data.HierarchicalSession;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * POJO holding all information related to the analytics attribution
 *
 * This class represents all information used for attributing events. This is tied to the
 * {@link AttributionIdFields} class.
 */
public class AttributionData {
  public String surfaceLinkId;
  public String sessionId;
  public int subsessionId;
  public String subsessionTimestamp;
  public String navigationTapPoint;
  public String mostRecentNavigationTapPoint;
  @Nullable public String bookmarkTypeName;
  @Nullable public Integer badgeCount;
  @Nullable public String badgeType;
  @Nullable public PromoSource promoSource;
  @Nullable public PromoType promoType;
  @Nullable public Long promoId;
  /**
   * Set only by the constructor; compared in equals and hashed as 1 or 0.
   */
  public final boolean fallback;
  /**
   * Never null after construction. A map passed in is stored as given, not copied, so later
   * changes to it show up here and in equals and hashCode.
   */
  public final Map<ExtraKey, Object> extras;
  /**
   * Within this class it is read only by toString, equals and hashCode.
   */
  @Nullable private String surfaceName;

  /**
   * Delegates with an empty session id (the null is normalized), subsession id 0, every bookmark,
   * badge and promo field null, fallback false and a fresh empty extras map.
   */
  public AttributionData(
      @Nullable String surfaceLinkId,
      String subsessionTimestamp,
      String navigationTapPoint,
      String mostRecentNavigationTapPoint,
      @Nullable String surfaceName) {
    this(
        surfaceLinkId,
        null,
        0,
        subsessionTimestamp,
        navigationTapPoint,
        mostRecentNavigationTapPoint,
        null,
        null,
        null,
        null,
        null,
        null,
        false,
        null,
        surfaceName);
  }

  public AttributionData(
      @Nullable String surfaceLinkId,
      @Nullable String subsessionStartSurfaceLinkId,
      int subsessionId,
      String subsessionTimestamp,
      String navigationTapPoint,
      String mostRecentNavigationTapPoint,
      @Nullable String bookmarkTypeName,
      @Nullable Integer badgeCount,
      @Nullable String badgeType,
      @Nullable PromoSource promoSource,
      @Nullable PromoType promoType,
      @Nullable Long promoId,
      boolean fallback,
      @Nullable Map<ExtraKey, Object> extras,
      @Nullable String surfaceName) {
    // Normalizing to "" lets equals and hashCode call methods on surfaceLinkId with no null guard.
    this.surfaceLinkId = (surfaceLinkId == null) ? "" : surfaceLinkId;
    // The second argument becomes sessionId; fromSession passes the session's own id here, and
    // null becomes "".
    this.sessionId = subsessionStartSurfaceLinkId != null ? subsessionStartSurfaceLinkId : "";
    this.subsessionId = subsessionId;
    this.subsessionTimestamp = subsessionTimestamp;
    this.navigationTapPoint = navigationTapPoint;
    this.mostRecentNavigationTapPoint = mostRecentNavigationTapPoint;
    this.bookmarkTypeName = bookmarkTypeName;
    this.badgeCount = badgeCount;
    this.badgeType = badgeType;
    this.promoSource = promoSource;
    this.promoType = promoType;
    this.promoId = promoId;
    this.surfaceName = surfaceName;
    this.fallback = fallback;
    // A fresh HashMap on null keeps extras.equals and extras.hashCode from needing guards.
    this.extras = extras != null ? extras : new HashMap<ExtraKey, Object>();
  }

  /**
   * Copies every field from the subsession except the surface link id, which comes from
   * deepestSurfaceLinkId. The map returned by getExtras is stored as returned.
   */
  public static AttributionData fromSession(
      final HierarchicalSession subSession, final String deepestSurfaceLinkId, boolean fallback) {
    return new AttributionData(
        deepestSurfaceLinkId,
        subSession.getSessionId(),
        subSession.getSubsessionId(),
        subSession.getSubsessionTimestamp(),
        subSession.getNavigationTapPoint(),
        subSession.getMostRecentNavigationTapPoint(),
        subSession.getBookmarkTypeName(),
        subSession.getBadgeCount(),
        subSession.getBadgeType(),
        subSession.getPromoSource(),
        subSession.getPromoType(),
        subSession.getPromoId(),
        fallback,
        subSession.getExtras(),
        subSession.getSurfaceName());
  }

  @Override
  public String toString() {
    // String fields are printed inside single quotes. A null value prints as the text null.
    return "AttributionData{"
        + "mSurfaceLinkId='"
        + surfaceLinkId
        + '\''
        + ", mSessionId='"
        + sessionId
        + '\''
        + ", mSubsessionId="
        + subsessionId
        + ", mSubsessionTimestamp='"
        + subsessionTimestamp
        + '\''
        + ", mNavigationTapPoint='"
        + navigationTapPoint
        + '\''
        + ", mMostRecentNavigationTapPoint='"
        + mostRecentNavigationTapPoint
        + '\''
        + ", mBookmarkTypeName='"
        + bookmarkTypeName
        + '\''
        + ", mBadgeCount="
        + badgeCount
        + ", mBadgeType='"
        + badgeType
        + '\''
        + ", mPromoSource='"
        + promoSource
        + '\''
        + ", mPromoType='"
        + promoType
        + '\''
        + ", mPromoId="
        + promoId
        + ", mFallback="
        + fallback
        + ", mExtras="
        + extras
        + ", mSurfaceName='"
        + surfaceName
        + '\''
        + '}';
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares exact classes, so an instance of a subclass never equals an AttributionData.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    AttributionData that = (AttributionData) obj;

    // The primitive fields are compared first, which ends the check before any string comparison
    // when they differ.
    if (subsessionId != that.subsessionId) {
      return false;
    }
    if (fallback != that.fallback) {
      return false;
    }
    // These two need no null guard because the constructors never store null in them.
    if (!surfaceLinkId.equals(that.surfaceLinkId)) {
      return false;
    }
    if (!sessionId.equals(that.sessionId)) {
      return false;
    }
    // Unlike the fields below, this has no null guard, so it requires a non-null
    // subsessionTimestamp on this instance.
    if (!subsessionTimestamp.equals(that.subsessionTimestamp)) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and null never equals a non-null value. The same
    // pattern is used for each nullable field below.
    if (navigationTapPoint != null
        ? !navigationTapPoint.equals(that.navigationTapPoint)
        : that.navigationTapPoint != null) {
      return false;
    }
    if (mostRecentNavigationTapPoint != null
        ? !mostRecentNavigationTapPoint.equals(that.mostRecentNavigationTapPoint)
        : that.mostRecentNavigationTapPoint != null) {
      return false;
    }
    if (bookmarkTypeName != null
        ? !bookmarkTypeName.equals(that.bookmarkTypeName)
        : that.bookmarkTypeName != null) {
      return false;
    }
    if (badgeCount != null ? !badgeCount.equals(that.badgeCount) : that.badgeCount != null) {
      return false;
    }
    if (badgeType != null ? !badgeType.equals(that.badgeType) : that.badgeType != null) {
      return false;
    }
    if (promoSource != null ? !promoSource.equals(that.promoSource) : that.promoSource != null) {
      return false;
    }
    if (promoType != null ? !promoType.equals(that.promoType) : that.promoType != null) {
      return false;
    }
    if (promoId != null ? !promoId.equals(that.promoId) : that.promoId != null) {
      return false;
    }
    // Map.equals compares key-value pairs, so two different map classes with the same entries are
    // equal.
    if (!extras.equals(that.extras)) {
      return false;
    }
    return surfaceName != null
        ? surfaceName.equals(that.surfaceName)
        : that.surfaceName == null;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier chain, with a null field counting as 0. Example: surfaceLinkId
    // and sessionId both "" hash to 0, so after subsessionId 3 the result is 31*(31*0+0)+3 = 3.
    int result = surfaceLinkId.hashCode();
    result = 31 * result + sessionId.hashCode();
    result = 31 * result + subsessionId;
    result = 31 * result + subsessionTimestamp.hashCode();
    result = 31 * result + (navigationTapPoint != null ? navigationTapPoint.hashCode() : 0);
    result =
        31 * result
            + (mostRecentNavigationTapPoint != null ? mostRecentNavigationTapPoint.hashCode() : 0);
    result = 31 * result + (bookmarkTypeName != null ? bookmarkTypeName.hashCode() : 0);
    result = 31 * result + (badgeCount != null ? badgeCount.hashCode() : 0);
    result = 31 * result + (badgeType != null ? badgeType.hashCode() : 0);
    result = 31 * result + (promoSource != null ? promoSource.hashCode() : 0);
    result = 31 * result + (promoType != null ? promoType.hashCode() : 0);
    result = 31 * result + (promoId != null ? promoId.hashCode() : 0);
    // The boolean is folded in as 1 or 0 so it can join the int chain.
    result = 31 * result + (fallback ? 1 : 0);
    result = 31 * result + extras.hashCode();
    result = 31 * result + (surfaceName != null ? surfaceName.hashCode() : 0);
    return result;
  }
}

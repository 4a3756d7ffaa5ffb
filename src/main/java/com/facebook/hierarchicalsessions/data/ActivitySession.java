/*
 * Tracks one activity and the tree of its fragments as session nodes, each carrying a random
 * five-character hex id and a creation timestamp. Fragments enter through addFragment or
 * setCurrentFragment, which build FragmentSession nodes through createFragmentSession. Every
 * indexed node goes into allFragments, keyed by the fragment's hashCode. First-level nodes also go
 * into fragments, and nested ones are linked under their parent's childFragmentSessions.
 * currentFragment marks the active node. buildNavigationPath and getHierarchy start there, walk
 * down single-child chains and up parent ids, and end with the activity itself. The clock must be
 * assigned before any FragmentSession is built, because the inner class reads it.
 */
package com.facebook.hierarchicalsessions.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.tagging.AnalyticsModuleProvider;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.time.Clock;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.common.util.redex.OriginalClassName;
import com.facebook.hierarchicalsessions.attribution.fields.AttributionIdFields;
import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Data model for an activity serving as root nodes in the hierarchical session paths.
 * It records the current surface and bookmark type name associated with this activity.
 * It also has a tree of its child fragment sessions.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ActivitySession extends VisitationSession {

  /**
   * Lookup table for toHex: an index from 0 to 15 gives its lowercase hex digit.
   */
  private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
  // Key is the instance id of the activity.
  public final int activityInstanceId;
  /**
   * Also decides isFragmentActivity, and supplies the class for the activity's own entry in
   * buildNavigationPath.
   */
  public final Class<? extends Activity> activityClass;
  // Analytics module name of the activity
  @Nullable private final String moduleName;
  /**
   * Five hex characters drawn at random on each construction, so it has 16^5 = 1,048,576 possible
   * values.
   */
  public final String sessionId;
  /**
   * Stays 0 unless a caller assigns it. equals and hashCode both include it, so changing it
   * changes both results.
   */
  public int subsessionId;
  /**
   * Set once at construction from clock.now(), formatted by formatSeconds as seconds and
   * zero-padded milliseconds.
   */
  public String subsessionTimestamp;
  /**
   * True when activityClass is FragmentActivity or a subclass. Without it, buildNavigationPath
   * ignores the fragment tree entirely.
   */
  private final boolean isFragmentActivity;

  /**
   * Shared with every FragmentSession of this activity, because the inner constructor reads it to
   * stamp its own subsessionTimestamp.
   */
  public final Clock clock;

  // All the first level fragments of the activity.
  public final Map<Integer, FragmentSession> fragments = new HashMap<>();
  // All fragments that have been tracked during this activity session, keyed by instance id.
  public final Map<Integer, FragmentSession> allFragments = new HashMap<>();
  // The most recent Fragment that has become the current active component.
  @Nullable public FragmentSession currentFragment;
  // The Activity-level entity to report as the bookmark type before falling back to the surface.
  @Nullable public String bookmarkTypeName;
  /**
   * Volatile, so a listener set from another thread is seen. createFragmentSession reads it once
   * into a local so the null check and the call use the same value.
   */
  @Nullable public volatile FragmentSessionCreationListener fragmentSessionCreationListener;
  // Key uri from the intent that started the activity.
  @Nullable private String keyUri;
  // Event data for the navigation event originating in this activity (if any)
  @Nullable public String currentSurfaceLinkId;
  /**
   * surfaceName and the promo, badge, tap point and extras fields after it are never assigned in
   * this class. Callers set them directly.
   */
  @Nullable public String surfaceName;
  @Nullable public AttributionIdFields.PromoSource promoSource;
  @Nullable public AttributionIdFields.PromoType promoType;
  @Nullable public Long promoId;
  @Nullable public Integer badgeCount;
  @Nullable public String badgeType;
  @Nullable public String originalNavigationTapPoint;
  @Nullable public String navigationTapPoint;
  @Nullable public Map<Object, Object> extras;

  /**
   * Uses the activity's hashCode as the instance id, and reads key_uri from the intent only when
   * an intent exists. It passes an empty fragment list and a null current fragment, so the private
   * constructor's addFragments and setCurrentFragment steps add nothing here.
   */
  public ActivitySession(Activity activity, @Nullable String moduleName, Clock clock) {
    this(
        activity.getClass(),
        moduleName,
        activity.hashCode(),
        new ArrayList<Fragment>(),
        null /* currentFragment */,
        (activity.getIntent() != null) ? activity.getIntent().getStringExtra("key_uri") : null,
        clock);
  }

  /**
   * @return A list describing the navigation fragment path leading up to the activity session.
   */
  public final List<String> buildNavigationPath() {
    // Example: Cur is current, its parent is Mid, and Mid's parent is the first-level Top. Cur has
    // one child Kid, which has one child Leaf, and moduleName is "feed". The result is [Kid, Leaf,
    // Cur, Mid, Top, <feed,activity>]. Cur, Mid and Top are left out if their class string is in
    // ignoredFragmentClasses.
    LinkedList<String> navigationPath = new LinkedList<>();
    FragmentSession iterFragment = currentFragment;
    // Only fragment activities have the fragment tree information
    if (iterFragment != null && isFragmentActivity) {
      // Walk down the child fragments while each node has exactly one child
      while (iterFragment.childFragmentSessions.size() == 1) {
        // Descends only while a node has exactly one child, so the walk stops at a leaf or at a
        // branch. The cast is needed because toArray returns Object[].
        iterFragment = (FragmentSession) iterFragment.childFragmentSessions
            .values()
            .toArray()[0];
        // Descendants are appended in walk order, nearest child first, and unlike the current and
        // ancestor nodes they are not filtered by ignoredFragmentClasses.
        navigationPath.add(formatChainEntry(iterFragment.moduleName, iterFragment.fragmentClass));
      }
      // Handle current fragment node of ActivitySession
      iterFragment = currentFragment;
      final Class<? extends Fragment> currentFragmentClass = iterFragment.fragmentClass;
      // The string produced by OriginalClassName.a for the class is what gets matched against
      // ignoredFragmentClasses.
      if (!ignoredFragmentClasses.contains(OriginalClassName.a(currentFragmentClass))) {
        navigationPath.add(formatChainEntry(iterFragment.moduleName, iterFragment.fragmentClass));
      }
      // Handle ancestor fragment of ActivitySession
      while (iterFragment.parentFragmentInstanceId != null) {
        // Parents are resolved through allFragments. If a parent id has no indexed session, the
        // upward walk stops there instead of failing.
        iterFragment = allFragments.get(iterFragment.parentFragmentInstanceId);
        if (iterFragment == null) {
          break;
        }
        Class<? extends Fragment> fragmentClass = iterFragment.fragmentClass;
        if (!ignoredFragmentClasses.contains(OriginalClassName.a(fragmentClass))) {
          navigationPath.add(formatChainEntry(iterFragment.moduleName, iterFragment.fragmentClass));
        }
      }
      // On the fragment branch the activity entry is added only for a known module. A null or
      // "unknown" module leaves the path with fragment entries only.
      if (moduleName != null && !moduleName.equals("unknown")) {
        navigationPath.add(formatChainEntry(moduleName, activityClass));
      }
    } else {
      // Only log activity attribution module information in this tree
      navigationPath.add(formatChainEntry(moduleName, activityClass));
    }
    return navigationPath;
  }

  public final List<HierarchicalSession> getHierarchy() {
    // Same walk as buildNavigationPath, but with no ignore filter and returning the nodes
    // themselves. For the Cur/Mid/Top/Kid/Leaf tree the result is [Leaf, Kid, Cur, Mid, Top,
    // this]. With no current fragment it is [this].
    LinkedList<HierarchicalSession> session = new LinkedList<>();
    FragmentSession iterFragment = currentFragment;
    if (iterFragment == null) {
      session.add(this);
    } else {
      // Add child fragments first
      while (iterFragment.childFragmentSessions.size() == 1) {
        iterFragment = (FragmentSession) iterFragment.childFragmentSessions
            .values()
            .toArray()[0];
        // addFirst puts each deeper descendant in front of the previous one, so the list runs from
        // the deepest node up to the activity.
        session.addFirst(iterFragment);
      }
      // Add current fragment
      iterFragment = currentFragment;
      session.add(iterFragment);
      // Add parent fragments
      while (iterFragment.parentFragmentInstanceId != null) {
        iterFragment = allFragments.get(iterFragment.parentFragmentInstanceId);
        if (iterFragment == null) {
          break;
        }
        session.add(iterFragment);
      }
      // Insert activity session
      session.add(this);
    }
    return session;
  }

  private static String formatChainEntry(@Nullable String moduleName, Class<?> instrumentedClass) {
    // Produces "<module,name>", with the module string first and the result of OriginalClassName.a
    // for the class second.
    return StringFormatUtil.formatStrLocaleSafe("<%s,%s>", moduleName, OriginalClassName.a(instrumentedClass));
  }

  private ActivitySession(
      Class<? extends Activity> activityClass,
      @Nullable String moduleName,
      int activityInstanceId,
      List<Fragment> activityFragments,
      @Nullable Fragment currentFragment,
      @Nullable String keyUri,
      Clock clock) {
    // Assigned first because formatSeconds below and any FragmentSession created by addFragments
    // both read clock.
    this.clock = clock;
    this.activityClass = activityClass;
    this.moduleName = moduleName;
    this.activityInstanceId = activityInstanceId;
    sessionId = generateSessionId();
    subsessionTimestamp = formatSeconds(clock.now());
    // isAssignableFrom accepts FragmentActivity itself and any subclass of it.
    isFragmentActivity = FragmentActivity.class.isAssignableFrom(activityClass);
    // fragments need to be initialized before processing currentFragment
    this.keyUri = keyUri;
    addFragments(activityFragments);
    // Runs after addFragments, so setCurrentFragment can look the fragment up in allFragments
    // instead of adding it from scratch.
    if (currentFragment != null) {
      setCurrentFragment(currentFragment);
    }
  }

  private void addFragments(List<Fragment> fragmentList) {
    for (Fragment fragment : fragmentList) {
      addFragment(fragment);
    }
  }

  /**
   * Only place FragmentSession nodes are built. The listener hears about each one before the
   * caller puts it into any map.
   */
  private FragmentSession createFragmentSession(Fragment fragment, @Nullable Integer parentInstanceId) {
    FragmentSession result = new FragmentSession(fragment, parentInstanceId);
    FragmentSessionCreationListener sessionCreationListener = this.fragmentSessionCreationListener;
    if (sessionCreationListener != null) {
      sessionCreationListener.onFragmentSessionCreated(fragment, result);
    }
    return result;
  }

  // Add the fragment and its child fragments to the session
  public final void addFragment(Fragment fragment) {
    // Navigational fragments hang under whatever fragment is current. All others follow their own
    // parent link, through attachPlainFragment.
    if (fragment instanceof IsHierarchicalSessionNavigationalChild) {
      attachNavigationalFragment(fragment);
    } else {
      attachPlainFragment(fragment);
    }
  }

  /**
   * With no current fragment, the navigational fragment becomes a first-level node. Otherwise it
   * becomes a child of the current fragment, whatever its own parent link says.
   */
  private void attachNavigationalFragment(final Fragment fragment) {
    FragmentSession sessionRef;
    if (currentFragment == null) {
      // First and current fragment of the activity
      sessionRef = createFragmentSession(fragment, null);
      fragments.put(fragment.hashCode(), sessionRef);
    } else {
      // Adding the fragment that is already current is a no-op. This keeps a node from being
      // recorded as its own child.
      if (fragment.hashCode() == currentFragment.fragmentInstanceId) {
        return;
      }
      final int currentFragmentId = currentFragment.fragmentInstanceId;
      sessionRef = createFragmentSession(fragment, currentFragmentId);
      currentFragment.addChildSession(sessionRef);
    }
    // Indexed before its children are visited, so their lookups can find it as a parent.
    allFragments.put(fragment.hashCode(), sessionRef);
    addChildFragments(fragment);
  }

  private void attachPlainFragment(final Fragment fragment) {
    // If the element is already in the main list, then it is already handled, so we skip it
    if (allFragments.containsKey(fragment.hashCode())) {
      addChildFragments(fragment);
      return;
    }

    // A null here makes the fragment a first-level entry in both fragments and allFragments.
    final Fragment parentFragment = fragment.A;
    final Integer parentHashCode =
        parentFragment == null ? null
            : parentFragment.hashCode();

    FragmentSession sessionRef = createFragmentSession(fragment, parentHashCode);
    // If the fragment doesn't have any parent fragment, add it to the direct map
    if (parentHashCode == null) {
      fragments.put(fragment.hashCode(), sessionRef);
      allFragments.put(fragment.hashCode(), sessionRef);
      addChildFragments(fragment);
    } else {
      // If the parent fragment is already handled (exists in main list), we can attach the child.
      // Otherwise the parent is added first, which in turn adds its child fragments.
      if (allFragments.containsKey(parentHashCode)) {
        // containsKey was checked, but get can still return null if null was stored under that
        // key, so the child is linked only when a session object exists. It is indexed either way.
        final FragmentSession parentSessionRef = allFragments.get(parentHashCode);
        if (parentSessionRef != null) {
          parentSessionRef.addChildSession(sessionRef);
        }
        allFragments.put(fragment.hashCode(), sessionRef);
        addChildFragments(fragment);
      } else {
        // On this path the fragment itself is not stored in any map. It ends up indexed only if a
        // later addFragment call for it, for example from the parent's child iteration, finds the
        // parent already indexed.
        addFragment(parentFragment);
      }
    }
  }

  private void addChildFragments(Fragment fragment) {
    // Returns without adding anything when any lookup along the chain yields null. The collection
    // is fetched again below rather than cached.
    if (fragment.U() == null || fragment.X() == null
        || fragment.X().a.f() == null) {
      return;
    }
    Collection<Fragment> childFragments = fragment.X().a.f();
    for (Fragment child : childFragments) {
      if (child != null) {
        // addFragment leads back here through attach*Fragment, so the whole subtree is added
        // depth-first. Null entries in the collection are skipped.
        addFragment(child);
      }
    }
  }

  /**
   * Set the current fragment on the activity and add the fragment to the list if it is not already
   * there.
   * @param fragment the current fragment that ActivitySession will hold a reference to.
   */
  public final void setCurrentFragment(@Nullable Fragment fragment) {
    // Clearing the current fragment leaves every session in fragments and allFragments untouched.
    if (fragment == null) {
      currentFragment = null;
    } else if (currentFragment == null) {
      addFragment(fragment);
      // get can return null if the add did not index the fragment, for example on the
      // attachPlainFragment path whose parent is not yet indexed. In that case currentFragment
      // stays null.
      currentFragment = allFragments.get(fragment.hashCode());
    } else {
      // Make sure the current fragment is not a parent of the previous current fragment.
      // Since a fragment hierarchy within an activity session is a tree data structure,
      // we only have to be able to traverse upward and compare the current fragment to
      // those ancestor fragment session objects to make sure we aren't updating the current
      // fragment to a known parent of the current fragment.
      Set<Integer> previousFragmentIds = new HashSet<>();

      // Example: current Cur has parent Mid, whose parent is the first-level Top. The set becomes
      // {Mid, Top}. Passing Mid or Top then returns without change, while an unindexed Kid is
      // added and becomes current.
      FragmentSession potentialParent = currentFragment;
      while (potentialParent != null && potentialParent.parentFragmentInstanceId != null) {
        // The loop also stops when a parent id is not indexed, so the set holds only ancestors
        // reachable through allFragments.
        previousFragmentIds.add(potentialParent.parentFragmentInstanceId);
        potentialParent = allFragments.get(potentialParent.parentFragmentInstanceId);
      }

      if (previousFragmentIds.contains(fragment.hashCode())) {
        return;
      }

      // Only unknown fragments are added, so re-selecting a known fragment does not rebuild or
      // relink its session.
      if (!allFragments.containsKey(fragment.hashCode())) {
        addFragment(fragment);
      }
      currentFragment = allFragments.get(fragment.hashCode());
    }
  }

  /**
   * Removes only the descendants of the given session from allFragments, depth-first. The given
   * session itself, its own allFragments and fragments entries, and every childFragmentSessions
   * map are left in place.
   */
  public final void removeFragmentSession(FragmentSession sessionToRemove) {
    for (Map.Entry<Integer, FragmentSession> childSession :
        sessionToRemove.childFragmentSessions.entrySet()) {
      allFragments.remove(childSession.getKey());
      // Recursing before the current-fragment check means grandchildren are removed from the index
      // first. The check then covers each child at every level.
      removeFragmentSession(childSession.getValue());
      // If the removed child was the current fragment of the activity,
      //   we should also clear the current fragment of the activity
      if (currentFragment != null
          && currentFragment.fragmentInstanceId == childSession.getKey()) {
        currentFragment = null;
      }
    }
  }

  @Override
  public final Class<? extends Activity> getComponentClass() {
    return activityClass;
  }

  /**
   * Example: the bytes 0x1f, 0xa0, 0x07 become "1fa007", and substring keeps "1fa00", so the sixth
   * hex character is always dropped.
   */
  static String generateSessionId() {
    byte[] bytes = new byte[3];
    // A fresh Random is created on every call, seeded by the platform default, not shared between
    // sessions.
    new Random().nextBytes(bytes);
    return toHex(bytes).substring(0, 5);
  }

  private static String toHex(byte[] bytes) {
    char[] chars = new char[bytes.length * 2];
    for (int i = 0; i < bytes.length; i++) {
      // Masking with 0xFF turns a signed byte such as -96 into 160, so the shift and mask below
      // both index 0 to 15.
      int byteValue = bytes[i] & 0xFF;
      // The high nibble comes first: 160 >>> 4 is 10, which gives 'a', and 160 & 0x0F is 0, which
      // gives '0'.
      chars[i * 2] = HEX_DIGITS[byteValue >>> 4];
      chars[i * 2 + 1] = HEX_DIGITS[byteValue & 0x0F];
    }
    return new String(chars);
  }

  @Override
  public final String getSessionId() {
    return sessionId;
  }

  @Override
  @Nullable
  public final String getCurrentSurfaceLinkId() {
    return currentSurfaceLinkId;
  }

  @Override
  @VisibleForTesting
  public final int getSubsessionId() {
    return subsessionId;
  }

  @Nullable
  @Override
  public final String getBookmarkTypeName() {
    return bookmarkTypeName;
  }

  @Override
  public final String getSubsessionTimestamp() {
    return subsessionTimestamp;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }

    // An exact class match is required, so an instance of a subclass never equals an
    // ActivitySession.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ActivitySession that = (ActivitySession) o;

    // Primitive fields are checked before strings and maps, and the non-null fields are compared
    // without null guards.
    if (activityInstanceId != that.activityInstanceId) {
      return false;
    }
    if (subsessionId != that.subsessionId) {
      return false;
    }
    if (isFragmentActivity != that.isFragmentActivity) {
      return false;
    }
    if (moduleName != null ? !moduleName.equals(that.moduleName) : that.moduleName != null) {
      return false;
    }
    if (!activityClass.equals(that.activityClass)) {
      return false;
    }
    if (!sessionId.equals(that.sessionId)) {
      return false;
    }
    if (!subsessionTimestamp.equals(that.subsessionTimestamp)) {
      return false;
    }
    if (keyUri != null ? !keyUri.equals(that.keyUri) : that.keyUri != null) {
      return false;
    }
    if (currentSurfaceLinkId != null ? !currentSurfaceLinkId.equals(that.currentSurfaceLinkId)
        : that.currentSurfaceLinkId != null) {
      return false;
    }
    if (surfaceName != null ? !surfaceName.equals(that.surfaceName) : that.surfaceName != null) {
      return false;
    }
    if (bookmarkTypeName != null ? !bookmarkTypeName.equals(that.bookmarkTypeName)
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
    if (originalNavigationTapPoint != null ? !originalNavigationTapPoint
            .equals(that.originalNavigationTapPoint) : that.originalNavigationTapPoint != null) {
      return false;
    }
    if (navigationTapPoint != null ? !navigationTapPoint.equals(that.navigationTapPoint)
        : that.navigationTapPoint != null) {
      return false;
    }
    // Map equality calls FragmentSession.equals for each value, which compares
    // childFragmentSessions too, so whole fragment subtrees are compared.
    if (fragments != null ? !fragments.equals(that.fragments) : that.fragments != null) {
      return false;
    }
    if (allFragments != null ? !allFragments.equals(that.allFragments)
        : that.allFragments != null) {
      return false;
    }
    if (currentFragment != null) {
      return currentFragment.equals(that.currentFragment);
    } else {
      return that.currentFragment == null;
    }
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier chain: each null field contributes 0, and the fragment maps hash
    // every session in their subtrees.
    int result = activityInstanceId;
    result = 31 * result + (moduleName != null ? moduleName.hashCode() : 0);
    result = 31 * result + (activityClass != null ? activityClass.hashCode() : 0);
    result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
    result = 31 * result + subsessionId;
    result = 31 * result + (subsessionTimestamp != null ? subsessionTimestamp.hashCode() : 0);
    result = 31 * result + (keyUri != null ? keyUri.hashCode() : 0);
    result = 31 * result + (isFragmentActivity ? 1 : 0);
    result = 31 * result + (currentSurfaceLinkId != null ? currentSurfaceLinkId.hashCode() : 0);
    result = 31 * result + (surfaceName != null ? surfaceName.hashCode() : 0);
    result = 31 * result + (bookmarkTypeName != null ? bookmarkTypeName.hashCode() : 0);
    result = 31 * result + (badgeCount != null ? badgeCount.hashCode() : 0);
    result = 31 * result + (badgeType != null ? badgeType.hashCode() : 0);
    result = 31 * result + (promoSource != null ? promoSource.hashCode() : 0);
    result = 31 * result + (promoType != null ? promoType.hashCode() : 0);
    result = 31 * result + (promoId != null ? promoId.hashCode() : 0);
    result = 31 * result + (originalNavigationTapPoint != null ? originalNavigationTapPoint.hashCode() : 0);
    result = 31 * result + (navigationTapPoint != null ? navigationTapPoint.hashCode() : 0);
    result = 31 * result + (fragments != null ? fragments.hashCode() : 0);
    result = 31 * result + (allFragments != null ? allFragments.hashCode() : 0);
    result = 31 * result + (extras != null ? extras.hashCode() : 0);
    result = 31 * result + (currentFragment != null ? currentFragment.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    // Prints one field per line. Fragment maps and the current fragment expand through
    // FragmentSession.toString, which recurses into children.
    return "ActivitySession{"
        + "mActivityInstanceId=" + activityInstanceId + ",\n"
        + "mModuleName='" + moduleName + "',\n"
        + "mActivityClass=" + activityClass + ", "
        + "mSessionId='" + sessionId + "',\n"
        + "mSubsessionId=" + subsessionId + ",\n"
        + "mSubsessionTimestamp='" + subsessionTimestamp + "',\n"
        + "keyURI='" + keyUri + "',\n"
        + "mIsFragmentActivity=" + isFragmentActivity + ",\n"
        + "mCurrentSurfaceLinkId='" + currentSurfaceLinkId + "',\n"
        + "mSurfaceName='" + surfaceName + "',\n"
        + "mBookmarkTypeName='" + bookmarkTypeName + "',\n"
        + "mBadgeCount=" + badgeCount + ",\n"
        + "mPromoSource='" + promoSource + "',\n"
        + "mPromoType='" + promoType + "',\n"
        + "mPromoId=" + promoId + ",\n"
        + "mBadgeType='" + badgeType + "',\n"
        + ",mOriginalNavigationTapPoint='" + originalNavigationTapPoint + "',\n"
        + ",mNavigationTapPoint='" + navigationTapPoint + "',\n"
        + ",mExtras=" + extras + ",\n"
        + "mFragments=" + fragments + ",\n"
        + "mAllFragments=" + allFragments + ",\n"
        + "mCurrentFragment=" + currentFragment
        + '}';
  }

  /**
   * Inner, not static: each instance belongs to an ActivitySession and uses its clock and
   * generateSessionId. Within this file only createFragmentSession constructs one.
   */
  public class FragmentSession extends VisitationSession {
    public final Class<? extends Fragment> fragmentClass;
    // Analytics module name of the fragment
    @Nullable final String moduleName;
    public final String sessionId;
    /**
     * The fragment's hashCode, used as the key in fragments, allFragments, childFragmentSessions
     * and parentFragmentInstanceId.
     */
    public final int fragmentInstanceId;
    @Nullable private final String keyUri;
    // Direct child fragment sessions of this fragment, keyed by instance id
    public final Map<Integer, FragmentSession> childFragmentSessions = new HashMap<>();
    // Session Metadata
    public int subsessionId;
    public String subsessionTimestamp;
    /**
     * Instance id of the parent fragment session, or null for a first level fragment.
     */
    @Nullable public final Integer parentFragmentInstanceId;

    @Nullable public String bookmarkTypeName;
    // Event data
    @Nullable public String currentSurfaceLinkId;
    @Nullable public String surfaceName;
    @Nullable public AttributionIdFields.PromoSource promoSource;
    @Nullable public AttributionIdFields.PromoType promoType;
    @Nullable public Long promoId;
    @Nullable public Integer badgeCount;
    @Nullable public String badgeType;
    @Nullable public String originalNavigationTapPoint;
    @Nullable public String navigationTapPoint;
    @Nullable public Map<Object, Object> extras;

    private FragmentSession(Fragment fragment, @Nullable Integer parentFragmentInstanceId) {
      this.fragmentInstanceId = fragment.hashCode();
      this.moduleName = fragment instanceof AnalyticsModuleProvider
          ? ((AnalyticsModuleProvider) fragment).getModuleName() : null;
      this.fragmentClass = fragment.getClass();
      // key_uri in the Bundle takes precedence. Otherwise an Intent stored under tab_root_intent
      // supplies extra_launch_uri. With no Bundle, neither key, or a null intent, keyUri stays
      // null.
      Bundle args = fragment.l;
      String currentKeyUri = null;
      if (args != null) {
        if (args.containsKey("key_uri")) {
          currentKeyUri = args.getString("key_uri");
        } else if (args.containsKey("tab_root_intent")) {
          Intent intent = (Intent) args.get("tab_root_intent");
          if (intent != null) {
            currentKeyUri = intent.getStringExtra("extra_launch_uri");
          }
        }
      }
      this.keyUri = currentKeyUri;
      sessionId = generateSessionId();
      // Reads the enclosing ActivitySession's clock, so that field must already be set when this
      // runs.
      subsessionTimestamp = formatSeconds(clock.now());
      this.parentFragmentInstanceId = parentFragmentInstanceId;
      if (parentFragmentInstanceId != null) {
        // Rejects a session that names itself as its parent. A parent id equal to its own id would
        // make the upward walks in the enclosing class loop forever.
        Preconditions.checkArgument(fragmentInstanceId != parentFragmentInstanceId);
      }
    }

    // Registers a child fragment session under this fragment
    final void addChildSession(FragmentSession session) {
      // A child with the same instance id replaces the earlier entry, so each instance id appears
      // at most once under a given parent.
      childFragmentSessions.put(session.fragmentInstanceId, session);
    }

    @Override
    @VisibleForTesting
    public final Class<? extends Fragment> getComponentClass() {
      return fragmentClass;
    }

    @Override
    public final String getSessionId() {
      return sessionId;
    }

    @Nullable
    @VisibleForTesting
    @Override
    public final String getCurrentSurfaceLinkId() {
      return currentSurfaceLinkId;
    }

    @Override
    public final int getSubsessionId() {
      return subsessionId;
    }

    @Nullable
    @Override
    public final String getBookmarkTypeName() {
      return bookmarkTypeName;
    }

    @Override
    public final String getSubsessionTimestamp() {
      return subsessionTimestamp;
    }

    /**
     * Ends with the childFragmentSessions comparison, so equality covers the whole subtree below
     * this node.
     */
    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }

      if (o == null || getClass() != o.getClass()) {
        return false;
      }

      FragmentSession that = (FragmentSession) o;

      if (fragmentInstanceId != that.fragmentInstanceId) {
        return false;
      }
      if (subsessionId != that.subsessionId) {
        return false;
      }
      if (moduleName != null ? !moduleName.equals(that.moduleName) : that.moduleName != null) {
        return false;
      }
      if (!fragmentClass.equals(that.fragmentClass)) {
        return false;
      }
      if (!sessionId.equals(that.sessionId)) {
        return false;
      }
      if (keyUri != null ? !keyUri.equals(that.keyUri) : that.keyUri != null) {
        return false;
      }
      if (!subsessionTimestamp.equals(that.subsessionTimestamp)) {
        return false;
      }
      if (parentFragmentInstanceId != null ? !parentFragmentInstanceId.equals(that.parentFragmentInstanceId)
          : that.parentFragmentInstanceId != null) {
        return false;
      }
      if (currentSurfaceLinkId != null ? !currentSurfaceLinkId.equals(that.currentSurfaceLinkId)
          : that.currentSurfaceLinkId != null) {
        return false;
      }
      if (surfaceName != null ? !surfaceName.equals(that.surfaceName) : that.surfaceName != null) {
        return false;
      }
      if (bookmarkTypeName != null ? !bookmarkTypeName.equals(that.bookmarkTypeName)
          : that.bookmarkTypeName != null) {
        return false;
      }
      if (originalNavigationTapPoint != null ? !originalNavigationTapPoint.equals(that.originalNavigationTapPoint)
          : that.originalNavigationTapPoint != null) {
        return false;
      }
      if (navigationTapPoint != null ? !navigationTapPoint.equals(that.navigationTapPoint)
          : that.navigationTapPoint != null) {
        return false;
      }
      if (extras != null ? !extras.equals(that.extras) : that.extras != null) {
        return false;
      }
      return childFragmentSessions.equals(that.childFragmentSessions);
    }

    @Override
    public int hashCode() {
      // Includes the child map, so hashing walks the subtree. Changing subsessionId or any public
      // event field changes the result.
      int result = fragmentInstanceId;
      result = 31 * result + (moduleName != null ? moduleName.hashCode() : 0);
      result = 31 * result + fragmentClass.hashCode();
      result = 31 * result + sessionId.hashCode();
      result = 31 * result + (keyUri != null ? keyUri.hashCode() : 0);
      result = 31 * result + subsessionId;
      result = 31 * result + subsessionTimestamp.hashCode();
      result = 31 * result + (parentFragmentInstanceId != null ? parentFragmentInstanceId.hashCode() : 0);
      result = 31 * result + (currentSurfaceLinkId != null ? currentSurfaceLinkId.hashCode() : 0);
      result = 31 * result + (surfaceName != null ? surfaceName.hashCode() : 0);
      result = 31 * result + (bookmarkTypeName != null ? bookmarkTypeName.hashCode() : 0);
      result = 31 * result + (originalNavigationTapPoint != null ? originalNavigationTapPoint
          .hashCode() : 0);
      result = 31 * result + (navigationTapPoint != null ? navigationTapPoint.hashCode() : 0);
      result = 31 * result + (extras != null ? extras.hashCode() : 0);
      result = 31 * result + childFragmentSessions.hashCode();
      return result;
    }

    @Override public String toString() {
      // childFragmentSessions prints through this same method, so the output nests one level per
      // descendant.
      return "FragmentSession{"
          + "mFragmentInstanceId=" + fragmentInstanceId + ",\n"
          + "mModuleName='" + moduleName + "',\n"
          + "mFragmentClass=" + fragmentClass + ",\n"
          + "mSessionId='" + sessionId + "',\n"
          + "keyURI='" + keyUri + "',\n"
          + "mSubsessionId=" + subsessionId + ",\n"
          + "mSubsessionTimestamp='" + subsessionTimestamp + "',\n"
          + "mParentFragmentInstanceId=" + parentFragmentInstanceId  + ",\n"
          + "mCurrentSurfaceLinkId='" + currentSurfaceLinkId + "',\n"
          + "mSurfaceName='" + surfaceName + "',\n"
          + "mBookmarkTypeName='" + bookmarkTypeName + "',\n"
          + "mBadgeCount=" + badgeCount + ",\n"
          + "mBadgeType='" + badgeType + "',\n"
          + "mPromoSource='" + promoSource + "',\n"
          + "mPromoType='" + promoType + "',\n"
          + "mPromoId='" + promoId + "',\n"
          + "mOriginalNavigationTapPoint='" + originalNavigationTapPoint + "',\n"
          + "mNavigationTapPoint='" + navigationTapPoint + "',\n"
          + "mExtras='" + extras + "',\n"
          + "mChildFragmentSessions=" + childFragmentSessions
          + '}';
    }
  }

  /**
   * An interface to be invoked when new fragment sessions are created.
   */
  public interface FragmentSessionCreationListener {
    /**
     * Called from createFragmentSession after the session is constructed, before it is put into
     * fragments, allFragments or a parent's child map.
     */
    void onFragmentSessionCreated(Fragment fragment, FragmentSession session);
  }
}

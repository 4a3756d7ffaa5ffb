/*
 * Keeps the QPL listener set in two phases. Before initialize, addListeners buffers listeners in a
 * synchronized list and drops any whose class is already there. initialize copies that buffer into
 * a QPLListenersList, attaches the logger and records it. From then on, addListeners hands new
 * listeners to the logger and rebuilds the active list with them appended. The active list sits in
 * a volatile field and is replaced by reassignment under the holder's lock, and initialize may
 * succeed only once.
 */
package com.facebook.quicklog;

import com.facebook.common.time.MonotonicNanoClock;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.quicklog.metadata.QuickEventListenerCounter;
import com.facebook.quicklog.utils.UtilsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** Holder used for the QPLListenersList. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class QPLListenersListHolder {

  /**
   * Buffer for listeners registered before initialize; it is appended to only while
   * performanceLogger is null and is copied into the active list by initialize.
   */
  private final List<QuickEventListener> listeners =
      Collections.synchronizedList(new ArrayList<QuickEventListener>());

  @Nullable private final Provider<QPLErrorReporter> errorReporterProvider;
  /**
   * Set by initialize; once non-null, addListeners stops buffering and attaches directly.
   */
  @Nullable private QuickPerformanceLogger performanceLogger;
  /**
   * Every change assigns a new or the current instance here while holding the holder's lock, and
   * the volatile write publishes it to readers that do not lock. Rebuilds elsewhere happen only
   * once the current list has both a clock and a UtilsFactory.
   */
  volatile QPLListenersList listenersList = new QPLListenersList();
  @Nullable private QplListenerCounter listenerCounter;

  /**
   * The listener counter also stays null here, so duplicates are dropped without a report and no
   * counts are sent.
   */
  public QPLListenersListHolder() {
    errorReporterProvider = null;
  }

  public QPLListenersListHolder(
      @Nullable Provider<QPLErrorReporter> errorReporterProvider,
      @Nullable QplListenerCounter listenerCounter) {
    this.errorReporterProvider = errorReporterProvider;
    this.listenerCounter = listenerCounter;
  }

  /**
   * Swaps in a fresh instance with the same listeners, monitor, GKs, clock, counter and factory;
   * if the current list lacks a clock or UtilsFactory, it is reassigned unchanged.
   */
  public final synchronized void refreshListenersList() {
    QPLListenersList prevList = listenersList;
    QPLListenersList newList =
        (prevList.clock != null && prevList.utilsFactory != null)
            ? new QPLListenersList(
                prevList.quickEventListeners,
                prevList.healthMonitor,
                prevList.gks,
                prevList.clock,
                prevList.quickEventListenerCounter,
                prevList.utilsFactory)
            : prevList;
    listenersList = newList;
  }

  public final synchronized void addListeners(QuickEventListener... listeners) {
    if (performanceLogger == null) {
      // Limits error reporting to one duplicate per call, even when several listeners in the array
      // clash.
      boolean reportedDuplicate = false;
      for (QuickEventListener listener : listeners) {
        boolean alreadyExists = false;
        // Compares exact runtime classes, so a second instance of a registered class is dropped. A
        // repeat within the same array is dropped too, because accepted listeners are appended as
        // the loop runs.
        for (QuickEventListener existing : this.listeners) {
          if (existing
              .getClass()
              .equals(listener.getClass())) { // checking if listener class already exists
            alreadyExists = true;
            break;
          }
        }
        if (!alreadyExists) {
          this.listeners.add(listener);
        } else if (errorReporterProvider != null && !reportedDuplicate) {
          IllegalArgumentException e =
              new IllegalArgumentException(
                  "Duplicate registration of listener " + listener.getName());
          errorReporterProvider.get().reportError(e);
          reportedDuplicate = true;
        }
      }
    } else {
      // No duplicate check is made after initialize.
      attachListeners(performanceLogger, listeners);
    }

    if (listenerCounter != null) {
      // Reports how many listeners were passed in, counting any dropped as duplicates.
      listenerCounter.onListenersRegistered(listeners.length);
    }
  }

  /**
   * Add the listeners created by the given providers to QPL's listeners.
   *
   * @param listenerProviders providers of the listeners to add
   */
  public final void addListenerProviders(Collection<QuickEventListenerProvider> listenerProviders) {
    // Only an initial capacity; the collection grows if the providers yield more.
    int listenersEstimate = 32;
    Collection<QuickEventListener> collection = new ArrayList<>(listenersEstimate);
    collectListeners(listenerProviders, collection);
    QuickEventListener[] res = new QuickEventListener[collection.size()];
    collection.toArray(res);

    addListeners(res);
  }

  private static void collectListeners(
      Collection<QuickEventListenerProvider> src, Collection<QuickEventListener> dst) {
    for (QuickEventListenerProvider provider : src) {
      // Null and disabled providers are skipped without calling getListener, and a provider that
      // returns null adds nothing.
      if (provider == null || !provider.isEnabled()) {
        continue;
      }

      QuickEventListener l = provider.getListener();
      if (l != null) {
        dst.add(l);
      }
    }
  }

  private synchronized void attachListeners(
      QuickPerformanceLogger instance, QuickEventListener[] listeners) {
    for (QuickEventListener listener : listeners) {
      // Each listener learns of the logger before it appears in the active list.
      listener.onLoggerAvailable(instance);
    }

    QPLListenersList prevList = listenersList;

    // The list is only rebuilt once the clock and UtilsFactory are set.
    if (prevList.clock != null && prevList.utilsFactory != null) {
      QuickEventListener[] newQuickEventListenerArray;
      if (prevList.quickEventListeners == null) {
        newQuickEventListenerArray = listeners;
      } else {
        // Appends after the existing entries, e.g. 3 existing plus 2 new gives a 5-element array
        // with the new ones at indices 3 and 4.
        newQuickEventListenerArray =
            Arrays.copyOf(
                prevList.quickEventListeners,
                prevList.quickEventListeners.length + listeners.length);
        System.arraycopy(
            listeners,
            0,
            newQuickEventListenerArray,
            prevList.quickEventListeners.length,
            listeners.length);
      }
      prevList =
          new QPLListenersList(
              newQuickEventListenerArray,
              prevList.healthMonitor,
              prevList.gks,
              prevList.clock,
              prevList.quickEventListenerCounter,
              prevList.utilsFactory);
    }

    listenersList = prevList;
  }

  final synchronized void initialize(
      QuickPerformanceLogger instance,
      @Nullable QuickPerformanceLoggerGKs gks,
      MonotonicNanoClock clock,
      UtilsFactory factory) {
    // A second call throws and leaves the current list and logger in place.
    if (performanceLogger != null) {
      throw new IllegalStateException("QPL listeners were already created");
    }

    QuickEventListener[] listeners =
        this.listeners.toArray(new QuickEventListener[0]);

    // An empty buffer is passed as null rather than a zero-length array, which attachListeners
    // later treats as having no existing listeners. Missing GKs default to
    // BaseQuickPerformanceLoggerGKs, and the monitor and counter start null until updateMonitor
    // sets them.
    QPLListenersList localQPLListenersList =
        new QPLListenersList(
            listeners.length == 0 ? null : listeners,
            null,
            (gks != null ? gks : new BaseQuickPerformanceLoggerGKs()),
            clock,
            null,
            factory);

    // If attachLogger throws, performanceLogger is still null, so later addListeners calls keep
    // buffering.
    listenersList = localQPLListenersList;
    localQPLListenersList.attachLogger(instance);
    performanceLogger = instance;
  }

  final synchronized void updateMonitor(
      @Nullable HealthMonitor monitor, @Nullable QuickEventListenerCounter counter) {
    QPLListenersList prevList = listenersList;
    // Uses identity comparison: a rebuild happens only when the monitor or counter object differs
    // and the clock and factory are set; otherwise the current list is reassigned as is.
    if ((prevList.healthMonitor != monitor
            || prevList.quickEventListenerCounter != counter)
        && prevList.clock != null
        && prevList.utilsFactory != null) {
      prevList =
          new QPLListenersList(
              prevList.quickEventListeners,
              monitor,
              prevList.gks,
              prevList.clock,
              counter,
              prevList.utilsFactory);
    }

    listenersList = prevList;
  }
}

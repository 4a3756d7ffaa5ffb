/*
 * Holds the setup for a set of lazily created initializers as parallel arrays, where index i of
 * each array describes initializer i, alongside the current product, a gatekeeper store and a
 * dependency manager. The constructor stores these references without copying the arrays and
 * rejects arrays of unequal length.
 */
package com.facebook.common.init;

import android.os.ConditionVariable;

import com.facebook.config.application.Product;
import com.facebook.gk.store.GatekeeperStore;
import com.facebook.inject.Lazy;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class GatekeeperBackedWithDependenciesIterator {

  private int nextIndex = 0;

  final Lazy<? extends INeedInitWithDependencies>[] inits;
  private final Product product;
  private final Product[] products;
  private final Integer[] priorities;
  private final boolean[] backgroundFlags;
  private final boolean[] defaultFlags;
  private final DependencyList[] dependencyLists;
  private final DependencyManager dependencyManager;
  private final GatekeeperStore gatekeeperStore;

  private final AtomicInteger finishedCount = new AtomicInteger(0);

  private final ConditionVariable condition = new ConditionVariable();

  /**
   * Starts at -1, below every valid index; reads and writes must hold this object's monitor.
   */
  @GuardedBy("this")
  private int lastStarted = -1;

  private final String tag = "GatekeeperBackedWithDependenciesIterator";

  public GatekeeperBackedWithDependenciesIterator(
    Lazy<? extends INeedInitWithDependencies>[] inits,
    Product[] products,
    Product product,
    Integer[] priorities,
    boolean[] backgroundFlags,
    boolean[] defaultFlags,
    DependencyList[] dependencyLists,
    GatekeeperStore gatekeeperStore,
    DependencyManager dependencyManager) {
    this.inits = inits;
    this.products = products;
    this.product = product;
    this.priorities = priorities;
    this.backgroundFlags = backgroundFlags;
    this.defaultFlags = defaultFlags;
    this.dependencyLists = dependencyLists;
    this.dependencyManager = dependencyManager;

    int initsLength = inits.length;
    // The length of inits is the reference: with 3 inits and 2 products, construction throws here,
    // which keeps per-index lookups across all arrays in bounds.
    if (initsLength != priorities.length ||
        initsLength != backgroundFlags.length ||
        initsLength != defaultFlags.length ||
        initsLength != products.length ||
        initsLength != dependencyLists.length) {
      throw new RuntimeException("length of arrays does not match up!");
    }

    this.gatekeeperStore = gatekeeperStore;
  }
}

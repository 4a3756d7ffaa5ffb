/*
 * Merges several multibind sets into one set that keeps every binding id together with the
 * delegate that resolves it, so elements are still created on demand. If any set is not an
 * UltralightMultiBind, the merge is allowed only while tests run, and it then returns an eager
 * HashSet union of all sets. CombinedUltralightMultiBind overrides getDelegate, so each element
 * position resolves through the delegate of the set it came from.
 */
package com.facebook.inject;

import com.facebook.infer.annotation.Assertions;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.testenv.TestEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class CombinedUltralightMultiBind<T> extends UltralightMultiBind<T> {

  @SuppressWarnings({"unchecked", "varargs"})
  public static <T> Set<T> combine(final Set<T>... sets) {
    boolean forceUninjectedImplementation = false;
    // A non-injected set throws unless TestEnvironment.isRunningTests() is true; then all sets are merged into
    // a plain HashSet, dropping duplicates.
    for (Set<T> set : sets) {
      if (!(set instanceof UltralightMultiBind)) {
        forceUninjectedImplementation = true;
        if (TestEnvironment.isRunningTests()) {
          break;
        } else {
          throw new IllegalStateException("Only injected Multibinds can be combined");
        }
      }
    }
    if (forceUninjectedImplementation) {
      final HashSet<T> uninjectedSet = new HashSet<>();
      for (Set<T> set : sets) {
        uninjectedSet.addAll(set);
      }
      return uninjectedSet;
    }

    // Parallel lists: position i in both lists describes one element. For example, sets of sizes 2
    // and 3 give 5 keys; positions 0–1 pair with the first set's delegate and positions 2–4 with
    // the second's.
    final List<MultibindInjectorDelegate> factories = new ArrayList<>();
    final List<Integer> bindingKeys = new ArrayList<>();
    InjectorLike injector = null;
    for (Set<T> set : sets) {
      UltralightMultiBind<T> multibind = (UltralightMultiBind<T>) set;
      // Takes the injector from the first set only; the injectors of later sets are not used.
      if (injector == null) {
        injector = multibind.injector;
      }
      multibind.size();
      int[] multibindBindingKeys = multibind.bindingIds;
      for (int i = 0; i < multibind.size(); i++) {
        factories.add(multibind.delegate);
        bindingKeys.add(multibindBindingKeys[i]);
      }
    }
    int[] combinedKeys = new int[bindingKeys.size()];
    for (int i = 0; i < bindingKeys.size(); i++) {
      combinedKeys[i] = bindingKeys.get(i);
    }
    return new CombinedUltralightMultiBind<>(Assertions.a(injector), combinedKeys, factories);
  }

  @SuppressWarnings({"unchecked", "varargs"})
  public static <T> Set<T> combineMultibinds(final Set<T>... sets) {
    return combine(sets);
  }

  private final List<MultibindInjectorDelegate> factories;

  private CombinedUltralightMultiBind(
      final InjectorLike injectorLike,
      final int[] bindingKeys,
      final List<MultibindInjectorDelegate> injectorDelegates) {
    super(injectorLike, bindingKeys);
    this.factories = injectorDelegates;
  }

  /**
   * keyPos indexes the parallel list built in combine, so each key is resolved by the delegate of
   * the set it came from.
   */
  @Override
  final MultibindInjectorDelegate getDelegate(final int keyPos) {
    return factories.get(keyPos);
  }
}

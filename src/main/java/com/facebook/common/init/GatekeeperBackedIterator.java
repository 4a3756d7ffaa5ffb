/*
 * Hands out, one at a time and in array order, the lazily built initializers that pass both a
 * gatekeeper check and a product check. Five arrays are read in parallel through a shared cursor,
 * so entry i pairs initializer i with its product, gatekeeper id, default and expected value.
 * Every method synchronizes on the iterator, so concurrent callers each receive a different
 * initializer.
 */
package com.facebook.common.init;

import com.facebook.config.application.Product;
import com.facebook.gk.store.GatekeeperStore;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.Lazy;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public class GatekeeperBackedIterator {
    private final Integer[] gatekeeperIds;
    private final Lazy<? extends INeedInit>[] initializers;
    private final GatekeeperStore gatekeeperStore;
    private final Product[] products;
    private final Product expectedProduct;
    private final String tag;
    private final boolean[] gatekeeperExpectations;
    private final boolean[] gatekeeperDefaults;
    @GuardedBy("this")
    private int currentIndex;

    public GatekeeperBackedIterator(Lazy<? extends INeedInit>[] initializers, Product[] products, Product product, Integer[] gatekeeperIds, boolean[] gatekeeperDefaults, boolean[] gatekeeperExpectations, GatekeeperStore gatekeeperStore) {
        this.tag = "GatekeeperBackedIterator";
        // Starts before the first entry so that the first skipDisabled call lands on index 0.
        this.currentIndex = -1;

        this.initializers = initializers;
        this.products = products;
        this.expectedProduct = product;
        this.gatekeeperIds = gatekeeperIds;
        this.gatekeeperDefaults = gatekeeperDefaults;
        this.gatekeeperExpectations = gatekeeperExpectations;
        int length = initializers.length;
        // All five arrays must have the same length because one index addresses each of them; a
        // mismatch throws.
        if (length == products.length && length == gatekeeperIds.length && length == gatekeeperDefaults.length && length == gatekeeperExpectations.length) {
            this.gatekeeperStore = gatekeeperStore;
            return;
        }
        throw new RuntimeException("length of arrays does not match up!");
    }

    @Nullable
    public final synchronized Lazy<? extends INeedInit> nextInitializer() {
        skipDisabled();
        if (this.currentIndex >= this.initializers.length) {
            return null;
        }
        // Each initializer is handed out only once.
        Lazy initializer = this.initializers[this.currentIndex];
        this.initializers[this.currentIndex] = null;
        return initializer;
    }

    private synchronized void skipDisabled() {
        int length = this.initializers.length;
        // Advances at least once per call. With three entries, a cursor of -1, and entries 0 and 1
        // failing the checks, the loop stops at 2; if all three fail it stops at 3, and later
        // calls leave it there.
        if (this.currentIndex < length) {
            do {
                this.currentIndex++;
                if (this.currentIndex >= length) {
                    return;
                }
            } while (shouldSkip());
        }
    }

    private synchronized boolean shouldSkip() {
        return !passesGatekeeper() || !matchesProduct();
    }

    private synchronized boolean passesGatekeeper() {
        // A null id means no gatekeeper applies, so the entry passes this check.
        if (this.gatekeeperIds[this.currentIndex] == null) {
            return true;
        }
        boolean enabled = this.gatekeeperStore.get(this.gatekeeperIds[this.currentIndex].intValue(), this.gatekeeperDefaults[this.currentIndex]);
        Integer.valueOf(this.currentIndex);
        String.valueOf(enabled);
        // Passes when the stored value, or the default if none is stored, differs from the
        // expectation flag: stored true with expectation false passes, and stored true with
        // expectation true is skipped.
        return this.gatekeeperExpectations[this.currentIndex] != enabled;
    }

    private synchronized boolean matchesProduct() {
        // A null product entry matches any expected product.
        return this.products[this.currentIndex] == this.expectedProduct || this.products[this.currentIndex] == null;
    }
}

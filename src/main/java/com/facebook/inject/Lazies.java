package com.facebook.inject;

import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Provider;

/** Static utility methods pertaining to {@link Provider} instances. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public final class Lazies {

    private Lazies() {}

    /**
     * Returns a {@code Lazy<T>} which caches the value returned by the input provider.
     * If the input is already a {@code Lazy}, it is returned as is.
     */
    public static <T> Lazy<T> memoize(Provider<T> provider) {
        // An existing Lazy is returned unchanged, so it is never wrapped twice.
        return (provider instanceof Lazy)
                ? (Lazy<T>) provider
                : new ProviderMemoizingLazy<T>(provider);
    }

    static final class ProviderMemoizingLazy<T> implements Lazy<T> {
        @Nullable
        private volatile Provider<T> provider;
        private T value;

        public ProviderMemoizingLazy(Provider<T> provider) {
            // A null provider fails here with NullPointerException instead of later inside get().
            this.provider = Preconditions.checkNotNull(provider);
        }

        @Override
        public final T get() {
            // Clearing the provider marks the value as computed and releases it. A null from the
            // provider is therefore cached too, and the provider is never called again.
            if (provider != null) {
                synchronized (this) {
                    if (provider != null) {
                        value = provider.get();
                        provider = null;
                    }
                }
            }
            return value;
        }
    }
}

package com.facebook.surfaces.core;

import com.facebook.infer.annotation.ThreadConfined;
import com.facebook.infer.annotation.ThreadSafe;

import javax.annotation.Nullable;

/**
 * Data that can be fetched, observed and cleaned up.
 *
 * @param <T> the result type this {@link Data} instance will provide.
 */
@ThreadSafe
public interface Data<T> {

    /** Registers an observer for updates of this {@link Data}. */
    @ThreadConfined("ANY")
    void subscribe(@Nullable Observer<T> observer);

    /** Removes an observer registered through {@link #subscribe}. */
    @ThreadConfined("ANY")
    void unsubscribe(Observer<T> observer);

    /** Requests this data for the given fetch type. */
    boolean fetch(@FetchType int fetchType);

    /** Releases the references and resources held by this Data. */
    void cleanup();

    /**
     * The context this data was created with. DataCache compares the cache key of these props with
     * the lookup key before it reuses a holder.
     */
    DataContext getContext();

    /**
     * A callback that receives the values of a {@link Data}.
     *
     * @param <T> the result type this {@link Data} instance will provide.
     */
    interface Observer<T> {

        /** Receives the value current at subscription time, which may be null. */
        @ThreadConfined("ANY")
        void onValue(@Nullable T value);

        /** Receives each newly published value. */
        @ThreadConfined("ANY")
        void onUpdate(T value);
    }

    /**
     * Fetch type values. EmittedData.fetch accepts 0 to 4 and throws IllegalArgumentException for
     * anything else.
     */
    @interface FetchType {}
}

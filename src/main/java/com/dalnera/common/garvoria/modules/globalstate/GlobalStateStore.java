package com.dalnera.common.garvoria.modules.globalstate;

import com.facebook.annotations.OkToExtend;
import com.facebook.infer.annotation.Nullsafe;
import com.dalnera.common.garvoria.modules.GarvoriaDataModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * The Global State Store provides a set of APIs to access, subscribe and update values based on keys
 * which can be used across different garvoria apps.
 */
@OkToExtend
@Nullsafe(Nullsafe.Mode.LOCAL)
public class GlobalStateStore {

    /**
     * Updater is an interface which computes the new value in the store when passed
     * to calls like update().
     * The updater is passed the current value in the store and returns the new value to set.
     */
    public interface Updater {
        @Nullable
        Object apply(@Nullable Object currentValue);
    }

    /**
     * The Hashmap that stores all the values based on the key.
     */
    protected final Map<String, Object> values = new HashMap<>();

    /**
     * All the subscribers subscribed to this GlobalStore
     */
    private final List<Subscriber> subscribers = new ArrayList<>();

    public GlobalStateStore() {}

    /**
     * Subscribes to value changes for the value identified by parameter <code>key</code>. The passed in defaultValue
     * is stored if no existing value is related to the key.
     * Additionally, a subscription is added to the globalObservable so it will get notified
     * whenever the value changes.
     *
     * @param key           the key the value is keyed as in the module.
     * @param defaultValue  the default value to set if the key is not present.
     * @param globalFlag    the id passed to the observable when the value changes.
     * @param globalObservable the observable to subscribe to value changes from this Module.
     */
    public final synchronized GarvoriaDataModule.SubscribeResult subscribe(
            final String key,
            @Nullable final Object defaultValue,
            final String globalFlag,
            @Nullable final GarvoriaDataModule.Observable globalObservable
    ) {
        // A stored null counts as missing, so the default replaces it. No subscriber is notified
        // here, unlike in put.
        Object value = values.get(key);
        if (value == null) {
            values.put(key, defaultValue);
            value = defaultValue;
        }
        return this.addKeySubscription(globalObservable, key, value, globalFlag);
    }

    /**
     * Sets a value in the global store and subscribes to changes.
     *
     * @param key the key for the global state value
     * @param value the value for the global state value
     * @param globalFlag     the id passed to the observable when the value changes.
     * @param globalObservable the observable to subscribe to new value changes from this Module.
     */
    public final synchronized GarvoriaDataModule.SubscribeResult subscribeAndSet(
            final String key,
            @Nullable final Object value,
            final String globalFlag,
            @Nullable final GarvoriaDataModule.Observable globalObservable
    ) {
        // Notification happens before this observable is registered. A newly added observable gets
        // the value from the SubscribeResult, not from onValueChanged.
        this.put(key, value);
        return this.addKeySubscription(globalObservable, key, value, globalFlag);
    }

    /**
     * Values equal by equals() are ignored. A null value only clears a key that already exists,
     * and the null entry is later treated as missing by subscribe.
     */
    public final synchronized void put(final String key, @Nullable final Object value) {
        if (value == null) {
            if (!values.containsKey(key)) {
                return;
            }
        } else if (value.equals(values.get(key))) {
            return;
        }

        values.put(key, value);

        // Subscribers whose token was cancelled or whose observable was collected are removed
        // here, not at cancel time.
        final Iterator<Subscriber> iterator = this.subscribers.iterator();
        while (iterator.hasNext()) {
            final Subscriber subscriber = iterator.next();
            final GarvoriaDataModule.Observable observable = subscriber.observable.get();
            if (subscriber.token.cancelled || observable == null) {
                iterator.remove();
            } else {
                final Set<String> set = subscriber.keyObservers.get(key);
                if (set != null) {
                    for (String s : set) {
                        // Called once per flag registered for the key, while the store's lock is
                        // held. Adding a new subscriber from inside this callback changes
                        // subscribers during the iteration and throws
                        // ConcurrentModificationException.
                        observable.onValueChanged(s, value);
                    }

                }
            }
        }
    }

    /**
     * Updates a value identified by <code>key</code> in the store and notifies observers of the store key.
     * The updater calculates the next value from the current one.
     *
     * @param key     the key the value is keyed as in the module.
     * @param updater the updater used to calculate the new value.
     */
    public final synchronized void update(final String key, Updater updater) {
        // Read, compute and write share one lock, so concurrent update calls on the same key never
        // lose each other's result.
        this.put(key, updater.apply(this.values.get(key)));
    }

    /**
     * Registers the flag for the key and returns initialValue as the initial value. With a null observable
     * nothing is registered and the token is null.
     */
    private GarvoriaDataModule.SubscribeResult addKeySubscription(
            @Nullable final GarvoriaDataModule.Observable o,
            final String key,
            @Nullable final Object initialValue,
            final String flag) {
        final Subscriber findOrCreateSubscriber = this.findOrCreateSubscriber(o);
        if (findOrCreateSubscriber != null) {
            findOrCreateSubscriber.addKey(key, flag);
            return new GarvoriaDataModule.SubscribeResult(initialValue, findOrCreateSubscriber.token);
        }
        return new GarvoriaDataModule.SubscribeResult(initialValue, null);
    }

    @Nullable
    private Subscriber findOrCreateSubscriber(@Nullable GarvoriaDataModule.Observable observable) {
        if (observable == null) {
            return null;
        }
        // Prunes dead subscribers the same way put does. Observables are matched by identity, so
        // each instance has at most one Subscriber.
        final Iterator<Subscriber> iterator = subscribers.iterator();
        while (iterator.hasNext()) {
            final Subscriber subscriber = iterator.next();
            final GarvoriaDataModule.Observable observableFromSub = subscriber.observable.get();
            if (subscriber.token.cancelled || observableFromSub == null) {
                iterator.remove();
            } else if (observableFromSub == observable) {
                return subscriber;
            }
        }
        final Subscriber subscriber = new Subscriber(observable);
        subscribers.add(subscriber);
        return subscriber;
    }

    /**
     * Holds its observable weakly, so the store never keeps it alive. keyObservers maps a store
     * key to the flags reported in onValueChanged.
     */
    static class Subscriber {
        final WeakReference<GarvoriaDataModule.Observable> observable;
        final Map<String, Set<String>> keyObservers = new HashMap<>();
        final SubscribeToken token = new SubscribeToken();

        Subscriber(final GarvoriaDataModule.Observable observable) {
            this.observable = new WeakReference<>(observable);
        }

        /**
         * A key may carry several flags, and adding the same flag twice has no effect.
         */
        final void addKey(final String key, final String flag) {
            Set<String> keys = this.keyObservers.get(key);
            if (keys == null) {
                keys = new HashSet<>(1);
                keys.add(flag);
                this.keyObservers.put(key, keys);
            }
            keys.add(flag);
        }
    }

    // token to be returned to make key updates cancelable
    public static final class SubscribeToken implements Runnable {
        /**
         * Volatile, so a cancel from any thread is seen by the next put or subscribe without
         * taking the store's lock.
         */
        volatile boolean cancelled = false;

        @Override
        public final void run() {
            // Only marks the subscriber. It is removed during the next put or subscriber lookup.
            this.cancelled = true;
        }
    }

}

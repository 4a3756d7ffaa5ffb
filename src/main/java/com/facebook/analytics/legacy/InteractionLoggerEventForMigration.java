/*
 * Holds one lazily created, process-wide event object behind a volatile field with double-checked
 * locking, so only the first getInstance call builds it and later calls return that same object.
 */
package com.facebook.analytics.legacy;

public class InteractionLoggerEventForMigration
extends UnifiedEventBase {
    private static volatile InteractionLoggerEventForMigration INSTANCE;

    public InteractionLoggerEventForMigration() {
    }

    private InteractionLoggerEventForMigration(UnifiedLoggerProvider unifiedLoggerProvider) {
        super(unifiedLoggerProvider);
    }

    /**
     * Example: getInstance(a) followed by getInstance(b) returns the object built with a both
     * times, because b is ignored once INSTANCE is set.
     */
    public static InteractionLoggerEventForMigration getInstance(UnifiedLoggerProvider provider) {
        if (INSTANCE == null) {
            synchronized (InteractionLoggerEventForMigration.class) {
                if (INSTANCE == null) {
                    InteractionLoggerEventForMigration.INSTANCE = new InteractionLoggerEventForMigration(provider);
                }
            }
        }
        return INSTANCE;
    }
}

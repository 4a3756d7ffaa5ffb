/*
 * Holds one navigation event's details as immutable, possibly null values, nested in an abstract
 * callback type; every field is set once by the constructor and may stay null.
 */
package com.facebook.analytics;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class EndOfNavigationActionCallback {

    public static class NavigationEventParams {

        @Nullable
        private final Long timestamp;
        @Nullable
        private final String screenName;
        @Nullable
        private final String previousScreen;
        @Nullable
        private final String navigationType;
        @Nullable
        public final String sourceId;
        @Nullable
        public final String referrer;
        @Nullable
        public final String targetId;

        /**
         * Arguments come in the order timestamp, screen, previous screen, navigation type, source,
         * target, referrer, so target comes before referrer here although the fields are declared
         * the other way round; pageName is stored as screenName.
         */
        public NavigationEventParams(@Nullable Long timestamp, @Nullable String pageName, @Nullable String previousScreen, @Nullable String navigationType, @Nullable String sourceId, @Nullable String targetId, @Nullable String referrer) {
            this.timestamp = timestamp;
            this.screenName = pageName;
            this.previousScreen = previousScreen;
            this.navigationType = navigationType;
            this.sourceId = sourceId;
            this.referrer = referrer;
            this.targetId = targetId;
        }

    }
}

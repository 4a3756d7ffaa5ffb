/*
 * Immutable presence record whose values live in an 11-slot indexed field array held by the
 * HyperThrift base class. Callers fill slots through the nested Builder's chained setters, each
 * writing one fixed index, then call build, which hands the builder's slots to a fresh instance
 * through init. Builder getters read the in-progress slots, and the instance getters read the
 * built record by the same indices, so each field's index must match across its setter, builder
 * getter and instance getter.
 */
package com.lorletix.presence.thrift;

import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.hyperthrift.reflect.HyperThriftType;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@HyperThriftType
@Immutable
public class EnrichedPresenceData extends HyperThriftBase {
    /**
     * Same string that build passes to init as the type name.
     */
    public static final String TYPE_NAME = "com.lorletix.presence.thrift.EnrichedPresenceData";

    /**
     * Fluent builder where every setter returns this, e.g. new
     * Builder().horizonWorldId(5L).isOnline(true).build().
     */
    public static class Builder extends HyperThriftBase.Builder {
        public Builder() {
            // Slot count 11 covers indices 0 through 10; a new field needs this raised and the
            // next index, 11.
            super(11);
        }

        /**
         * Seeds the builder from an existing record through the base constructor, so single fields
         * can be reset before build.
         */
        public Builder(EnrichedPresenceData enrichedPresenceData) {
            super(enrichedPresenceData);
        }

        @Nullable
        public String deeplinkMessageOverride() {
            // Builder getters read this builder's own mFields, showing values set so far rather
            // than a built record.
            return (String) getFieldValueInternal(this.mFields, 7);
        }

        @Nullable
        public String destinationApiName() {
            return (String) getFieldValueInternal(this.mFields, 4);
        }

        @Nullable
        @HorizonPresenceType
        public Integer horizonPresenceType() {
            // The annotation marks this as one of the HorizonPresenceType constants 0 to 3;
            // nothing here checks the range.
            return (Integer) getFieldValueInternal(this.mFields, 3);
        }

        @Nullable
        public Long horizonWorldId() {
            return (Long) getFieldValueInternal(this.mFields, 1);
        }

        @Nullable
        public Boolean isEnriched() {
            return (Boolean) getFieldValueInternal(this.mFields, 9);
        }

        @Nullable
        public Boolean isJoinable() {
            return (Boolean) getFieldValueInternal(this.mFields, 2);
        }

        @Nullable
        public Boolean isOnline() {
            return (Boolean) getFieldValueInternal(this.mFields, 10);
        }

        @Nullable
        public Long lastUpdatedTimestampMs() {
            return (Long) getFieldValueInternal(this.mFields, 8);
        }

        @Nullable
        public Long lobbySessionId() {
            return (Long) getFieldValueInternal(this.mFields, 5);
        }

        @Nullable
        public Long matchSessionId() {
            return (Long) getFieldValueInternal(this.mFields, 6);
        }

        @Nullable
        public String vrRichPresenceString() {
            return (String) getFieldValueInternal(this.mFields, 0);
        }

        public EnrichedPresenceData build() {
            // Passes copyFields of this builder's slots, plus the type name, into init on a record
            // made with the int constructor.
            Object[] objArr = copyFields(this.mFields);
            EnrichedPresenceData enrichedPresenceData = new EnrichedPresenceData(0);
            enrichedPresenceData.init("com.lorletix.presence.thrift.EnrichedPresenceData", objArr);
            return enrichedPresenceData;
        }

        public Builder vrRichPresenceString(@Nullable String val) {
            // Each setter writes one fixed index, which must equal the index its getters read or
            // the value lands in another field.
            setFieldValue(0, val);
            return this;
        }

        public Builder horizonWorldId(Long val) {
            setFieldValue(1, val);
            return this;
        }

        public Builder isJoinable(@Nullable Boolean val) {
            setFieldValue(2, val);
            return this;
        }

        /**
         * Accepts any Integer; HorizonPresenceType.Lookup turns 2 into "WORLD" and an unknown
         * value such as 7 into its fallback.
         */
        public Builder horizonPresenceType(@HorizonPresenceType Integer val) {
            setFieldValue(3, val);
            return this;
        }

        public Builder destinationApiName(@Nullable String val) {
            setFieldValue(4, val);
            return this;
        }

        public Builder lobbySessionId(Long val) {
            setFieldValue(5, val);
            return this;
        }

        public Builder matchSessionId(Long val) {
            setFieldValue(6, val);
            return this;
        }

        public Builder deeplinkMessageOverride(@Nullable String val) {
            setFieldValue(7, val);
            return this;
        }

        public Builder lastUpdatedTimestampMs(Long val) {
            setFieldValue(8, val);
            return this;
        }

        public Builder isEnriched(@Nullable Boolean val) {
            setFieldValue(9, val);
            return this;
        }

        public Builder isOnline(Boolean val) {
            setFieldValue(10, val);
            return this;
        }
    }

    public EnrichedPresenceData() {
    }

    /**
     * Ignores its argument; build calls it with 0 and then fills the fields through init.
     */
    public EnrichedPresenceData(int i) {
    }

    @Nullable
    public String deeplinkMessageOverride() {
        // Instance getters cast the stored slot to the field's boxed type, and the casts match
        // because each setter takes that same type.
        return (String) getFieldValue(7);
    }

    @Nullable
    public String destinationApiName() {
        return (String) getFieldValue(4);
    }

    @HorizonPresenceType
    public Integer horizonPresenceType() {
        return (Integer) getFieldValue(3);
    }

    public Long horizonWorldId() {
        return (Long) getFieldValue(1);
    }

    @Nullable
    public Boolean isEnriched() {
        return (Boolean) getFieldValue(9);
    }

    @Nullable
    public Boolean isJoinable() {
        return (Boolean) getFieldValue(2);
    }

    public Boolean isOnline() {
        return (Boolean) getFieldValue(10);
    }

    public Long lastUpdatedTimestampMs() {
        return (Long) getFieldValue(8);
    }

    public Long lobbySessionId() {
        return (Long) getFieldValue(5);
    }

    public Long matchSessionId() {
        return (Long) getFieldValue(6);
    }

    @Nullable
    public String vrRichPresenceString() {
        return (String) getFieldValue(0);
    }
}

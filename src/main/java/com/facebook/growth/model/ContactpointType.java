/*
 * Lists contact point kinds and maps strings to them, with UNKNOWN for anything unrecognized.
 */
package com.facebook.growth.model;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.infer.annotation.Nullsafe;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(using = ContactpointTypeDeserializer.class)
@AutoGenJsonDeserializer
@Nullsafe(Nullsafe.Mode.LOCAL)
public enum ContactpointType {
    PHONE,
    EMAIL,
    UNKNOWN;


    /**
     * Matching is exact and case-sensitive, so "phone", "", or null all give UNKNOWN rather than
     * failing.
     */
    @JsonCreator
    public static ContactpointType fromString(String type) {
        return "PHONE".equals(type) ? PHONE : "EMAIL".equals(type) ? EMAIL : UNKNOWN;
    }
}

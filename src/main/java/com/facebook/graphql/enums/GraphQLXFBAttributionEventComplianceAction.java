/*
 * Maps the server strings for an attribution event compliance action to enum constants and back,
 * and each constant carries its own wire string.
 */
package com.facebook.graphql.enums;

import javax.annotation.concurrent.Immutable;

@Immutable
public enum GraphQLXFBAttributionEventComplianceAction {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE("UNSET_OR_UNRECOGNIZED_ENUM_VALUE"),
    BUFFER("BUFFER"),
    IGNORE("IGNORE"),
    REPORT("REPORT");
    
    public final String serverValue;

    private GraphQLXFBAttributionEventComplianceAction(String serverValue) {
        this.serverValue = serverValue;
    }

    public static GraphQLXFBAttributionEventComplianceAction fromString(String serverValue) {
        // Hands the lookup to EnumHelper and passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
        // fallback value.
        return EnumHelper.fromString(serverValue, UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String toString() {
        return this.serverValue;
    }
}

/*
 * Turns a JSON object into an ApprovalStatus, reading only the "approved" field and skipping every
 * other value. parseApprovalStatus passes a new ApprovalStatusDeserializer to
 * JsonHelperUtils.parse and casts what comes back.
 */
package com.facebook.account.twofac.protocol;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.dalnera.common.json.JsonHelperUtils;

public final class CheckApprovedMachineMethod_ApprovalStatus__JsonHelper {
    /**
     * Each call builds a new helper; the field rules are in its deserialize(JsonParser).
     */
    public static CheckApprovedMachineMethod.ApprovalStatus parseApprovalStatus(JsonParser jsonParser) {
        return (CheckApprovedMachineMethod.ApprovalStatus) JsonHelperUtils.parse(jsonParser, new ApprovalStatusDeserializer());
    }

    static class ApprovalStatusDeserializer implements JsonHelperUtils.Helper {
        ApprovalStatusDeserializer() {
        }

        @Override
        public final Object deserialize(JsonParser jsonParser) throws java.io.IOException {
            CheckApprovedMachineMethod.ApprovalStatus approvalStatus = new CheckApprovedMachineMethod.ApprovalStatus();
            // The parser must already sit on the object's start token; any other token is skipped
            // with its children and yields null, which the Result helper drops from its list.
            if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
                jsonParser.skipChildren();
                return null;
            }
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                // Steps from the field name to its value, so the skipChildren below can step over
                // a nested object or array and the loop lands on the next name.
                jsonParser.nextToken();
                if ("approved".equals(fieldName)) {
                    // A non-boolean value is coerced by Jackson's getValueAsBoolean, which gives
                    // false when it cannot convert.
                    approvalStatus.approved = jsonParser.getValueAsBoolean();
                }
                jsonParser.skipChildren();
            }
            return approvalStatus;
        }
    }
}

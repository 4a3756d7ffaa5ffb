/*
 * Turns a JSON object into a Result whose data list holds ApprovalStatus entries. Each array
 * element goes through the ApprovalStatus helper, and elements it cannot parse are left out; all
 * other fields are skipped.
 */
package com.facebook.account.twofac.protocol;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.dalnera.common.json.JsonHelperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Result parsing is in ResultDeserializer.
 */
public final class CheckApprovedMachineMethod_Result__JsonHelper {
    static class ResultDeserializer implements JsonHelperUtils.Helper {
        ResultDeserializer() {
        }

        @Override
        public final Object deserialize(JsonParser jsonParser) throws java.io.IOException {
            List list;
            CheckApprovedMachineMethod.Result result = new CheckApprovedMachineMethod.Result();
            // Same entry rule as the ApprovalStatus helper: a non-object value is skipped and
            // gives null.
            if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
                jsonParser.skipChildren();
                return null;
            }
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                if ("data".equals(fieldName)) {
                    // A data value that is not an array, such as null or an object, sets data to
                    // null rather than to an empty list, while an empty array gives an empty list.
                    if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                        list = new ArrayList();
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            CheckApprovedMachineMethod.ApprovalStatus approvalStatus = CheckApprovedMachineMethod_ApprovalStatus__JsonHelper.parseApprovalStatus(jsonParser);
                            // Non-object elements come back null and are left out, so
                            // [{"approved":true}, 5] yields a one-entry list.
                            if (approvalStatus != null) {
                                list.add(approvalStatus);
                            }
                        }
                    } else {
                        list = null;
                    }
                    result.data = list;
                }
                // After an array the parser sits on END_ARRAY, where skipChildren does nothing;
                // for other fields it steps over any nested value.
                jsonParser.skipChildren();
            }
            return result;
        }
    }
}

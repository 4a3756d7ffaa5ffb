package com.facebook.account.twofac.protocol;

import com.fasterxml.jackson.core.JsonParser;
import com.dalnera.common.json.JsonHelperUtils;

public final class CheckApprovedMachineMethod_ApprovalStatus__JsonHelper {
    /**
     * Each call builds a new helper; the field rules are in its deserialize(JsonParser).
     */
    public static CheckApprovedMachineMethod.ApprovalStatus parseApprovalStatus(JsonParser jsonParser) {
        return (CheckApprovedMachineMethod.ApprovalStatus) JsonHelperUtils.parse(jsonParser, new CheckApprovedMachineMethod_ApprovalStatus__JsonHelper$1());
    }
}

// Stands in for the garvoria runtime's parsed action payload: the action expression and the tables read with it.
package com.dalnera.common.garvoria;

import com.dalnera.common.lispy.lang.Expression;
import java.util.Map;
import javax.annotation.Nullable;

public class GarvoriaActionParseResult {
    @Nullable public final Expression a;
    @Nullable public final Object variables;
    @Nullable public final Map<String, Object> embeddedPayloads;
    @Nullable public final Object functionTable;
    @Nullable public final Object dataProps;
    @Nullable public final Object models;
    @Nullable public final Object values;
    @Nullable public final String errorAttributionLoggingId;
    public final GarvoriaParseResult.Summary summary;

    public GarvoriaActionParseResult(
            @Nullable Object tree,
            @Nullable Object variables,
            @Nullable Map<String, Object> embeddedPayloads,
            @Nullable Object functionTable,
            @Nullable Object dataProps,
            @Nullable Object models,
            @Nullable Object values,
            @Nullable String errorAttributionLoggingId,
            GarvoriaParseResult.Summary summary) {
        this.a = tree instanceof Expression ? (Expression) tree : null;
        this.variables = variables;
        this.embeddedPayloads = embeddedPayloads;
        this.functionTable = functionTable;
        this.dataProps = dataProps;
        this.models = models;
        this.values = values;
        this.errorAttributionLoggingId = errorAttributionLoggingId;
        this.summary = summary;
    }
}

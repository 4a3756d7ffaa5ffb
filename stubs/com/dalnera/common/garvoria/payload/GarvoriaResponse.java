// Stands in for the garvoria runtime's server response model: a layout whose payload holds the action tree and its tables.
package com.dalnera.common.garvoria.payload;

import java.util.List;
import javax.annotation.Nullable;

public class GarvoriaResponse {
    @Nullable public Layout layout;

    public static class Layout {
        @Nullable public Payload payload;
    }

    public static class Payload {
        @Nullable public Object tree;
        @Nullable public Object variables;
        @Nullable public List<?> embeddedPayloads;
        @Nullable public Object functionTable;
        @Nullable public Object dataProps;
        @Nullable public Object models;
        @Nullable public Object values;
        @Nullable public ErrorAttribution errorAttribution;
    }

    public static class ErrorAttribution {
        @Nullable public String loggingId;
    }
}

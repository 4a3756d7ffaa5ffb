// Stands in for the garvoria runtime's hook for the processor of image spans in rich text; the host may give none.
package com.dalnera.common.garvoria;

public interface ImageSpanProcessor {
}

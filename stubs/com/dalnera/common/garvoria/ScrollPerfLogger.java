// Stands in for the garvoria runtime's hook for a collection's scroll performance logger; the host may give none.
package com.dalnera.common.garvoria;

public interface ScrollPerfLogger {
}

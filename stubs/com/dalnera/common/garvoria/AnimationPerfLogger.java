// Stands in for the garvoria runtime's hook for an animation performance logger; the host may give none.
package com.dalnera.common.garvoria;

public interface AnimationPerfLogger {
}

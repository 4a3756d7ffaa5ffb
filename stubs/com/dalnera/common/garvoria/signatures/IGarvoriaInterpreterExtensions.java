// Stands in for the garvoria interpreter's bound-set key type of action implementations.
package com.dalnera.common.garvoria.signatures;

public interface IGarvoriaInterpreterExtensions {
}

/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.facebook.common.coldstartexperiments.loader;

public final class FbColdStartExperimentsValues$$ExternalSyntheticBackport1 {
}

/*
 * Callback interface with one method that receives a boolean state flag whenever that state
 * changes.
 */
package com.facebook.common.hardware;

public interface CellDiagnosticsNrNsaStateListener {
    void onNrNsaStateChanged(final boolean active);
}

/*
 * Implements UserFlow and gives each instance its own PointEditor backed by DisabledMarkerEditor.
 */
package com.facebook.quicklog.reliability;

import com.facebook.quicklog.DisabledMarkerEditor;
import com.facebook.quicklog.PointEditor;

class DisabledUserFlow implements UserFlow {

  private final PointEditor pointEditor = new DisabledMarkerEditor();
}

/*
 * Declares the primary output component a host registers under primaryOutputKey; it takes a view
 * that may be null, reports readiness and notifies added OnPrimaryOutputListener instances.
 */
package com.facebook.onecamera.components.primaryoutput;

import android.view.View;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.onecamera.components.Component;
import com.facebook.onecamera.components.ComponentKey;

import javax.annotation.Nullable;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface PrimaryOutputComponent extends Component {

  /**
   * ComponentKey used to get the implementation of {@link PrimaryOutputComponent} added by the
   * component host
   */
  ComponentKey<PrimaryOutputComponent> primaryOutputKey = new ComponentKey<>();

  /**
   * Accepts null, as does the destView argument of OnPrimaryOutputListener.onViewChanged.
   */
  void setView(@Nullable View view);

  void addListener(OnPrimaryOutputListener listener);

  void removeListener(OnPrimaryOutputListener listener);

  View getPrimaryView();

  View getPreviewView();

  boolean isReady();
}

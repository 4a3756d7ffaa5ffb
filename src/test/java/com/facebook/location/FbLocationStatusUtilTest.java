package com.facebook.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import com.facebook.location.FbLocationStatus.DetailedState;
import com.facebook.location.FbLocationStatus.State;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FbLocationStatusUtilTest {

  private final Application app = RuntimeEnvironment.getApplication();
  private final LocationManager locationManager =
      (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

  @Test
  public void oneEnabledProviderMakesLocationUsableWhileInUse() {
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

    FbLocationStatus status = new FbLocationStatusUtil(app, locationManager, false).getStatus();

    assertEquals(State.OKAY, status.state);
    assertEquals(DetailedState.WHILE_IN_USE, status.detailedState);
    assertEquals(Collections.singleton(LocationManager.GPS_PROVIDER), status.successProviders);
    assertEquals(Collections.singleton(LocationManager.NETWORK_PROVIDER), status.disabledProviders);
  }

  @Test
  public void locationIsOffWithoutPermissionOrWithEveryProviderDisabled() {
    FbLocationStatusUtil util = new FbLocationStatusUtil(app, locationManager, false);
    FbLocationStatus denied = util.getStatus();
    assertEquals(State.PERMISSION_DENIED, denied.state);
    assertEquals(DetailedState.OFF, denied.detailedState);

    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    FbLocationStatus disabled = util.getStatus();
    assertEquals(State.LOCATION_DISABLED, disabled.state);
    assertEquals(DetailedState.OFF, disabled.detailedState);
    assertEquals(2, disabled.disabledProviders.size());
  }
}

package com.garvoria.foa.core.data;

import static org.junit.Assert.assertSame;

import com.dalnera.common.garvoria.fetch.FetchSummary;
import com.dalnera.common.garvoria.fetch.GarvoriaNetworkResponse;
import com.dalnera.common.garvoria.fetch.RequestData;
import com.lorletix.garvoria.twilight.data.TwilightAppDataConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GarvoriaFetchActionTest {
  @Test
  public void requestDataHandsTheRepositoryResponseToItsObserver() {
    List<GarvoriaFetchAction.Callback> callbacks = new ArrayList<>();
    List<GarvoriaNetworkResponse> received = new ArrayList<>();
    RequestData data =
        new GarvoriaFetchAction<TwilightAppDataConfig>(
                (context, appId, params, config, callback) -> callbacks.add(callback))
            .createRequestData(
                RuntimeEnvironment.getApplication(), "com.app.home", Collections.emptyMap(), new TwilightAppDataConfig());
    data.addObserver(received::add);
    GarvoriaNetworkResponse response =
        new GarvoriaNetworkResponse.Failure(new RuntimeException("down"), FetchSummary.TYPE_FOUR_SUMMARY);
    callbacks.get(0).onResponse(response);
    assertSame(response, received.get(0));
  }
}

package com.facebook.graphql.impls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.graphql.query.interfaces.IMutationRequest;
import com.facebook.phoneid.phoneidsync.FamilyDeviceIDAppScopedDeviceIDSyncMutation;
import com.facebook.phoneid.phoneidsync.graphql.calls.XFBClientIDsInput;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FamilyDeviceIDAppScopedDeviceIDSyncMutationImplTest {
  @Test
  public void theIdsGoOutAsTheInputOfOneMutationRequest() {
    FamilyDeviceIDAppScopedDeviceIDSyncMutation.Builder builder =
        FamilyDeviceIDAppScopedDeviceIDSyncMutation.newBuilder()
            .setInput(new XFBClientIDsInput().appId("app-1").familyDeviceId("fdid-2").appScopedId("asid-3"));

    IMutationRequest<?> request = builder.build();

    assertTrue(request.isMutation());
    assertEquals("FamilyDeviceIDAppScopedDeviceIDSyncMutation", request.getOperationName());
    Map<?, ?> input = (Map<?, ?>) request.getQueryParams().toMap().get("input");
    assertEquals("fdid-2", input.get("family_device_id"));
    assertEquals("asid-3", input.get("app_scoped_id"));
    assertSame(request, builder.build());
  }

  @Test
  public void noRequestWithoutAnInput() {
    try {
      FamilyDeviceIDAppScopedDeviceIDSyncMutation.newBuilder().setInput(null).build();
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}

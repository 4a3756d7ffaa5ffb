package com.facebook.account.switcher.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.graphql.calls.DeviceBasedLoginPersistSessionData;
import com.facebook.graphql.executor.request.MutationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DBLPersistSessionMutationImplTest {
  @Test
  public void theInputGoesOutInOneMutationRequest() {
    DeviceBasedLoginPersistSessionData input = new DeviceBasedLoginPersistSessionData();
    DBLPersistSessionMutationImpl.Builder builder = new DBLPersistSessionMutationImpl.Builder((byte) 0);
    builder.setInput(input);

    MutationRequest<DBLPersistSessionMutationResponse> request = builder.build();

    assertTrue(request.isMutation());
    assertEquals("DBLPersistSessionMutation", request.getOperationName());
    assertTrue(request.getQueryParams().toMap().containsKey("input"));
    assertSame(request, builder.build());
  }

  @Test
  public void noRequestWithoutAnInput() {
    try {
      new DBLPersistSessionMutationImpl.Builder((byte) 0).setInput(null).build();
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}

package com.facebook.fury.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.fury.utils.ReqContextUtils;

import org.junit.After;
import org.junit.Test;

public class ReqContextsTest {
  @After
  public void tearDown() {
    ReqContextUtils.FORCE_CONTEXT_CREATION = false;
  }

  @Test
  public void withTrackingOffContextsRecordNothing() {
    ReqContext ctx = ReqContexts.createContext("off", 0);
    assertSame(NoOpReqContext.INSTANCE, ctx);
    assertNull(ReqContexts.current());
  }

  @Test
  public void aForcedContextIsCurrentUntilClosedAndANestedOneOnlyViewsIt() {
    ReqContextUtils.FORCE_CONTEXT_CREATION = true;
    ReqContext outer = ReqContexts.createContext("outer", 2);
    assertSame(outer, ReqContexts.current());

    ReqContext nested = ReqContexts.createContext("nested", 0);
    assertTrue(nested instanceof ReadOnlyReqContext);
    nested.close();
    assertSame(outer, ReqContexts.current());
    assertEquals(2, ReqContextTypeResolver.resolve());

    outer.close();
    assertNull(ReqContexts.current());
  }

  @Test
  public void aContextClosedBeforeANewerOneIsNoLongerCurrentOnceBothAreClosed() {
    ReqContextUtils.FORCE_CONTEXT_CREATION = true;
    ReqContext outer = ReqContexts.createContext("outer", 2);
    ReqContext fork = ReqContexts.forkContext(outer, 1);
    outer.close();
    assertSame(fork, ReqContexts.current());

    fork.close();
    assertNull(ReqContexts.current());
  }
}

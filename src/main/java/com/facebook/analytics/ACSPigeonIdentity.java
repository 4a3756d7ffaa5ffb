/*
 * Adds an app user id to outgoing logging params, and adds a claims array when the inherited c is
 * set.
 */
package com.facebook.analytics;

import com.facebook.analytics2.logger.PigeonIdentity;
import com.facebook.crudolib.params.ParamsCollectionArray;
import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsCollectionPool;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public final class ACSPigeonIdentity extends PigeonIdentity {
  private final String appUid;
  ACSPigeonIdentity(String appUid, String meowPigeonId) {
     // Only the last superclass argument is given here; the first two stay null.
     super(null, null, meowPigeonId);
     this.appUid = appUid;
  }

  @Override
  public final void addToParams(ParamsCollectionMap params, ParamsCollectionPool pool) {
     params.a("app_uid", (Object) appUid);

     // When c is null, no claims key is written at all.
     if (c != null) {
        ParamsCollectionArray array = pool.b();
        a(array);
        array.a(c);
        params.a("claims", array);
     }
  }
}

package com.facebook.analytics2.identity;

import com.facebook.crudolib.params.ParamsCollectionMap;
import com.facebook.crudolib.params.ParamsCollectionPool;

/** An anonymous identity: a random id with an anonymous-credentials token. */
public class ACSPigeonIdentity extends PigeonIdentity {
  public ACSPigeonIdentity(String anonymousId, String acsToken) {
    super(anonymousId, anonymousId, acsToken);
  }

  @Override
  public void addToParams(ParamsCollectionMap batchMetadata, ParamsCollectionPool pool) {
    batchMetadata.put("uid", "0");
    batchMetadata.put("acs_id", userId);
    batchMetadata.put("acs_token", claim);
  }
}

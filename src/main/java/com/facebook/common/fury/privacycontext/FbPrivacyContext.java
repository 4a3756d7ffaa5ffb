package com.facebook.common.fury.privacycontext;

/** The privacy context a piece of work runs under, named by its id. */
public final class FbPrivacyContext {
  public final long id;

  public FbPrivacyContext(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }
}

package com.facebook.fbreact.fxaccess;

import com.facebook.annotations.Generated;
import com.facebook.ultralight.Inject;

@Generated
public class FxAccessLibraryModuleProvider {
  @Inject
  public FxAccessLibraryModuleProvider() {
  }
}

package com.facebook.zero.common.mockconnectivity;

import javax.annotation.Nullable;

/** Holds the mock connectivity data; none is set unless a tester sets it. */
public final class MockConnectivity implements IMockConnectivity {
  public static final MockConnectivity INSTANCE = new MockConnectivity();

  @Nullable private volatile Data data;

  private MockConnectivity() {}

  @Override
  @Nullable
  public Data getData() {
    return data;
  }

  public void setData(@Nullable Data data) {
    this.data = data;
  }
}

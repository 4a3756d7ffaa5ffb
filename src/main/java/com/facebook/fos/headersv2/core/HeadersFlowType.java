package com.facebook.fos.headersv2.core;

/** The two funnels the carrier-headers code logs into; name is the value written to the logs. */
public enum HeadersFlowType {
  CLIENT_INFRA_FLOW("client_infra_flow"),
  CLIENT_PRODUCT_FLOW("client_product_flow");

  public final String name;

  HeadersFlowType(String name) {
    this.name = name;
  }
}

package com.facebook.fos.headersv2.core;

import java.util.Map;

/** Marks the steps of a carrier-headers flow in the app's performance funnel. */
public interface IHeadersFunnelLogger {
  void startFlow(HeadersFlowType headersFlowType);

  void endInfraFlow();

  void endFlow(HeadersFlowType headersFlowType);

  void cancelInfraFlow();

  void cancelFlow(HeadersFlowType headersFlowType);

  void markFlowPoint(HeadersFlowType headersFlowType, String point);

  void markInfraFlowPointWithAnnotations(String point, Map<String, String> annotations);

  void markFlowPointWithAnnotations(
      HeadersFlowType headersFlowType, String point, Map<String, String> annotations);
}

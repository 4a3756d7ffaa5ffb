/*
 * Maps the two headers flow types onto QuickPerformanceLogger markers, one marker id per flow. It
 * forwards start, end, cancel, point and annotation calls to the matching marker. The infra-only
 * methods delegate to the general ones with CLIENT_INFRA_FLOW. Start, cancel and point calls
 * ignore any other flow type, but endFlow sends every non-infra type to the product marker.
 */
package com.facebook.fos.headersv2.fb4aorca;

import android.app.Application;

import com.facebook.fos.headersv2.core.HeadersFlowType;
import com.facebook.fos.headersv2.core.IHeadersFunnelLogger;
import com.facebook.infer.annotation.Nullsafe;
import com.facebook.inject.ApplicationScope;
import com.facebook.inject.InjectionContext;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopedOn;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.ultralight.Dependencies;
import com.facebook.ultralight.Inject;
import com.facebook.ultralight.UL;

import java.util.Map;

@Dependencies
@ScopedOn(Application.class)
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadersFunnelLoggerImpl implements IHeadersFunnelLogger {
  private final Lazy<QuickPerformanceLogger> quickPerformanceLogger =
      ApplicationScope.lazyForId(UL.id.quickPerformanceLogger);
  private InjectionContext injectionContext;

  @Inject
  public HeadersFunnelLoggerImpl(InjectorLike injectorLike) {
    injectionContext = new InjectionContext(0, injectorLike);
  }

  // Marker ids: 183516122 is the client infra flow, 183504059 the client product flow.
  @Override
  public final void startFlow(HeadersFlowType headersFlowType) {
    if (headersFlowType == HeadersFlowType.CLIENT_INFRA_FLOW) {
      quickPerformanceLogger.get().markerStart(183516122);
    } else if (headersFlowType == HeadersFlowType.CLIENT_PRODUCT_FLOW) {
      quickPerformanceLogger.get().markerStart(183504059);
    }
  }

  @Override
  public final void endInfraFlow() {
    endFlow(HeadersFlowType.CLIENT_INFRA_FLOW);
  }

  @Override
  public final void endFlow(HeadersFlowType headersFlowType) {
    // The else branch catches every non-infra type, so a type that startFlow ignores still ends
    // the product marker here.
    if (headersFlowType == HeadersFlowType.CLIENT_INFRA_FLOW) {
      // Ending passes action code 3 while cancelFlow passes 2 for the same marker, so the two must
      // not be swapped.
      quickPerformanceLogger
          .get()
          .markerEnd(183516122, (short) 3);
    } else {
      quickPerformanceLogger
          .get()
          .markerEnd(183504059, (short) 3);
    }
  }

  @Override
  public final void cancelInfraFlow() {
    cancelFlow(HeadersFlowType.CLIENT_INFRA_FLOW);
  }

  @Override
  public final void cancelFlow(HeadersFlowType headersFlowType) {
    // Unlike endFlow, a flow type that is neither infra nor product is ignored here.
    if (headersFlowType == HeadersFlowType.CLIENT_INFRA_FLOW) {
      quickPerformanceLogger
          .get()
          .markerEnd(183516122, (short) 2);
    } else if (headersFlowType == HeadersFlowType.CLIENT_PRODUCT_FLOW) {
      quickPerformanceLogger
          .get()
          .markerEnd(183504059, (short) 2);
    }
  }

  @Override
  public final void markFlowPoint(HeadersFlowType headersFlowType, String point) {
    if (headersFlowType == HeadersFlowType.CLIENT_INFRA_FLOW) {
      quickPerformanceLogger.get().markerPoint(183516122, point);
    } else if (headersFlowType == HeadersFlowType.CLIENT_PRODUCT_FLOW) {
      quickPerformanceLogger.get().markerPoint(183504059, point);
    }
  }

  @Override
  public final void markInfraFlowPointWithAnnotations(
      String point, Map<String, String> annotations) {
    this.markFlowPointWithAnnotations(
        HeadersFlowType.CLIENT_INFRA_FLOW, point, annotations);
  }

  @Override
  public final void markFlowPointWithAnnotations(
      HeadersFlowType headersFlowType, String point, Map<String, String> annotations) {
    // The point is recorded before the annotations. Each map entry becomes a separate annotate
    // call on the same marker, and an empty map records only the point.
    if (headersFlowType == HeadersFlowType.CLIENT_INFRA_FLOW) {
      quickPerformanceLogger.get().markerPoint(183516122, point);
      for (Map.Entry<String, String> entry : annotations.entrySet()) {
        quickPerformanceLogger
            .get()
            .markerAnnotate(
                183516122, entry.getKey(), entry.getValue());
      }
    } else if (headersFlowType == HeadersFlowType.CLIENT_PRODUCT_FLOW) {
      quickPerformanceLogger.get().markerPoint(183504059, point);
      for (Map.Entry<String, String> entry : annotations.entrySet()) {
        quickPerformanceLogger
            .get()
            .markerAnnotate(
                183504059, entry.getKey(), entry.getValue());
      }
    }
  }
}

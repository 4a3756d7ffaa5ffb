/*
 * Wraps a response entity so that reading its body ends in a single success or failure report on
 * the shared HttpFlowState. getContent builds the stream chain once: observer wrappers from
 * wrapResponseStream come first, then EOF tracking, then a ReportingInputStream outermost.
 * consumeContent drains an unfinished body, so EOF, and with it success, is reported before the
 * wrapped entity is consumed.
 */
package com.facebook.http.common.observerimpl;

import com.facebook.http.engine.ReportingInputStream;
import com.facebook.http.observer.FbHttpFlowObserver;
import com.facebook.infer.annotation.Nullsafe;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

/** Reports the end of the response body, or an error while reading it, to the flow's observers. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ResponseTrackingEntity extends HttpEntityWrapper {

  final HttpFlowState flowState;
  private ReportingInputStream reportingStream;

  public ResponseTrackingEntity(final HttpFlowState flowState, HttpEntity entity) {
    super(entity);
    this.flowState = flowState;
  }

  @Override
  public InputStream getContent() throws IOException {
    if (reportingStream == null) {
      InputStream rawStream = super.getContent();
      InputStream wrappedStream = flowState.wrapResponseStream(rawStream);
      // flowState.statistics must be set before the first call, or this throws
      // NullPointerException.
      reportingStream = new ReportingInputStream(
          new EofTrackingInputStream(wrappedStream, new ResponseEofTracker()),
      flowState.statistics.bytesReadByApp);
    }
    return reportingStream;
  }

  @Override
  public void consumeContent() {
    try {
      try {
        // Skipped when an outcome is already known; otherwise reading to the end, or the close in
        // finally, fires onEof.
        if (!flowState.isFinished()) {
          final InputStream stream = getContent();
          try {
            ByteStreams.copy(stream, ByteStreams.nullOutputStream());
          } finally {
            stream.close();
          }
        }
      } finally {
        super.consumeContent();
      }
    } catch (Throwable t) {
      // Lets a checked IOException from the stream escape even though the method declares none.
      throw rethrow(t);
    }
  }

  @Override
  public boolean isRepeatable() {
    // The body comes from a single tracked stream that is built only once.
    return false;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  class ResponseEofTracker implements EofTracker {
    public ResponseEofTracker() {}

    @Override
    public final void onEof() {
      flowState.reportSuccess();
    }

    @Override
    public final void onError(IOException e) {
      HttpFlowState state = flowState;
      Preconditions.checkState(!state.isFinished());
      try {
        for (FbHttpFlowObserver observer : state.observers) {
          observer.onRequestFailed("read_response_body", state.request, state.response, state.context, e);
        }
      } finally {
        // Marks the failure and its stage in finally, as reportSuccess does, so isFinished holds
        // even if an observer throws.
        state.finalState = HttpFlowState.FinalState.REPORTED_FAILURE;
        state.stage = "read_response_body";
      }
    }
  }
}

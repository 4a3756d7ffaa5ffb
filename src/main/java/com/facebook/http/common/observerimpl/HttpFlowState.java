/*
 * Holds the per-request state that observers are told about, and tracks whether the request's
 * outcome has been reported. The constructor picks out the observers that also implement the
 * response-stream interface, and wrapResponseStream lets them chain wrappers around the body.
 * reportSuccess, or a failure path, sets finalState so that an outcome is reported at most once.
 * isFinished also checks that stage is null before any outcome and non-null once a failure was
 * reported.
 */
package com.facebook.http.common.observerimpl;

import androidx.annotation.VisibleForTesting;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.http.observer.FbHttpFlowObserver;
import com.facebook.http.observer.HttpFlowStatistics;
import com.facebook.http.observer.Stage;
import com.facebook.http.observer.responsebody.FbHttpFlowObserverWithResponseStream;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.io.InputStream;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

public class HttpFlowState {

  /** Which outcome was reported; used to prevent duplicate reporting. */
  public static enum FinalState {
    /** reportSuccess() was called. */
    REPORTED_SUCCESS,
    /** A failure was reported. */
    REPORTED_FAILURE
  }

  public final Set<FbHttpFlowObserver> observers;
  /**
   * Computed once in the constructor, so observers added to the set afterwards are never asked to
   * wrap the response stream.
   */
  private final Set<FbHttpFlowObserverWithResponseStream>
      responseStreamObservers;

  /**
   * The stage where an error occurred.
   */
  public @Stage String stage;

  public HttpContext context;
  public HttpRequest request;
  public HttpResponse response;
  public HttpFlowStatistics statistics;
	public final FbErrorReporter errorReporter;

  /**
   * Null until an outcome is reported; failure paths set REPORTED_FAILURE directly, together with
   * stage.
   */
  public FinalState finalState;

  @VisibleForTesting
  public HttpFlowState(
      HttpContext context,
      HttpRequest request,
      Set<FbHttpFlowObserver> observers,
      FbErrorReporter errorReporter) {
    this.context = context;
    this.request = request;
    this.observers = observers;
    ImmutableSet.Builder<FbHttpFlowObserverWithResponseStream> builder =
        ImmutableSet.builder();
    for (FbHttpFlowObserver observer : observers) {
      if (observer instanceof FbHttpFlowObserverWithResponseStream) {
        builder.add(((FbHttpFlowObserverWithResponseStream) observer));
      }
    }
    this.responseStreamObservers = builder.build();
		this.errorReporter = errorReporter;
  }

  public final @Nullable InputStream wrapResponseStream(
      @Nullable final InputStream inputStream) {
    InputStream stream = inputStream;
    // Each observer receives the stream returned by the previous one, so the last observer's
    // wrapper is outermost. With no such observers the input comes back unchanged.
    for (FbHttpFlowObserverWithResponseStream observer : responseStreamObservers) {
      stream = observer.interceptResponseStream(stream);
    }
    return stream;
  }

  /**
   * Has an outcome been reported?
   */
  public final boolean isFinished() {
    if (finalState == null) {
      Preconditions.checkState(stage == null);
    } else if (finalState == FinalState.REPORTED_FAILURE) {
      Preconditions.checkNotNull(stage);
    }
    return finalState != null;
  }

  public final void reportSuccess() {
    Preconditions.checkState(!isFinished());
    try {
      for (FbHttpFlowObserver observer : observers) {
        observer.onRequestSucceeded(response, context);
      }
    } finally {
      // Set in finally so the flow counts as finished even if an observer throws, though the
      // remaining observers are then skipped.
      finalState = FinalState.REPORTED_SUCCESS;
    }
  }

}

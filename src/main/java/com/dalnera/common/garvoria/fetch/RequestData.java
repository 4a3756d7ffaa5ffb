package com.dalnera.common.garvoria.fetch;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadConfined;

/** Handle for a single request whose response is delivered to registered observers. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public interface RequestData {

  /** Starts the current request. */
  @ThreadConfined("UI")
  void start();

  /** Registers this observer to receive the response of the request. */
  @ThreadConfined("ANY")
  void addObserver(Observer observer);

  /** Stops the current request. */
  @ThreadConfined("UI")
  void stop();

  /** Unregisters the observer from receiving the response of the request. */
  @ThreadConfined("ANY")
  void removeObserver(RequestData.Observer observer);

  /** Listener for when a request is finished. */
  interface Observer {
    /**
     * Notifies the listener that the request was completed with the current response data.
     *
     * @param networkResponse a response based on the request
     */
    @ThreadConfined("ANY")
    void onResponse(GarvoriaNetworkResponse networkResponse);
  }
}

package com.facebook.analytics2.logger.event;

import com.facebook.crudolib.params.ParamsCollectionMap;

/** Told of each event the logger accepts, before it is stored. */
public interface EventListener {
  void onEventLogged(String eventName, ParamsCollectionMap event);
}

package com.facebook.fos.headwind.core;

/**
 * saveSlots gets the outputs and last reported code; loadSlots needs four entries.
 */
public interface HeadwindHost {
  void sendRequest(HeadwindHttpRequest request, HeadwindHttpRequestCallback cb);

  void deliverResult(HeadwindResult result);

  void saveString(String headwindResultString);

  void saveSlots(String[] outputs, int slot);

  String[] loadSlots();
}

package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public class FbJsonUtil {
  private FbJsonUtil() {}

  /** The parser's current token with its text and place, for parse error messages. */
  public static String getTokenDescription(JsonParser jsonParser) throws IOException {
    JsonToken token = jsonParser.currentToken();
    if (token == null) {
      return "no token";
    }
    return token + " \"" + jsonParser.getText() + "\" at " + jsonParser.currentLocation();
  }
}

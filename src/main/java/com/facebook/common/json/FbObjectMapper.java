package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.io.IOException;

public class FbObjectMapper extends ObjectMapper {
  private static volatile FbObjectMapper instance;

  protected FbObjectMapper() {
    configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  public static FbObjectMapper getInstance() {
    if (instance == null) {
      synchronized (FbObjectMapper.class) {
        if (instance == null) {
          instance = new FbObjectMapper();
        }
      }
    }
    return instance;
  }

  public static FbObjectMapper a() {
    return getInstance();
  }

  public JsonFactory createJsonFactory() {
    return getFactory();
  }

  public <T> T a(String content, Class<T> valueType) throws IOException {
    return readValue(content, valueType);
  }

  public <T> T a(String content, TypeReference<T> valueType) throws IOException {
    return readValue(content, valueType);
  }

  public String a(Object value) throws JsonProcessingException {
    return writeValueAsString(value);
  }
}

package com.facebook.graphql.minimal.service.interfaces;

import java.io.IOException;

public interface IResponse {
  IBody getBody();

  interface IBody {
    String asString() throws IOException;
  }
}

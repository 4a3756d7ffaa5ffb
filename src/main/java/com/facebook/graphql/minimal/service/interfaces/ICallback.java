package com.facebook.graphql.minimal.service.interfaces;

import javax.annotation.Nullable;

public interface ICallback {
  void onFailure(Exception exc);

  void onResponse(@Nullable IResponse response);
}

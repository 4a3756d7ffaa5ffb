package com.facebook.auth.credentials;

public interface IHasPasswordField {
  String getPassword();
}

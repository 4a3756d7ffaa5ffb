package com.facebook.auth.credentials;

import java.util.Map;

import javax.annotation.Nullable;

/** A login id with its password (or a nonce standing for one) and what kind of secret it is. */
public class PasswordCredentials implements IHasPasswordField {

  public enum Type {
    PASSWORD("password"),
    WORK_REGISTRATION_AUTOLOGIN_NONCE("work_registration_autologin_nonce");

    private final String serverValue;

    Type(String serverValue) {
      this.serverValue = serverValue;
    }

    public String getServerValue() {
      return serverValue;
    }
  }

  public final String id;
  public final String password;
  public final Type type;
  @Nullable public final Map<String, String> extraData;
  @Nullable public final Map<String, String> extraOptions;

  public PasswordCredentials(String id, String password, Type type) {
    this(id, password, type, null, null);
  }

  public PasswordCredentials(
      String id,
      String password,
      Type type,
      @Nullable Map<String, String> extraData,
      @Nullable Map<String, String> extraOptions) {
    this.id = id;
    this.password = password;
    this.type = type;
    this.extraData = extraData;
    this.extraOptions = extraOptions;
  }

  @Override
  public String getPassword() {
    return password;
  }
}

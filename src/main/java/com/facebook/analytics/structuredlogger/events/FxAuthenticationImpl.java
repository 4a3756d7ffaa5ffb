package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.enums.FXCALAuthenticationLoggerEvents;
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType;

import javax.annotation.Nullable;

/**
 * The fx_authentication event: a() tells whether it is sampled, the setters fill the event, the
 * account id and the account type, b() logs it.
 */
public final class FxAuthenticationImpl extends TypedEventBase {
  public FxAuthenticationImpl(TypedEvent event) {
    super(event);
  }

  public boolean a() {
    return isSampled();
  }

  public FxAuthenticationImpl a(@Nullable FXCALAuthenticationLoggerEvents event) {
    set("event", event == null ? null : event.getValue());
    return this;
  }

  public FxAuthenticationImpl a(long accountId) {
    set("account_id", accountId);
    return this;
  }

  public FxAuthenticationImpl a(@Nullable MAEntAccountType accountType) {
    set("account_type", accountType == null ? null : accountType.getValue());
    return this;
  }

  public void b() {
    log();
  }
}

package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.enums.FXCALAuthenticationLoggerEvents;
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType;

import javax.annotation.Nullable;

/**
 * The fx_authentication event: isEnabled() tells whether it is sampled, the setters fill the
 * event, the account id and the account type, log() logs it.
 */
public final class FxAuthenticationImpl extends TypedEventBase {
  public FxAuthenticationImpl(TypedEvent event) {
    super(event);
  }

  public boolean isEnabled() {
    return isSampled();
  }

  public FxAuthenticationImpl setEvent(@Nullable FXCALAuthenticationLoggerEvents event) {
    set("event", event == null ? null : event.getValue());
    return this;
  }

  public FxAuthenticationImpl setAccountId(long accountId) {
    set("account_id", accountId);
    return this;
  }

  public FxAuthenticationImpl setAccountType(@Nullable MAEntAccountType accountType) {
    set("account_type", accountType == null ? null : accountType.getValue());
    return this;
  }

  public void log() {
    super.log();
  }
}

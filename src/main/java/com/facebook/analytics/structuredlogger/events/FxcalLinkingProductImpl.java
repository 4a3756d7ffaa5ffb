package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.enums.FXLinkingEntryPoint;
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType;

import javax.annotation.Nullable;

/**
 * The fxcal_linking_product event: isEnabled() tells whether it is sampled, the setters fill the
 * event name, entry point, error message, account id and account type, log() logs it.
 */
public final class FxcalLinkingProductImpl extends TypedEventBase {
  public FxcalLinkingProductImpl(TypedEvent event) {
    super(event);
  }

  public boolean isEnabled() {
    return isSampled();
  }

  public FxcalLinkingProductImpl setEvent(@Nullable String event) {
    set("event", event);
    return this;
  }

  public FxcalLinkingProductImpl setEntryPoint(@Nullable FXLinkingEntryPoint entryPoint) {
    set("entry_point", entryPoint == null ? null : entryPoint.getValue());
    return this;
  }

  public FxcalLinkingProductImpl setErrorMessage(@Nullable String errorMessage) {
    set("error_message", errorMessage);
    return this;
  }

  public FxcalLinkingProductImpl setAccountId(long accountId) {
    set("account_id", accountId);
    return this;
  }

  public FxcalLinkingProductImpl setAccountType(@Nullable MAEntAccountType accountType) {
    set("account_type", accountType == null ? null : accountType.getValue());
    return this;
  }

  public void log() {
    super.log();
  }
}

package com.facebook.analytics.structuredlogger.events;

import com.facebook.analytics.structuredlogger.base.TypedEvent;
import com.facebook.analytics.structuredlogger.base.TypedEventBase;
import com.facebook.analytics.structuredlogger.enums.FXLinkingEntryPoint;
import com.facebook.analytics.structuredlogger.enums.MAEntAccountType;

import javax.annotation.Nullable;

/**
 * The fxcal_linking_product event: a() tells whether it is sampled, the setters fill the event
 * name, entry point, error message, account id and account type, b() logs it.
 */
public final class FxcalLinkingProductImpl extends TypedEventBase {
  public FxcalLinkingProductImpl(TypedEvent event) {
    super(event);
  }

  public boolean a() {
    return isSampled();
  }

  public FxcalLinkingProductImpl a(@Nullable String event) {
    set("event", event);
    return this;
  }

  public FxcalLinkingProductImpl a(@Nullable FXLinkingEntryPoint entryPoint) {
    set("entry_point", entryPoint == null ? null : entryPoint.getValue());
    return this;
  }

  public FxcalLinkingProductImpl b(@Nullable String errorMessage) {
    set("error_message", errorMessage);
    return this;
  }

  public FxcalLinkingProductImpl a(long accountId) {
    set("account_id", accountId);
    return this;
  }

  public FxcalLinkingProductImpl a(@Nullable MAEntAccountType accountType) {
    set("account_type", accountType == null ? null : accountType.getValue());
    return this;
  }

  public void b() {
    log();
  }
}

package com.facebook.iorg.common.upsell.ui.handlers;

/** Remembers the upsell dialogs the user asked not to see again. */
public interface UpsellDontShowAgainHandler {}

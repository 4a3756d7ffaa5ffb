package com.facebook.iorg.common.upsell.ui.handlers;

public class UpsellDontShowAgainHandlerImpl implements UpsellDontShowAgainHandler {}

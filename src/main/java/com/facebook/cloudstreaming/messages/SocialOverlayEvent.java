package com.facebook.cloudstreaming.messages;

/** A social overlay action sent to the game as an overlayAction request. */
public class SocialOverlayEvent {
  public final String eventType;
  public final String overlayType;
  public final String extraInformation;

  public SocialOverlayEvent(String eventType, String overlayType, String extraInformation) {
    this.eventType = eventType;
    this.overlayType = overlayType;
    this.extraInformation = extraInformation;
  }
}

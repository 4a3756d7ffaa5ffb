package com.facebook.cloudstreaming.messages;

/** A piece of text typed on a soft keyboard, to be sent over the input channel. */
public class IMEEvent {
  public final IMEInputEventSource type;
  public final String text;

  public IMEEvent(IMEInputEventSource type, String text) {
    this.type = type;
    this.text = text;
  }
}

package com.facebook.cloudstreaming.messages;

/** Where an IME event came from; its ordinal is what the data channel sends. */
public enum IMEInputEventSource {
  VIRTUAL_KEYBOARD
}

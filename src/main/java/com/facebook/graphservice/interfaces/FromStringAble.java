package com.facebook.graphservice.interfaces;

/** Turns a stored string into its text for a language (e.g. a formatted value). */
public interface FromStringAble {
  String fromString(String language, String value);
}

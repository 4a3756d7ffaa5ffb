package com.facebook.rendercore;

public enum LogLevel {
  INFO,
  WARNING,
  ERROR,
  FATAL
}

/*
 * Holds one error entry: its category, message, identifier, throwable, log type and fatal flag.
 * Equality and hashing use only the category, identifier and message, so entries describing the
 * same error can match even when their other fields differ.
 */
package com.facebook.common.inapperrorreporter.iface;

import com.facebook.infer.annotation.Nullsafe;

import javax.annotation.Nullable;

/** An error entry with its category, message and identifier. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ErrorLog {

  public static final class Builder {
    @Nullable public CharSequence category;
    @Nullable public CharSequence message;
    @Nullable public String identifier;
    @Nullable public Throwable throwable;
    @LogType public int logType;
    public boolean isFatal;
  }

  /** Marks an int that holds the type of an error log. */
  public @interface LogType {}

  @Nullable private final CharSequence category;
  @Nullable private final CharSequence message;
  @Nullable private final Throwable throwable;
  @LogType private final int logType;
  @Nullable private final String identifier;
  private boolean isFatal;

  public ErrorLog(
      @Nullable CharSequence category,
      @Nullable CharSequence message,
      @Nullable Throwable exceptionMaybe,
      @LogType int logType,
      @Nullable String identifier,
      boolean isFatal) {
    this.category = category;
    this.message = message;
    this.throwable = exceptionMaybe;
    this.logType = logType;
    this.identifier = identifier;
    this.isFatal = isFatal;
  }

  /**
   * Two logs match only if both categories are non-null with equal text. After that, a shared
   * non-null identifier, or an empty or null message on either side, is enough. Otherwise the
   * message texts must be equal. For example, category "net" with messages "timeout" and ""
   * matches, but "timeout" and "refused" do not.
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    ErrorLog other = (ErrorLog) obj;
    if (category != null && other.category != null) {
      final boolean isEqualCategory = category.toString().equals(other.category.toString());
      if (!isEqualCategory) {
        return false;
      } else {
        if (identifier != null && identifier.equals(other.identifier)) {
          return true;
        } else if (getMessageOrEmpty().toString().isEmpty()
            || other.getMessageOrEmpty().toString().isEmpty()) {
          return true;
        } else {
          return getMessageOrEmpty().toString().equals(other.getMessageOrEmpty().toString());
        }
      }
    }
    return false;
  }

  /**
   * Only the category text is hashed, so logs that equals matches always share a hash. A log with
   * a null category uses its identity hash, since equals matches it only to itself.
   */
  @Override
  public int hashCode() {
    return category != null ? category.toString().hashCode() : super.hashCode();
  }

  @Override
  public String toString() {
    return "ErrorLog [ category : "
        + category
        + ", message : "
        + message
        + ", identifier : "
        + identifier
        + " ]";
  }

  private CharSequence getMessageOrEmpty() {
    return message == null ? "" : message;
  }
}

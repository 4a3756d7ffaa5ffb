/*
 * Splits a URI authority string into userinfo, host and port and checks each part against RFC 3986
 * rules. parse takes userinfo up to the first '@' and the port after the last colon. It sends the
 * host to validateIpLiteral when it starts with '[' and to validateHost otherwise; both reset the
 * caller's BreakIterator to the host text and walk it boundary by boundary. Each failure becomes a
 * ValidatingUriAuthorityException that carries an instance filled in as far as parsing got.
 * toString prints only the redacted form.
 */
package com.facebook.secure.uriparser;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.facebook.infer.annotation.Nullsafe;

import java.nio.CharBuffer;
import java.text.BreakIterator;

import javax.annotation.Nullable;

/**
 * A Uri authority component mapped onto the userinfo, host and port components defined in
 * RFC 3986
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
class ValidatingUriAuthority {

  /* The userinfo subcomponent of authority. */
  @Nullable final String userInfo;

  /* The host subcomponent of authority. */
  @Nullable final String host;

  /* The port subcomponent of authority. */
  @Nullable final String port;

  /**
   * Private, so instances come only from parse, either returned or attached to its exceptions.
   */
  private ValidatingUriAuthority(
      @Nullable String userInfo, @Nullable String host, @Nullable String port) {
    this.userInfo = userInfo;
    this.host = host;
    this.port = port;
  }

  @Override
  public String toString() {
    // Delegates to the redacted form, so printing an instance never shows userinfo.
    return toRedactedString();
  }

  /** Produce a redacted log-safe version of the authority */
  public final String toRedactedString() {
    final StringBuilder builder = new StringBuilder();

    // Userinfo is hidden as a whole: with userinfo 'user:pw', host 'example.com' and port '80' the
    // result is '<REDACTED>@example.com:80'.
    if (!TextUtils.isEmpty(userInfo)) {
      builder.append("<REDACTED>@");
    }

    if (!TextUtils.isEmpty(host)) {
      builder.append(host);
    }

    if (!TextUtils.isEmpty(port)) {
      builder.append(":").append(port);
    }

    return builder.toString();
  }

  /** Parse an authority string component and validate it against the RFC 3986 rules */
  @SuppressLint("BadMethodUse-java.lang.String.length")
  static ValidatingUriAuthority parse(BreakIterator breakIterator, final String str)
      throws ValidatingUriAuthorityException {
    String userInfo = null;
    String host = null;
    String port = null;

    int beginIndex = 0;

    // Only the first '@' counts, so 'a@b@c' gives userinfo 'a' and host 'b@c'. An '@' at index 0
    // is not taken as userinfo and stays in the host string.
    final int eoUserInfoIndex = str.indexOf('@');
    if (eoUserInfoIndex > 0) {
      userInfo = str.substring(0, eoUserInfoIndex);
      beginIndex = eoUserInfoIndex + 1;
    }

    // Reached for an empty string, or when '@' is the last character: in 'user@', beginIndex 5
    // equals the length.
    if (beginIndex >= str.length()) {
      final ValidatingUriAuthority partial =
          new ValidatingUriAuthority(userInfo, null /* host */, null /* port */);
      throw new ValidatingUriAuthorityException("No host string was present", partial);
    }

    final String hostAndPort = str.substring(beginIndex);

    // This is the last colon. So typically this separates the port from the host
    // Assuming 'host' is not an IP-literal
    final int lastColonIdx = hostAndPort.lastIndexOf(':');
    // A colon at index 0 leaves no host, as in ':80' or 'user@:80'.
    if (lastColonIdx == 0) {
      final ValidatingUriAuthority partial =
          new ValidatingUriAuthority(userInfo, null /* host */, null /* port */);
      throw new ValidatingUriAuthorityException(
          "Host string started with colon (':')", partial);
    }

    // Handle IP-literal special case
    if (hostAndPort.startsWith("[")) {
      // The first ']' ends the literal. In "[::1]:80" it is at 4, making host "[::1]" with the
      // brackets kept.
      final int endIPLiteral = hostAndPort.indexOf(']');
      // Without ']' no host is kept, so the partial result holds only the userinfo.
      if (endIPLiteral < 0) {
        final ValidatingUriAuthority partial =
            new ValidatingUriAuthority(userInfo, null /* host */, null /* port */);
        throw new ValidatingUriAuthorityException(
            "IPFutureV6 / IPFutureAddress missing closing bracket", partial);
      }

      host = hostAndPort.substring(0, endIPLiteral + 1);

      try {
        validateIpLiteral(breakIterator, host);
      } catch (IllegalArgumentException e) {
        throw new ValidatingUriAuthorityException(
            "Invalid IP literal", e, new ValidatingUriAuthority(userInfo, host, null /* port */));
      }

      // True when nothing follows ']'. "[::1]" (length 5, ']' at 4) returns with no port, while
      // "[::1]:80" falls through to port parsing.
      if (endIPLiteral + 1 >= hostAndPort.length()) {
        return new ValidatingUriAuthority(userInfo, host, null /* port */);
      }

      // Only the port separator may follow the literal.
      if (endIPLiteral + 1 != lastColonIdx) {
        throw new ValidatingUriAuthorityException(
            "Invalid port number",
            new ValidatingUriAuthority(userInfo, host, null /* port */));
      }
    }

    // host is still null only for input without a bracket. For a literal, lastColonIdx is the
    // colon right after ']', so the port step below applies unchanged.
    if (host == null) {
      if (lastColonIdx < 0) {
        host = hostAndPort;
      } else {
        // The last colon is used, so 'a:b:80' gives host 'a:b' and port '80'.
        host = hostAndPort.substring(0, lastColonIdx);
      }

      try {
        validateHost(breakIterator, host);
      } catch (IllegalArgumentException e) {
        throw new ValidatingUriAuthorityException(
            "Invalid host name", e, new ValidatingUriAuthority(userInfo, host, null /* port */));
      }
    }

    // lastColonIdx is -1 when there is no colon and cannot be 0 here, so a positive value means a
    // separator is present. A trailing colon leaves an empty port, which Long.parseLong rejects.
    if (lastColonIdx > 0) {
      port = hostAndPort.substring(lastColonIdx + 1);

      // The metacharacter 'port' should be a base-10 long
      try {
        final long litLong = Long.parseLong(port, 10);
        // Range checking stops at negatives: '-1' parses to -1 and is turned into a
        // NumberFormatException here.
        if (litLong < 0) {
          throw new NumberFormatException("Port cannot be negative " + litLong);
        }
      } catch (IllegalArgumentException e) {
        throw new ValidatingUriAuthorityException(
            "Invalid port number", e, new ValidatingUriAuthority(userInfo, host, port));
      }
    }

    return new ValidatingUriAuthority(userInfo, host, port);
  }

  /** Validate the regular hostname (not an IP literal) portion of a URI */
  @SuppressLint("BadMethodUse-java.lang.String.length")
  private static void validateHost(BreakIterator breakIterator, String hostString) {
    // TextUtils.isEmpty is also true for null, so a null host is reported here.
    if (TextUtils.isEmpty(hostString)) {
      throw new IllegalArgumentException("Host cannot be empty");
    }

    // setText moves the shared iterator back to the start of this host, so current() below returns
    // 0.
    breakIterator.setText(hostString);
    final int hostLen = hostString.length();

    int nextCharIdx = breakIterator.current();
    int charPoint;

    while (nextCharIdx != BreakIterator.DONE && nextCharIdx < hostLen) {
      // Only the code point at each boundary is checked; how far each step goes depends on the
      // iterator the caller supplied.
      charPoint = hostString.codePointAt(nextCharIdx);

      if (!RFC3986Utils.isUnreserved(charPoint) && !RFC3986Utils.isSubDelim(charPoint)) {
        if (charPoint == '%') {
          try {
            // The iterator is moved past the '%' before the percent-encoded check reads from its
            // position. The loop's own next() then continues from wherever that call left it.
            breakIterator.next();
            RFC3986Utils.validatePercentEncoded(breakIterator, hostString);
          } catch (IllegalArgumentException e) {
            // The message names the index of the '%' itself, which nextCharIdx kept from before
            // the iterator moved.
            throw new IllegalArgumentException(
                "Host contains invalid percent encoded character at string index "
                    + nextCharIdx,
                e);
          }
        } else {
          throw new IllegalArgumentException(
              "Host contains illegal character "
                  + new String(new int[] {charPoint}, 0, 1)
                  + " at string index "
                  + nextCharIdx);
        }
      }

      nextCharIdx = breakIterator.next();
    }
  }

  /** Validate an IP literal which is a subcomponent of authority */
  @SuppressLint("BadMethodUse-java.lang.String.length")
  private static void validateIpLiteral(BreakIterator breakIterator, String hostString) {
    if (TextUtils.isEmpty(hostString)) {
      throw new IllegalArgumentException("IP literal cannot be empty");
    }

    // Resets the shared iterator to the start of the literal, just as in validateHost.
    breakIterator.setText(hostString);
    final int hostLen = hostString.length();

    int nextCharIdx = breakIterator.current();

    if (nextCharIdx >= hostLen || nextCharIdx == BreakIterator.DONE) {
      throw new IllegalArgumentException("BreakIterator#current is past the end of string");
    }

    int charPoint = hostString.codePointAt(nextCharIdx);

    if (charPoint != '[') {
      throw new IllegalArgumentException(
          "Illegal character at start of literal " + new String(new int[] {charPoint}, 0, 1));
    }

    // Fails only when the string is a lone '['.
    nextCharIdx = breakIterator.next();
    if (nextCharIdx >= hostLen || nextCharIdx == BreakIterator.DONE) {
      throw new IllegalArgumentException("No characters after opening bracket '['");
    }

    charPoint = hostString.codePointAt(nextCharIdx);
    // A leading 'V' or 'v' marks the IPvFuture form, which is refused rather than parsed.
    if (charPoint == 'V' || charPoint == 'v') {
      throw new IllegalArgumentException("IPFuture address types not supported");
    }

    // Store work for IPV4 Addresses, up to 4 characters in the buffer
    final CharBuffer work = CharBuffer.allocate(4);
    // Position 0 and limit 0 start the buffer empty. Each hex digit raises the limit and is stored
    // at absolute index currentHextetLen - 1, so the buffer holds the current digit run.
    work.position(0);
    work.limit(0);

    // ipv4OctetLen counts finished dotted octets, currentHextetLen the length of the current hex
    // run, colonCount the colons in the current run, and ipv6Pieces the hex runs counted so far.
    int ipv4OctetLen = 0;
    int currentHextetLen = 0;
    int colonCount = 0;
    int ipv6Pieces = 0;
    boolean doubleColonPresent = false;
    boolean atStartOfString = true;

    while (nextCharIdx < hostLen && nextCharIdx != BreakIterator.DONE) {
      charPoint = hostString.codePointAt(nextCharIdx);

      // Decimal digits are hex digits too, so IPv4 octets are first collected here as hex runs and
      // only reclassified when a '.' or ']' follows.
      if (RFC3986Utils.isHexDigit(charPoint)) {
        // Number of hextets in input stream
        if (currentHextetLen == 0) {
          ipv6Pieces++;
        }

        // all IPV6 pieces are composed of 1+ hex digits
        currentHextetLen++;

        // A fifth digit in one run fails. Any digit ends a colon run by resetting colonCount.
        if (currentHextetLen <= 4) {
          colonCount = 0;
          work.limit(currentHextetLen);
          work.put(currentHextetLen - 1, (char) charPoint);
        } else {
          throw new IllegalArgumentException(
              "Illegal length hex run >4 characters starting at string index "
                  + (nextCharIdx - currentHextetLen));
        }
      } else {
        // A '.' with an empty buffer fails in validateIpv4Octet, as in '[1..2]'.
        if (charPoint == '.') {
          // We must be in ipv4 land
          validateIpv4Octet(work);

          // prepare next work
          work.position(0);
          work.limit(0);

          if (currentHextetLen > 0) {
            ipv6Pieces--; // The last IPV6 piece was actually part of ipv4
          }
          ipv4OctetLen++;
          currentHextetLen = 0;
        } else if (charPoint == ':') {
          colonCount++;

          // The first run of two colons marks the single allowed '::'; a second such run anywhere
          // fails.
          if (colonCount == 2) {
            if (!doubleColonPresent) {
              doubleColonPresent = true;
            } else {
              throw new IllegalArgumentException(
                  "Second double colon run detected at string index " + (nextCharIdx - 2));
            }
          } else if (colonCount > 2) {
            throw new IllegalArgumentException(
                "Illegal length colon run starting at string index "
                    + (nextCharIdx - colonCount));
          } else if (!atStartOfString && currentHextetLen == 0) {
            throw new IllegalArgumentException(
                "Missing hex digit before colon at string index " + nextCharIdx);
          }

          if (ipv4OctetLen > 0) {
            throw new IllegalArgumentException(
                "IPV4 address is only valid at the end of an IPV6 address string");
          }

          currentHextetLen = 0;
        } else if (charPoint == ']') {
          if (ipv4OctetLen > 0) {
            validateIpv4Octet(work);

            if (currentHextetLen > 0) {
              ipv6Pieces--; // last piece of ipv6 was actually part of ipv4
            }

            ipv4OctetLen++;

            if (ipv4OctetLen == 4) {
              ipv6Pieces += 2; // a full ipv4 address takes the place of two ipv6 pieces
            }
          }

          // We've hit the end of the IP-literal
          break;
        } else {
          throw new IllegalArgumentException(
              "Illegal character "
                  + new String(new int[] {charPoint}, 0, 1)
                  + " at string index "
                  + nextCharIdx);
        }

        atStartOfString = false;
      }

      // Checked after every character, so an overlong address fails as soon as its count passes 7
      // with '::' or 8 without.
      if ((doubleColonPresent && ipv6Pieces > 7) || ipv6Pieces > 8) {
        throw new IllegalArgumentException("IPV6 must have 8 or fewer pieces");
      }

      if (ipv4OctetLen > 4) {
        throw new IllegalArgumentException(
            "IPV4 address at the end of IPV6 address must have at most 4 octets");
      }

      nextCharIdx = breakIterator.next();
    }

    // colonCount is non-zero after the loop only if the literal ended in colons, since any hex
    // digit resets it. This lets '[::]' pass with no pieces.
    if (doubleColonPresent) {
      if (colonCount == 2) {
        // address ends with the double colon, no pieces needed
      } else if (ipv6Pieces > 0) {
        // good
      } else {
        // Reached when a '::' is followed only by an IPv4 tail too short to count, as in
        // '[::1.2]', where each run is taken back and no pieces remain.
        throw new IllegalArgumentException(
            "IPV6 address with zero elision must have at least one non-zero piece");
      }
    } else {
      if (ipv6Pieces != 8) {
        // Without '::', the error chosen reflects how the literal ended: a trailing single colon,
        // an IPv4 tail without exactly 4 octets, or too few or too many hex pieces.
        if (colonCount == 1) {
          throw new IllegalArgumentException("IPV6 must not end with a single colon");
        } else if (ipv4OctetLen != 4) {
          throw new IllegalArgumentException(
              "IPV6 address with IPV4 ending must specify exactly 4 IPV4 octets, found "
                  + ipv4OctetLen
                  + " octets");
        } else {
          throw new IllegalArgumentException(
              "IPV6 without zero elision must have have exactly 8 pieces, found "
                  + ipv6Pieces
                  + " pieces");
        }
      }
    }
  }

  /**
   * Checks the digits between the buffer's position and limit as one decimal octet.
   */
  private static void validateIpv4Octet(CharBuffer buffer) {
    final int numChars = buffer.limit() - buffer.position();
    // An empty buffer fails here, as does a run of four digits.
    if (numChars >= 4 || numChars <= 0) {
      throw new IllegalArgumentException("IPV4 octet must contain between 1 and 3 digits");
    } else {
      final String octetStr = buffer.toString();
      try {
        // A run with hex letters such as 'ab' fails parseInt and is rethrown below. '256' parses
        // but fails the range check.
        final int litInt = Integer.parseInt(octetStr, 10);
        if (litInt < 0 || litInt > 255) {
          throw new IllegalArgumentException(
              "IPV4 octet value must be between 0 and 255, got " + litInt);
        }
      } catch (NumberFormatException e) {
        throw new IllegalArgumentException("Unable to parse decimal octet " + buffer, e);
      }
    }
  }
}

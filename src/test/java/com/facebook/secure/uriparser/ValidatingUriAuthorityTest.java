package com.facebook.secure.uriparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.text.BreakIterator;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class ValidatingUriAuthorityTest {
  private static ValidatingUriAuthority parse(String authority) throws ValidatingUriAuthorityException {
    return ValidatingUriAuthority.parse(BreakIterator.getCharacterInstance(Locale.US), authority);
  }

  private static String refusal(String authority) {
    try {
      parse(authority);
    } catch (ValidatingUriAuthorityException e) {
      return e.getMessage();
    }
    fail("accepted " + authority);
    return null;
  }

  @Test
  public void splitsUserInfoHostAndPortAndRedactsTheUserInfo() throws Exception {
    ValidatingUriAuthority authority = parse("user:pw@example.com:443");

    assertEquals("user:pw", authority.userInfo);
    assertEquals("example.com", authority.host);
    assertEquals("443", authority.port);
    assertEquals("<REDACTED>@example.com:443", authority.toString());
    assertEquals("ex%41mple.com", parse("ex%41mple.com").host);
  }

  @Test
  public void ipLiteralKeepsItsBracketsAndTakesAPort() throws Exception {
    ValidatingUriAuthority bare = parse("[::1]");
    assertEquals("[::1]", bare.host);
    assertNull(bare.port);

    ValidatingUriAuthority withPort = parse("[2001:db8::7]:8080");
    assertEquals("[2001:db8::7]", withPort.host);
    assertEquals("8080", withPort.port);
  }

  @Test
  public void aCharacterAfterAnIpLiteralIsRefusedNotDropped() {
    assertEquals("Invalid port number", refusal("[::1]x"));
  }

  @Test
  public void badIpLiteralsAreRefusedWithTheCheckedException() {
    assertEquals("Invalid IP literal", refusal("[1:2]"));
    assertEquals("Invalid port number", refusal("[::1]x]"));
  }

  @Test
  public void emptyHostsAndBadPortsAreRefused() {
    assertEquals("No host string was present", refusal("user@"));
    assertEquals("Host string started with colon (':')", refusal(":80"));
    assertEquals("Invalid port number", refusal("example.com:-1"));
    assertEquals("Invalid host name", refusal("exa mple.com"));
    assertEquals("Invalid host name", refusal("ex%4zmple.com"));
  }
}

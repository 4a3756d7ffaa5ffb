package com.facebook.fos.headwind.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HeadwindContextTest {
  private static class RecordingHost implements HeadwindHost {
    HeadwindResult result;
    String[] saved;
    int savedCode = -1;
    HeadwindHttpRequest request;
    HeadwindHttpRequestCallback callback;

    @Override
    public void sendRequest(HeadwindHttpRequest request, HeadwindHttpRequestCallback cb) {
      this.request = request;
      this.callback = cb;
    }

    @Override
    public void deliverResult(HeadwindResult result) {
      this.result = result;
    }

    @Override
    public void saveString(String headwindResultString) {}

    @Override
    public void saveSlots(String[] outputs, int slot) {
      saved = outputs.clone();
      savedCode = slot;
    }

    @Override
    public String[] loadSlots() {
      return new String[] {"", "", "", ""};
    }
  }

  private static byte[] code(int... bytes) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (int b : bytes) {
      out.write(b);
    }
    return out.toByteArray();
  }

  private static RecordingHost run(List<String> constants, int slots, byte[] program) {
    RecordingHost host = new RecordingHost();
    new HeadwindContext(new HeadwindCodeReader(program), constants, slots, host).execute(0, null);
    return host;
  }

  @Test
  public void savesConcatenationAndReportsOutputs() {
    List<String> constants = Arrays.asList("ab", "cd", "5", "x");
    // save slot0 = c0 + c1; report(c2, slot0, c3, c3, c3); end
    byte[] program = code(1, 0, 0, 0, 0, 1, 6, 0, 2, 1, 0, 0, 3, 0, 3, 0, 3, 0);
    RecordingHost host = run(constants, 1, program);
    assertEquals(0, host.result.code);
    assertNull(host.result.message);
    assertEquals(5, host.savedCode);
    assertArrayEquals(new String[] {"abcd", "x", "x", "x"}, host.saved);
  }

  @Test
  public void unequalRefsEndWithCode10AndUnknownOpcodeWithCode1() {
    List<String> constants = Arrays.asList("a", "b");
    assertEquals(10, run(constants, 0, code(7, 0, 0, 0, 1, 0)).result.code);
    assertEquals(1, run(constants, 0, code(9)).result.code);
  }

  @Test
  public void httpResponseWithRejectedStatusEndsWithCode7() {
    // constants: GET, url, "" (false), "" headers, "10" timeout, "200" accepted, "" body
    List<String> constants = Arrays.asList("GET", "https://h.example/", "", "10", "200");
    byte[] program = code(2, 0, 1, 2, 0, 0, 0, 1, 0, 2, 0, 2, 0, 2, 0, 3, 0, 4, 0, 2, 0);
    RecordingHost host = run(constants, 3, program);
    assertEquals("GET", host.request.method);
    assertEquals(10, host.request.readTimeoutSeconds);
    assertNull(host.result);
    host.callback.onResponse(new HeadwindHttpResponse(500, "", "err"));
    assertEquals(7, host.result.code);

    RecordingHost ok = run(constants, 3, program);
    ok.callback.onResponse(new HeadwindHttpResponse(200, "A:1\n", null));
    assertEquals(0, ok.result.code);
  }
}

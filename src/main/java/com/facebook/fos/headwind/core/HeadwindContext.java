package com.facebook.fos.headwind.core;

import com.facebook.infer.annotation.Nullsafe;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Nullable;

/**
 * Interprets a bytecode program whose values are all strings, read from constants, slots or
 * outputs. An HTTP request suspends it until the host's callback calls execute again.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class HeadwindContext {
  // Reader over the program code.
  private final HeadwindCodeReader reader;
  // String constants referenced by the program.
  private final List<String> constants;
  // Working slots that hold values produced by earlier instructions.
  final List<String> slots;
  // Output values loaded from the host and saved back to it when a report code was set.
  private final String[] outputs;
  // Delegate handling of headwind operations.
  private final HeadwindHost host;

  // Guards against reentrant execution; released while an HTTP request is pending.
  private final AtomicBoolean handling = new AtomicBoolean(false);

  // If a report code was set, the outputs are saved through the host before result delivery.
  private @Nullable Integer reportedCode = null;

  public HeadwindContext(HeadwindCodeReader reader, List<String> constants, int stackSize,
      HeadwindHost host) {
    this.reader = reader;
    this.constants = constants;
    this.host = host;
    // Allocate appropriate stack size based on immediate.
    this.slots = new ArrayList<>(stackSize);
    // Filling every slot lets slots.set work for any index below stackSize; a higher index throws
    // and ends the run with code 1.
    for (int i = 0; i < stackSize; i++) {
      this.slots.add("");
    }
    // The report opcode writes outputs[0] to outputs[3], so loadSlots must return at least four
    // entries.
    this.outputs = host.loadSlots();
  }

  /**
   * A nonzero result ends the run at once and reports it; 0 resumes from the reader's current
   * position, which after an HTTP request is the next instruction.
   */
  public final void execute(@OpResult int result, @Nullable Throwable error) {
    if (!handling.compareAndSet(false, true)) {
      throw new RuntimeException("Reentering Headwind Context while still proceeding");
    }

    // 0 = program finished, 1 = run the next opcode, 2 = waiting for an HTTP callback.
    int state = 1;
    while (true) {
      if (result != 0) {
        finish(result, error != null ? error.toString() : null);
        return;
      }
      if (state == 0) {
        finish(0, null);
        return;
      }
      // runHttpRequest has already cleared handling, so the callback can enter execute again.
      if (state == 2) {
        return;
      }

      try {
        int opcode = reader.readVarInt();
        switch (opcode) {
          case 0:
          {
            // End of program.
            state = 0;
            break;
          }
          case 1:
          {
            // Save: Mutate a slot in the context.
            int slot = reader.readVarInt();
            String str1 = readString();
            String str2 = readString();
            // Concatenation follows operand order; an out-of-range slot throws and ends the run
            // with code 1.
            slots.set(slot, str1 + str2);
            break;
          }
          case 2:
          {
            // HTTP Request: execution resumes from the request callback.
            state = runHttpRequest();
            break;
          }
          case 3:
          {
            String value = readString();
            // The value goes straight to the host; slots and outputs are unchanged.
            host.saveString(value);
            break;
          }
          case 4:
          {
            // Regex: Store the matches of a Regular Expression on an input string.
            state = runRegex();
            break;
          }
          case 6:
          {
            // Report: Store values to outputs.
            int err = Integer.parseInt(readString());
            String str1 = readString();
            String str2 = readString();
            String str3 = readString();
            String url = readString();

            // A later report overwrites the values of an earlier one.
            this.reportedCode = err;
            this.outputs[0] = str1;
            this.outputs[1] = str2;
            this.outputs[2] = str3;
            this.outputs[3] = url;
            break;
          }
          case 7:
          {
            // Compare Refs
            if (!readString().equals(readString())) {
              // A mismatch ends the run with code 10.
              throw new HeadwindRuntimeException(10, "Refs not equal");
            }
            break;
          }
          default:
          {
            // Caught below as a RuntimeException, so an unknown opcode ends the run with code 1.
            throw new IllegalArgumentException("invalid opcode: " + opcode);
          }
        }
      } catch (HeadwindRuntimeException headwindRuntimeException) {
        // The next loop pass sees the nonzero result and finishes with this code.
        result = headwindRuntimeException.errorCode;
        error = headwindRuntimeException;
      } catch (RuntimeException cause) {
        // Any other runtime failure reports error code 1.
        result = 1;
        error = cause;
      }
    }
  }

  private void finish(int result, @Nullable String errMessage) {
    // Only attempt saving data to application when a code was reported
      if (reportedCode != null) {
        try {
          // Outputs are saved with the last reported code before the result is delivered.
          host.saveSlots(outputs, reportedCode);
        } catch (RuntimeException cause) {
          cause.printStackTrace();
        }
      }

      // Delivery still happens if saving the outputs threw.
      try {
        HeadwindResult newResult = new HeadwindResult(result, errMessage);
        host.deliverResult(newResult);
      } catch (RuntimeException cause) {
        cause.printStackTrace();
      }
  }

  /**
   * Operand order: status, body and header slot indexes as varints, then method, url, JSON flag,
   * encrypted flag, headers, timeout seconds, accepted codes and body as refs.
   */
  private int runHttpRequest() {
    int statusSlot = reader.readVarInt();
    int bodySlot = reader.readVarInt();
    int headerSlot = reader.readVarInt();

    String method = readString();
    String url = readString();
    boolean expectJson = readBoolean();
    boolean expectFbEncrypted = readBoolean();

    String headerArgs = readString();
    int readTimeoutSeconds = Integer.parseInt(readString());
    String acceptableHttpCodes = readString();
    String body = readString();

    // Turn request args into proper objects.
    final Map<String, String> headers = new LinkedHashMap<>();
    // One "Name:value" per line, split at the first colon; lines without a colon are dropped and
    // values are not trimmed. Example: "A: b" gives key "A", value " b". A repeated name keeps its
    // last value.
    for (String header: headerArgs.split("\n")) {
      String[] splitKeyValuePairs = header.split(":", 2);
      if (splitKeyValuePairs.length == 2) {
        headers.put(splitKeyValuePairs[0], splitKeyValuePairs[1]);
      }
    }

    final List<Integer> acceptedHttpCodes = new ArrayList<>();
    // Non-numeric lines are skipped. An empty list, as from an empty string, rejects every
    // response with code 7.
    for (String httpCode: acceptableHttpCodes.split("\n")) {
      try {
        acceptedHttpCodes.add(Integer.parseInt(httpCode));
      } catch (NumberFormatException cause) {
        cause.printStackTrace();
      }
    }

    HeadwindHttpRequest httpRequest = new HeadwindHttpRequest(method, url, expectJson, expectFbEncrypted,
    headers, readTimeoutSeconds, body);

    // Release the context so the callback can resume execution.
    handling.set(false);

    // If the host calls back synchronously, the nested execute runs the rest of the program, and
    // the caller's loop then returns on state 2.
    host.sendRequest(httpRequest, new HeadwindHttpRequestCallback() {
      private final HeadwindContext context = HeadwindContext.this;
      private final AtomicBoolean handled = new AtomicBoolean(false);

      @Override
      public final void onResponse(HeadwindHttpResponse response) {
        // Ensure a request is only being handled once
        if (!handled.compareAndSet(false, true)) {
          throw new RuntimeException("HttpRequest already handled");
        }

        // A rejected status ends the run with code 7 and leaves the three result slots unchanged.
        if (!acceptedHttpCodes.contains(response.statusCode)) {
          context.execute(7, new HeadwindRuntimeException(
          7, "Unacceptable HTTP code: " + response.statusCode));
        } else {
          // Save each program output variable
          context.slots.set(statusSlot, String.valueOf(response.statusCode));
          // A null body or headers value is stored as "", so later ops never read null.
          context.slots.set(bodySlot, response.body == null ? "" : response.body);
          context.slots.set(headerSlot, response.headers == null ? "" : response.headers);
          context.execute(0, null);
        }
      }

      @Override
      public final void onError(int errorCode, Throwable cause) {
        // Ensure a request is only being handled once
        if (!handled.compareAndSet(false, true)) {
          throw new RuntimeException("HttpRequest already handled");
        }

        // The host's error code becomes the result; an errorCode of 0 would resume the program
        // instead.
        context.execute(errorCode, cause);
      }
    });

    // Request handled by host, execution should stop here for now.
    return 2;
  }

  /**
   * Stores the matches in the slot and returns 1, so execution continues.
   */
  private int runRegex() {
    int slot = reader.readVarInt();
    String regex = readString();
    String search = readString();
    int capture = Integer.parseInt(readString());
    final boolean matchAll = readBoolean();
    final boolean nullResult = readBoolean();
    final boolean caseInsensitive = readBoolean();
    final boolean multiline = readBoolean();

    int flags = 0;
    flags |= caseInsensitive ? Pattern.CASE_INSENSITIVE : 0;
    flags |= multiline ? Pattern.MULTILINE : 0;

    Pattern pattern;
    try {
      pattern = Pattern.compile(regex, flags);
    } catch (PatternSyntaxException cause) {
      // An invalid pattern ends the run with code 3.
      throw new HeadwindRuntimeException(3);
    }

    Matcher matcher = pattern.matcher(search);
    StringBuilder builder = new StringBuilder();
    boolean joiner = false;
    while (matcher.find()) {
      // Matches are joined by "\n", with no trailing newline.
      if (joiner) builder.append("\n");
      try {
        // capture 0 is the whole match; an index above the group count ends the run with code 4.
        String result = matcher.group(capture);
        builder.append(result);
      } catch (IndexOutOfBoundsException cause) {
        throw new HeadwindRuntimeException(4);
      }
      joiner = true;

      // Without matchAll only the first match is kept.
      if (!matchAll) break;
    }

    // No match ends the run with code 2 unless nullResult is set, which stores "".
    if (joiner == false && nullResult == false) {
      throw new HeadwindRuntimeException(2);
    }

    slots.set(slot, builder.toString());
    return 1;
  }

  private String readString() {
    final @RefType int refType = reader.readVarInt();
    // Each ref is a type varint then an offset varint: 0 constants, 1 slots, 2 outputs. An
    // out-of-range offset throws and ends the run with code 1.
    if (refType < 0 || refType > 2) {
      throw new IllegalArgumentException("unknown ref type: " + refType);
    }
    final int offset = reader.readVarInt();
    switch (refType) {
      case 0:
        return constants.get(offset);
      case 1:
        return slots.get(offset);
      case 2:
        return outputs[offset];
      default:
        return "";
    }
  }

  private boolean readBoolean() {
    // Any non-empty string is true, including "false" and "0".
    String result = readString();
    // Empty strings are returned for falsy values.
    if (result.isEmpty()) {
      return false;
    } else {
      return true;
    }
  }
}

package com.facebook.errorreporting.lacrima.sender.sanitizer;

import com.facebook.errorreporting.lacrima.common.properties.IReportPropertyIterator;
import com.facebook.infer.annotation.Nullsafe;

import java.io.BufferedReader;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;
import com.facebook.errorreporting.lacrima.common.properties.FilterReportPropertyIterator;
import com.facebook.errorreporting.lacrima.health.LacrimaHealthListenerProvider;

/** Class representing the report sanitizer that replaces matched content with a fixed string */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class ReportSanitizer {

  private static final int MAX_LINE_LENGTH = 5000;
  public boolean enabled;

  public String regex = "";
  public String label;
  public String source;
  public String replacement = "";
  public String excludedKeys = "";

  /** The report's properties less the excluded keys, each line sanitized. */
  public IReportPropertyIterator sanitize(IReportPropertyIterator properties) {
    return new SanitizingPropertyIterator(this, properties);
  }

  /**
   * Blanks every line whose key (the text before "=") is contained in the excluded keys, then
   * replaces every group captured by the regex with the replacement string.
   *
   * @param report the report text
   * @return a sanitized report
   * @throws java.io.IOException if reading the report fails
   */
  public final String sanitize(String report) throws IOException {
    if (!enabled) {
      return report;
    }
    Pattern pattern = regex.isEmpty() ? null : Pattern.compile(regex);
    BufferedReader bufferedReader = new BufferedReader(new StringReader(report));
    StringBuffer sanitizedReport = new StringBuffer();

    String reportLine;
    boolean firstLine = true;
    do {
      reportLine = bufferedReader.readLine();
      if (reportLine == null) {
        // Keep the trailing newline if the report had one.
        if (report.endsWith("\n")) {
          sanitizedReport.append('\n');
        }

        return sanitizedReport.toString();
      }
      if (!excludedKeys.isEmpty()) {
        // currently key is only defined as string that come before "="
        int questionKeyIndex = reportLine.indexOf('=');
        if (questionKeyIndex != -1) {
          String key = reportLine.substring(0, questionKeyIndex);
          if (excludedKeys.contains(key)) {
            // make line empty if its key is excluded
            reportLine = "";
          }
        }
      }

      if (pattern != null) {
        Matcher matcher = pattern.matcher(reportLine);

        while (matcher.find()) {
          // The first group we replace is always group 1. Group 0 always deals with entire
          //   sub-string that matched the pattern, which we have no intention to modify in this
          //   code.
          for (int g = 1; g <= matcher.groupCount(); ++g) {
            if (matcher.group(g) != null) {
              reportLine = reportLine.replace(matcher.group(g), replacement);
            }
          }
        }
      }

      if (!firstLine) {
        sanitizedReport.append('\n');
      }

      sanitizedReport.append(reportLine);
      firstLine = false;
    } while (true);
  }

  public static class SanitizedStream extends FilterInputStream {
    private final ReportSanitizer sanitizer;
    @Nullable private String sanitizedLine;
    private int position;

    public SanitizedStream(InputStream in, ReportSanitizer sanitizer) {
      super(in);
      this.sanitizer = sanitizer;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
      buffer.getClass();

      if (offset >= 0 && length >= 0 && length <= buffer.length - offset) {
        if (length == 0) {
          return 0;
        } else {
          int c = this.read();
          if (c == -1) {
            return -1;
          } else {
            buffer[offset] = (byte) c;
            int i = 1;

            for (; i < length; i++) {
              c = this.read();
              if (c == -1) {
                break;
              }

              buffer[offset + i] = (byte) c;
            }

            return i;
          }
        }
      } else {
        throw new IndexOutOfBoundsException();
      }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
      return this.read(buffer, 0, buffer.length);
    }

    @Override
    public int read() throws IOException {
      if (this.sanitizedLine == null || this.position >= this.sanitizedLine.length()) {
        StringBuilder bufferBuilder = new StringBuilder();
        int c = 0;

        while (c != 10 && c != -1 && bufferBuilder.length() < MAX_LINE_LENGTH) {
          c = super.read();
          if (c != -1) {
            bufferBuilder.append((char) c);
          }
        }
        this.sanitizedLine = bufferBuilder.toString();
        if (this.sanitizedLine.length() == 0) {
          this.sanitizedLine = null;
        } else {
          this.position = 0;
          this.sanitizedLine = sanitizer.sanitize(this.sanitizedLine);
          if (this.sanitizedLine.length() == 0) {
            return this.read();
          }
        }
      }

      return this.sanitizedLine == null ? -1 : this.sanitizedLine.charAt(this.position++);
    }
  }

  public static class SanitizingPropertyIterator extends FilterReportPropertyIterator {
    final ReportSanitizer sanitizer;

    public SanitizingPropertyIterator(ReportSanitizer sanitizer, IReportPropertyIterator wrapped) {
      super(wrapped);
      this.sanitizer = sanitizer;
    }

    @Override
    public final boolean accept(IReportPropertyIterator.ReportProperty prop) {
      if (prop.key == null) {
        return false;
      }
      if (sanitizer.excludedKeys.contains(prop.key)) {
        return false;
      }
      try {
        String line = sanitizer.sanitize(prop.key + "=" + prop.value);
        int separator = line.indexOf('=');
        if (separator == -1) {
          return false;
        }
        prop.key = line.substring(0, separator);
        prop.value = line.substring(separator + 1);
        return true;
      } catch (IOException e) {
        // can't happen, sanitize only throws IOException because of BufferedReader
        LacrimaHealthListenerProvider.reportError();
        return false;
      }
    }
  }
}

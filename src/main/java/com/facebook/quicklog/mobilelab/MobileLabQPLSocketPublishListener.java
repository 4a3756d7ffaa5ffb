package com.facebook.quicklog.mobilelab;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;

import com.facebook.quicklog.QuickEvent;
import com.facebook.quicklog.QuickEventVisitor;
import com.facebook.quicklog.QuicklogNameProvider;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Publishes each ended marker, as one line "name duration_ns action_id", to the perf lab's local
 * socket. Subclasses choose where the write runs.
 */
public abstract class MobileLabQPLSocketPublishListener implements QuickEventVisitor {
  static final String SOCKET_NAME = "mobilelab_qpl";

  private final QuicklogNameProvider nameProvider;

  public MobileLabQPLSocketPublishListener(QuicklogNameProvider nameProvider) {
    this.nameProvider = nameProvider;
  }

  public abstract void schedulePublish(Runnable runnable);

  @Override
  public void visitEvent(QuickEvent quickEvent) {
    final String line =
        nameProvider.a(quickEvent.getMarkerId())
            + " " + quickEvent.getDurationNs()
            + " " + quickEvent.getActionId()
            + "\n";
    schedulePublish(() -> publish(line));
  }

  private static void publish(String line) {
    LocalSocket socket = new LocalSocket();
    try {
      socket.connect(new LocalSocketAddress(SOCKET_NAME));
      OutputStream out = socket.getOutputStream();
      out.write(line.getBytes(StandardCharsets.UTF_8));
      out.flush();
    } catch (IOException e) {
      // No lab listener on this device: the line is dropped.
    } finally {
      try {
        socket.close();
      } catch (IOException ignored) {
      }
    }
  }
}

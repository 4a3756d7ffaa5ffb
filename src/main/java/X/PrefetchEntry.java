package X;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/** One prefetched query: the chunks received so far, its state and the subscribers waiting for more. */
public final class PrefetchEntry {
  public static final int STATE_PENDING = 0;
  public static final int STATE_COMPLETED = 1;
  public static final int STATE_FAILED = 2;

  /** The query an entry was prefetched for. */
  public static final class Request {
    public final String queryId;

    public Request(String queryId) {
      this.queryId = queryId;
    }
  }

  public final Object lock = new Object();
  public final Request request;
  public final List<String> chunks = new ArrayList<>();
  public final List<PrefetchSubscriber> subscribers = new ArrayList<>();
  public int state = STATE_PENDING;
  @Nullable public Throwable error;

  public PrefetchEntry(String queryId) {
    this.request = new Request(queryId);
  }
}

package X;

import com.facebook.catalyst.modules.prefetch.chunked.RelayChunkedPrefetcherModule;
import com.facebook.react.bridge.WritableNativeMap;

import javax.annotation.Nullable;

/** Sends a prefetched query's chunks, completion and failure to JS as device events. */
public final class ChunkedListener {
  public static final String EVENT_CHUNK = "RelayChunkedPrefetcherChunk";
  public static final String EVENT_COMPLETE = "RelayChunkedPrefetcherComplete";
  public static final String EVENT_ERROR = "RelayChunkedPrefetcherError";

  private final PrefetcherBaseModule module;

  public ChunkedListener(RelayChunkedPrefetcherModule module) {
    this.module = module;
  }

  public void onChunk(String queryId, String chunk) {
    WritableNativeMap event = new WritableNativeMap();
    event.putString("queryID", queryId);
    event.putString("chunk", chunk);
    module.emit(EVENT_CHUNK, event);
  }

  public void onComplete(String queryId) {
    WritableNativeMap event = new WritableNativeMap();
    event.putString("queryID", queryId);
    module.emit(EVENT_COMPLETE, event);
  }

  public void onError(String queryId, @Nullable Throwable error) {
    WritableNativeMap event = new WritableNativeMap();
    event.putString("queryID", queryId);
    event.putString("error", error == null ? null : String.valueOf(error.getMessage()));
    module.emit(EVENT_ERROR, event);
  }
}

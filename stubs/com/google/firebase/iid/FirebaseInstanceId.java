// Stand-in for the Firebase SDK's instance-id token source (not served on Maven Central): an id held in this process that can be deleted.
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

public class FirebaseInstanceId {
  private static final Map<FirebaseApp, FirebaseInstanceId> instances = new HashMap<>();
  @Nullable private static String instanceId;

  /** The requests to the instance-id service. */
  public final Rpc e = new Rpc();

  public static synchronized FirebaseInstanceId getInstance(FirebaseApp app) {
    FirebaseInstanceId instance = instances.get(app);
    if (instance == null) {
      instance = new FirebaseInstanceId();
      instances.put(app, instance);
    }
    return instance;
  }

  /** The instance id, made on first use. */
  public static synchronized String c() {
    if (instanceId == null) {
      instanceId = UUID.randomUUID().toString();
    }
    return instanceId;
  }

  /** Waits for a request and gives its result; a failed request throws IOException. */
  public final <T> T a(Future<T> request) throws IOException {
    try {
      return request.get();
    } catch (ExecutionException e) {
      throw new IOException(e.getCause());
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IOException(e);
    }
  }

  /** Forgets the local id, so the next one asked for is new. */
  public final void f() {
    synchronized (FirebaseInstanceId.class) {
      instanceId = null;
    }
  }

  public static final class Rpc {
    /** Deletes the given instance id; a blank id fails the request. */
    public final Future<Void> a(String id) {
      CompletableFuture<Void> request = new CompletableFuture<>();
      if (id == null || id.isEmpty()) {
        request.completeExceptionally(new IOException("INVALID_PARAMETERS"));
      } else {
        request.complete(null);
      }
      return request;
    }
  }
}

package X;

import android.content.Context;

import java.util.UUID;

import javax.annotation.Nullable;

public final class GarvoriaSessions {
  @Nullable private static Session currentSession;

  private GarvoriaSessions() {}

  public static synchronized Session start(Context context, GarvoriaSource source) {
    Session session = new Session(UUID.randomUUID().toString(), source, System.currentTimeMillis());
    currentSession = session;
    return session;
  }

  @Nullable
  public static synchronized Session getCurrentSession() {
    return currentSession;
  }

  public static synchronized void setCurrentSession(@Nullable Session session) {
    currentSession = session;
  }

  public static final class Session {
    public final String id;
    public final GarvoriaSource source;
    public final long startTimeMs;
    /** The app id of the garvoria screen the session shows now. */
    @Nullable public volatile String currentAppId;

    Session(String id, GarvoriaSource source, long startTimeMs) {
      this.id = id;
      this.source = source;
      this.startTimeMs = startTimeMs;
    }
  }
}

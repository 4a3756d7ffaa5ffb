package com.facebook.common.executors;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * A {@link ListeningScheduledExecutorService} backed by a Handler.
 */
public interface HandlerListeningExecutorService extends ListeningScheduledExecutorService {
}

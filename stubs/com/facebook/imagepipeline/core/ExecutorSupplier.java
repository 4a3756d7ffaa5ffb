// Stand-in for the image library's source of the executors its pipeline stages run on.
package com.facebook.imagepipeline.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public interface ExecutorSupplier {
  Executor a();

  Executor b();

  Executor c();

  Executor d();

  ScheduledExecutorService e();

  Executor f();

  Executor g();
}

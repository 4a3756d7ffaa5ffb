package com.dalnera.common.garvoria.fetch;

import android.content.Context;

import com.facebook.infer.annotation.Nullsafe;
import com.facebook.infer.annotation.ThreadSafe;

import java.util.Map;

/**
 * This interface is responsible to define the garvoria actions that are needed to fetch garvoria
 * behaviour.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
@ThreadSafe
public interface IGarvoriaFetchAction<T extends AppDataConfig> {
  /**
   * This action is responsible to perform and execute garvoria fetch action based on the passed
   * parameters
   */
  void performAction(
      Context context,
      String garvoriaId,
      Map<String, String> garvoriaArguments,
      final T dataConfig);

  /**
   * This action is responsible to create RequestData based on passed parameters
   */
  RequestData createRequestData(
      Context context,
      String garvoriaId,
      Map<String, String> garvoriaArguments,
      T dataConfig);
}

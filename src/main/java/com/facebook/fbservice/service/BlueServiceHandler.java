package com.facebook.fbservice.service;

/** Runs one service operation, chosen by its type, and gives its result. */
public interface BlueServiceHandler {
  OperationResult handleOperation(OperationParams params) throws Exception;
}

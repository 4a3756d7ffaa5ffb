package com.facebook.quicklog.implementation.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.annotation.Nullable;

/** Opens the perf logger's cached config files by name. */
public interface QPLConfigDiskAccess {
  ObjectInputStream openInputStream(@Nullable String fileName) throws IOException;

  ObjectOutputStream openOutputStream(@Nullable String fileName) throws IOException;
}

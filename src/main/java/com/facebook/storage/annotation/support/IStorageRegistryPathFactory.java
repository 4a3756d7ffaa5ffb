/*
 * Declares how a path id plus key values resolves to a File, and how files under a parent id are
 * listed, optionally filtered by a nullable scope.
 */
package com.facebook.storage.annotation.support;

import androidx.annotation.Nullable;

import com.facebook.infer.annotation.Nullsafe;

import java.io.File;
import java.util.Map;
import java.util.Set;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface IStorageRegistryPathFactory {
  File resolvePath(int id, Map<String, String> keys);

  Map<File, String> listPathsByScope(int parentId, @Nullable String scope);

  Set<File> listPaths(int parentId);
}

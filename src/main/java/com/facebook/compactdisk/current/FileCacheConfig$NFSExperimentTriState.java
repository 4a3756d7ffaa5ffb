/*
 * Annotation marking the builder's nfsExperimentState and nfsMigrationState int fields.
 */
package com.facebook.compactdisk.current;

@interface FileCacheConfig$NFSExperimentTriState {
}

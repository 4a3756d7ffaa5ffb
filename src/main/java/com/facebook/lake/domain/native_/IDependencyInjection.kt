/*
 * Marker interface with no members, passed into LakeCoreManager's native initHybrid.
 */
package com.facebook.lake.domain.native_

interface IDependencyInjection

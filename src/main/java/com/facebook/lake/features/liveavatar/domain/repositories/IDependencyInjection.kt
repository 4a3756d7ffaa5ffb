/*
 * Empty marker interface that LakeCoreManager hands to native initialization.
 */
package com.facebook.lake.features.liveavatar.domain.repositories

interface IDependencyInjection

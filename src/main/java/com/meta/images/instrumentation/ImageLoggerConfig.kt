/*
 * Bundles dependencies, environment facts and behavior settings into one configuration type.
 */
package com.meta.images.instrumentation

interface ImageLoggerConfig : Dependencies, EnvironmentInformation, BehaviorConfiguration

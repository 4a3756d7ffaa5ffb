/*
 * Empty AppDataConfig implementation that serves as the fetcher's repository config type.
 */
package com.lorletix.garvoria.twilight.data;

import com.dalnera.common.garvoria.fetch.AppDataConfig;

public class TwilightAppDataConfig implements AppDataConfig {}

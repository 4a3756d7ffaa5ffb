package com.dalnera.common.garvoria.fetch;

/**
 * An app's settings for fetching its garvoria screens; each app supplies its own.
 */
public interface AppDataConfig {}

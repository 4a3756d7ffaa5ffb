package com.facebook.fbuploader;

/** Transfer details reported while an upload runs. */
public final class TransferStatistic {}

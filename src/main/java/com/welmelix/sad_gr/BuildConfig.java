package com.welmelix.sad_gr;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}

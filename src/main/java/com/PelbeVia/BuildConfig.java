package com.PelbeVia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

package com.taltenex.masyanya;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}

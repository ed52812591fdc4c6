package com.ixtemex.txdq.yayawan;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}

package com.lorvalix.app;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}

/*
 * Declares the app's custom permission name as a string constant.
 */
package com.lorvalix.app;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String JPUSH_MESSAGE = "com.lorvalix.app.permission.JPUSH_MESSAGE";
	}
}

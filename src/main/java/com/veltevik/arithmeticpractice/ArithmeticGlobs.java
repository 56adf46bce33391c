/*
 * Holds package-wide constants: the app package name and the preferences file name built from it.
 */
package com.veltevik.arithmeticpractice;

public class ArithmeticGlobs {

	public static final String APP_PACKAGE = "com.veltevik.arithmeticpractice";

	/**
	 * Yields "com.veltevik.arithmeticpractice.PREFERENCE_FILE_KEY".
	 */
	public static final String SHARED_PREFS_KEY = APP_PACKAGE + ".PREFERENCE_FILE_KEY";

}

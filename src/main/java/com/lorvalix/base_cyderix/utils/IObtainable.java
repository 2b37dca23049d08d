/*
 * Declares a single recycle() method that implementing classes must provide.
 */
package com.lorvalix.base_cyderix.utils;

public interface IObtainable {
	void recycle();
}

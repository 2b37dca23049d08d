/*
 * Declares an empty public class with no fields or methods.
 */
package com.app.hubert.guide.model;

public class a_2 {
}

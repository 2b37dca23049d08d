/*
 * Empty serializable base type that declares no fields of its own.
 */
package com.lorvalix.app.analytics.net.base;

import java.io.Serializable;

public class BaseResult implements Serializable {

	private static final long serialVersionUID = 1L;

}

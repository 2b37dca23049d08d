/*
 * Empty serializable base type that parameter objects such as Event extend.
 */
package com.lorvalix.app.analytics.net.base;

import java.io.Serializable;

public class BaseParam implements Serializable {

	private static final long serialVersionUID = 1L;

}

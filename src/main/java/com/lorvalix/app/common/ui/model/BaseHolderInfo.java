/*
 * Empty Serializable base class whose serialVersionUID is pinned to 1.
 */
package com.lorvalix.app.common.ui.model;

import java.io.Serializable;

public class BaseHolderInfo implements Serializable {
    final private static long serialVersionUID = 1L;
}

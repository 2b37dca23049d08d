package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * One inspection icon of a car's check list (CheckIconInfoModel).
 */
public class CheckIconListModel implements Serializable {
    private static final long serialVersionUID = 1L;
}

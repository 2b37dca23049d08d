/*
 * Two public String fields, id and name, read and written directly without accessors.
 */
package com.ralvadex.netlib.model;

import java.io.Serializable;

/**
 * 车系信息
 * 
 */
public class CarSerialModel implements Serializable {
    public String id;// 车系id
    public String name;// 车系名称
}

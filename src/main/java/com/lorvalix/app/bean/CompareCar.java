/*
 * Serializable pair of a key string and a list of string values, both public and stored exactly as
 * passed to the constructor.
 */
package com.lorvalix.app.bean;

import java.io.Serializable;
import java.util.List;

public class CompareCar implements Serializable {
  public String key;
  public List<String> values;

  public CompareCar(String key, List<String> values) {
    this.key = key;
    this.values = values;
  }
}

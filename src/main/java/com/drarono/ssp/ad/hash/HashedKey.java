/*
 * Pairs a string key with a long hash, computed once in the constructor by the parser from
 * AdComponents, so getHash never recomputes it.
 */
package com.drarono.ssp.ad.hash;

import java.io.Serializable;

import app.ad.net.AdComponents;

public class HashedKey implements Serializable {

  private long hash;
  private String key;

  public HashedKey(String key) {
    this.key = key;
    this.hash = AdComponents.getParser().hash(key);
  }

  public String getKey() {
    return key;
  }

  public long getHash() {
    return hash;
  }
}

package com.lorvalix.app;

/**
 * Ids of the data-binding variables. The binding classes compare variableId with these numbers, so
 * they stay as written there.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int toolbarViewModel = 2;

  public static final int viewModel = 3;

  public static final int vm = 4;
}

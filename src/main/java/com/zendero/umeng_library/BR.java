/*
 * Integer ids 0 to 3 for the data-binding variables dialog, item and root, plus _all.
 */
package com.zendero.umeng_library;

public class BR {
  public static final int _all = 0;

  public static final int dialog = 1;

  public static final int item = 2;

  public static final int root = 3;
}

/*
 * Integer constants naming the binding variables _all, dialog, item and root, numbered 0 to 3.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;
  public static final int dialog = 1;
  public static final int item = 2;
  public static final int root = 3;
}

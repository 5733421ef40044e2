/*
 * Integer ids for the data-binding variables _all, dialog, item and root.
 */
package com.galnovex.trip;

public class BR {
  public static final int _all = 0;

  public static final int dialog = 1;

  public static final int item = 2;

  public static final int root = 3;
}

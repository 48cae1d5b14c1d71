/*
 * Declares one public class whose only member is the int constant _all, fixed at zero.
 */
package com.solvarex.wallpaper;

public class BR {
  public static final int _all = 0;
}

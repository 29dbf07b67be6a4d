/*
 * Declares the data-binding resource id _all with value 0; no other bindable ids exist.
 */
package com.movie.kahani2;

public class BR {
  public static final int _all = 0;
}

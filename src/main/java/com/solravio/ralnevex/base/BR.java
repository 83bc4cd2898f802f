/*
 * Integer ids for data-binding variables, each name with its own index and _all at 0.
 */
package com.solravio.ralnevex.base;

public class BR {
  public static final int _all = 0;

  public static final int chatViewModel = 1;

  public static final int click = 2;

  public static final int messageInfo = 3;

  public static final int myOrderViewModle = 4;

  public static final int toolbarViewModel = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;
}

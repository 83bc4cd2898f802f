package com.solravio.lib.res;

/**
 * A generated class to help track the resources for use in data binding.
 */
public class BR {
  /**
   * Id 0 is the catch-all entry and the only id BrIdNames maps back to a name.
   */
  public static final int _all = 0;

  public static final int chatViewModel = 1;

  public static final int click = 2;

  public static final int messageInfo = 3;

  public static final int myOrderViewModle = 4;

  public static final int toolbarViewModel = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;
}

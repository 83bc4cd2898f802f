package com.solravio.ralnevex.chat;

/**
 * Binding variable ids of the chat layouts, as DataBinderMapperImpl.InnerBrLookup names them; 0
 * (_all) stands for every variable of a binding.
 */
public class BR {
  public static final int _all = 0;

  public static final int chatViewModel = 1;

  public static final int messageInfo = 2;

  public static final int viewModel = 3;

  public static final int vm = 4;
}

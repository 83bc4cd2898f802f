package com.solravio.ralnevex.data;

public final class R {
  public static final class id {
    public static final int dataBinding = 0x7f0a02d6;

    public static final int onAttachStateChangeListener = 0x7f0a07fb;

    public static final int onDateChanged = 0x7f0a07fc;

    public static final int textWatcher = 0x7f0a0a53;

    public static final int view_tree_lifecycle_owner = 0x7f0a0db6;

    public static final int view_tree_view_model_store_owner = 0x7f0a0db9;

    private id() {
    }
  }

  public static final class string {
    public static final int androidx_startup = 0x7f14020b;

    private string() {
    }
  }
}

package com.bririvik.elcake;

/**
 * Ids of the layout variables (the bindings' setVariable and notifyPropertyChanged use them).
 */
public class BR {
  public static final int _all = 0;

  public static final int onItemClickListener = 12;

  public static final int page = 13;

  public static final int viewModel = 17;
}

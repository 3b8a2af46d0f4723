package com.tellerel.core;

/**
 * Ids of the data-binding variables, as the data-binding compiler would generate them: _all is 0
 * and the rest follow in alphabetical order. setVariable and notifyPropertyChanged take these ids.
 */
public class BR {
  public static final int _all = 0;

  /** UnPayBean of item_unpay. */
  public static final int bean = 1;

  /**
   * The main variable of a screen or row: GoodAccount, User, TryGameData or Video, depending on
   * the binding.
   */
  public static final int data = 2;

  public static final int groupChatItem = 3;

  public static final int pointSmallProduct = 4;

  public static final int summary = 5;

  public static final int title = 6;
}

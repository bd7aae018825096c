package norsaria.shopuser.mobileapp;

/**
 * Ids of the binding variables, as the binding implementations use them in setVariable and
 * notifyPropertyChanged. 0 is the id a changed observable field reports.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int bItem = 2;

  public static final int cItem = 3;

  public static final int customer = 4;

  public static final int fragment = 5;

  public static final int item = 7;

  public static final int locate = 8;

  public static final int mItem = 9;

  public static final int menu = 10;

  public static final int misuItem = 11;

  public static final int nItem = 12;

  public static final int order = 13;

  public static final int position = 14;

  public static final int rItem = 15;

  public static final int vm = 16;

}

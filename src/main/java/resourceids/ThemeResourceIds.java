package resourceids;

/**
 * Holds a generated resource id.
 */
public final class ThemeResourceIds {

  /**
   * Generated value; must match the built resources, so never edit by hand.
   */
  public static final int themeResId = 2130969087;
}

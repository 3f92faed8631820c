package resourceids;

/**
 * Holds a generated style resource id.
 */
public final class StyleResourceIds {

  /**
   * Generated value; must equal the style's id in the built resources.
   */
  public static final int styleResId = 2132084602;
}

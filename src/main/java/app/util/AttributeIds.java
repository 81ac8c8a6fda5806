package app.util;

/** Attribute ids of a styleable, in declaration order. */
final public class AttributeIds {

  /**
   * The position in this array is the attribute's index in the styleable, so entries must keep
   * their order.
   */
  public static final int[] ATTRIBUTE_IDS = {
      16843071,
      16843072,
      2130903176,
      2130903177,
      2130903178,
      2130903180,
      2130903181,
      2130903182,
      2130903329,
      2130903330,
      2130903332,
      2130903333,
      2130903335,
    };
}

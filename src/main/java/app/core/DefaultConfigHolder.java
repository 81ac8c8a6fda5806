/*
 * Shares one Config built with 0, created when the class initializes.
 */
package app.core;

public final class DefaultConfigHolder {
  public static final Config DEFAULT_CONFIG = new Config(0);
}

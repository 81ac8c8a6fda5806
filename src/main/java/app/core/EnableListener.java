/*
 * Callback that receives a new enabled or disabled state as a boolean.
 */
package app.core;

public abstract interface EnableListener {
  public abstract void onEnabledChanged(boolean paramBoolean);
}

/*
 * Wraps one ComponentProvider, which ServiceRegistry's Set constructor reads.
 */
package app.registry;

import app.provider.ComponentProvider;

public final class Binding {
  public final ComponentProvider delegate;

  public Binding(ComponentProvider delegate) {
    this.delegate = delegate;
  }
}

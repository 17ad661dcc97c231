// Stand-in for a shrunk component-registry type of a bundled SDK (what app.registry.Binding holds).
package app.provider;

/** Provides one component of a registry; nothing in the app calls through it. */
public interface ComponentProvider {
}

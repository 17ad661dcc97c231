// Stand-in for Room's InvalidationTracker.ObserverWrapper (Room is not in the build).
package app.storage;

/** A registered table observer. */
public final class ObserverEntry {
}

// Stand-in for Kotlin's kotlin.jvm.internal.ClassBasedDeclarationContainer (shrunk name).
package app.reflect;

/** A declaration container backed by a Java class ({@code a} = getJClass). */
public interface c_2 {
    Class a();
}

// Stand-in for Dagger's Provider (javax.inject.Provider / dagger.internal.Factory), which is not
// in the build, under the member name the bundled copy uses.
package viewcompat;

/** Provides one value on each call. */
public interface WindowInsetsListener {
    Object createHelper();
}

// Stand-in for Gson's internal ObjectConstructor (com.google.gson.internal) under the member name
// the bundled copy uses.
package requests;

/** Makes a new instance of one type. */
public interface RequestHandler {
    Object newInstance();
}

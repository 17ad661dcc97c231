// Stand-in for an ads SDK internal (shrunk name): a search-ad request.
package g4;

import java.util.TreeMap;

/** The search query (s), publisher id (q), app version (u) and extra parameters (r). */
public final class b_2 {
    public Object s;
    public Object q;
    public Object u;
    public Object r = new TreeMap<String, String>();
}

// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (shrunk name).
package k;

/** One level of a cascading menu: a its popup window. */
public class e_2 {
    public final l.M_2 a = new l.M_2();
}

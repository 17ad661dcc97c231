// Stand-in for an appcompat layout listener interface that a merged class names; the class calls
// none of its members.
package widget;

/** No members are called. */
public interface LayoutListener {
}

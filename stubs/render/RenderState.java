// Stand-in for egloo's GlDrawable type under a shrunk name: what a program last drew.
package render;

/** The drawable a program draws; nothing is drawn through it here. */
public final class RenderState {
}

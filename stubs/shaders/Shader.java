// Stand-in under a shrunk name for egloo's GlShader: hands on to the real one.
package shaders;

import com.otaliastudios.opengl.program.GlShader;

/** A compiled GL shader of the given type ({@code id} is its GL name). */
public final class Shader {
    public final int id;

    public Shader(int type, String source) {
        this.id = new GlShader(type, source).getId();
    }
}

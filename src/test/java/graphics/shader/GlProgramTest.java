/*
 * Checks GlProgram against Robolectric's GL. linkProgram compiles and links the two GLSL sources
 * and returns a positive program id. The constructor then looks up attribute and uniform locations
 * by name, and null names leave the color and texture coordinate attributes null. The second test
 * checks that ShaderLocation.readViewBounds takes a holder's view position, storing left in
 * location and top in secondaryLocation.
 */
package graphics.shader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.opengl.core.Egloo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled GL program: links its shaders and looks up its locations (Robolectric's GL). */
@RunWith(RobolectricTestRunner.class)
public class GlProgramTest {

    /**
     * The shader declares only aPosition and uMVPMatrix, matching the names passed to the
     * constructor below.
     */
    private static final String VERTEX = "uniform mat4 uMVPMatrix;\nattribute vec4 aPosition;\n"
            + "void main() { gl_Position = uMVPMatrix * aPosition; }";
    private static final String FRAGMENT = "precision mediump float;\nvoid main() { gl_FragColor = vec4(1.0); }";

    @Test
    public void linksAProgramAndReadsItsLocations() {
        int program = GlProgram.linkProgram(VERTEX, FRAGMENT);
        assertTrue(program > 0);

        GlProgram glProgram = new GlProgram(program, "aPosition", "uMVPMatrix", null, null);
        assertEquals(program, glProgram.programId);
        assertNull(glProgram.colorAttribute);
        assertNull(glProgram.texCoordAttribute);
        assertEquals(glProgram.positionAttribute.location, glProgram.positionAttribute.secondaryLocation);
        assertEquals(8, glProgram.vertexBuffer.capacity());
        // The matrix starts as a copy of the identity.
        assertArrayEquals(Egloo.IDENTITY_MATRIX, glProgram.matrix, 0f);
        // A separate array ensures that changing the program's matrix never alters the shared
        // identity constant.
        assertNotSame(Egloo.IDENTITY_MATRIX, glProgram.matrix);
    }

    @Test
    public void itemBoundsAreReadFromTheHoldersView() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The layout puts left at 12 and top at 34 with a 100 x 100 size; only left and top are
        // read back.
        view.layout(12, 34, 112, 134);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        ShaderLocation bounds = new ShaderLocation();
        bounds.readViewBounds(holder);
        assertEquals(12, bounds.location);
        assertEquals(34, bounds.secondaryLocation);
    }
}

/*
 * Wraps a linked GL program and the handles a renderer needs from it. The constructor looks up the
 * position attribute and the MVP matrix uniform, plus optional colour and texture-coordinate
 * handles, each through ShaderLocation. The static linkProgram compiles vertex and fragment source
 * and links them into the program id that the constructor expects. Per-draw state such as the
 * matrix, vertex buffer, bounds and draw state is kept in mutable public fields.
 */
package graphics.shader;

import com.otaliastudios.opengl.program.GlShader;

import com.otaliastudios.opengl.extensions.BuffersKt;

import com.otaliastudios.opengl.core.Egloo;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;
import java.util.Arrays;


import render.RenderState;
import kotlin.jvm.internal.Intrinsics;

public final class GlProgram {
   public final ShaderLocation colorAttribute;
   public float[] matrix;
   public final ShaderLocation mvpMatrixUniform;
   public final ShaderLocation positionAttribute;
   public final ShaderLocation texCoordAttribute;
   public RenderState drawState;
   public FloatBuffer vertexBuffer;
   public final int programId;
   public final GlShader[] shaders;
   public final RectF bounds;
   public final boolean transparent;
   public int selectedIndex;
   public boolean ready;

   /**
    * programId must already be linked, because every ShaderLocation created here queries it at
    * once; a null colorName or texCoordName leaves that handle null.
    */
   public GlProgram(int programId, String positionName, String mvpMatrixName, String colorName, String texCoordName) {
      Intrinsics.checkNotNullParameter(positionName, "vertexPositionName");
      Intrinsics.checkNotNullParameter(mvpMatrixName, "vertexMvpMatrixName");
      GlShader[] noShaders = new GlShader[0];
      this.programId = programId;
      this.transparent = false;
      this.shaders = noShaders;
      // Copied, so later edits to matrix never write into the shared identity constant.
      this.matrix = Arrays.copyOf(Egloo.IDENTITY_MATRIX, Egloo.IDENTITY_MATRIX.length);
      ShaderLocation texCoord;
      if (texCoordName == null) {
         texCoord = null;
      } else {
         texCoord = new ShaderLocation(texCoordName, programId, 2);
      }

      this.texCoordAttribute = texCoord;
      // Starts with room for 8 floats; the field is public and can be replaced by callers.
      this.vertexBuffer = BuffersKt.floatBufferOf(8);
      ShaderLocation color;
      if (colorName != null) {
         color = new ShaderLocation(colorName, programId, 1);
      } else {
         color = null;
      }

      this.colorAttribute = color;
      this.positionAttribute = new ShaderLocation(positionName, programId, 1);
      this.mvpMatrixUniform = new ShaderLocation(mvpMatrixName, programId, 2);
      this.bounds = new RectF();
      this.selectedIndex = -1;
   }

   /**
    * Builds one shader object per stage, attaches both, links them and returns the program id. A
    * link failure deletes the program and throws with the GL info log, so the caller never
    * receives an unlinked id.
    */
   public static final int linkProgram(String vertexShaderSource, String fragmentShaderSource) {
      Intrinsics.checkNotNullParameter(vertexShaderSource, "vertexShaderSource");
      Intrinsics.checkNotNullParameter(fragmentShaderSource, "fragmentShaderSource");
      GlShader[] programShaders = new GlShader[]{new GlShader(GLES20.GL_VERTEX_SHADER, vertexShaderSource), new GlShader(GLES20.GL_FRAGMENT_SHADER, fragmentShaderSource)};
      int program = GLES20.glCreateProgram();
      Egloo.checkGlError("glCreateProgram");
      // glCreateProgram returns 0 when it cannot create a program object, which is reported here
      // as an exception.
      if (program != 0) {
         for(int i = 0; i < 2; ++i) {
            GLES20.glAttachShader(program, programShaders[i].getId());
            Egloo.checkGlError("glAttachShader");
         }

         GLES20.glLinkProgram(program);
         int[] linkStatus = new int[1];
         // glLinkProgram does not raise an error on a failed link, so the status has to be read
         // back explicitly.
         GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
         if (linkStatus[0] != GLES20.GL_TRUE) {
            String message = "Could not link program: " + GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new RuntimeException(message);
         } else {
            return program;
         }
      } else {
         throw new RuntimeException("Could not create program");
      }
   }
}

/*
 * Holds a pair of ints. For a shader variable both ints are the same GL handle, looked up by name
 * and checked with Egloo. readViewBounds reuses the pair to store an item view's left and top
 * edges.
 */
package graphics.shader;

import kotlin.NoWhenBranchMatchedException;

import com.otaliastudios.opengl.core.Egloo;

import android.opengl.GLES20;
import android.view.View;

import util.GlUtil;

import androidx.recyclerview.widget.RecyclerView;

public final class ShaderLocation {
   public int location;
   public int secondaryLocation;

   public ShaderLocation(int location, int secondaryLocation) {
      this.location = location;
      this.secondaryLocation = secondaryLocation;
   }

   public void readViewBounds(RecyclerView.ViewHolder holder) {
      View view = holder.itemView;
      this.location = view.getLeft();
      this.secondaryLocation = view.getTop();
      view.getRight();
      view.getBottom();
   }

   /**
    * kind is converted by GlUtil.toOrdinal before the lookup is chosen; any ordinal other than 0
    * or 1 throws NoWhenBranchMatchedException.
    */
   public ShaderLocation(String name, int program, int kind) {
      // ordinal 0 looks up a vertex attribute, ordinal 1 a uniform
      int ordinal = GlUtil.toOrdinal(kind);
      int handle;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }

         handle = GLES20.glGetUniformLocation(program, name);
      } else {
         handle = GLES20.glGetAttribLocation(program, name);
      }

      this.location = handle;
      // Runs before secondaryLocation is assigned, so if the check throws, only location has been
      // set.
      Egloo.checkGlProgramLocation(handle, name);
      this.secondaryLocation = handle;
   }

   public ShaderLocation() {
   }
}

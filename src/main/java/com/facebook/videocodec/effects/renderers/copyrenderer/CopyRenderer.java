/*
 * Holds the state for drawing a textured full-screen quad. That state is one fixed triangle-strip
 * geometry, an identity matrix, blend and color/alpha copy flags, and a cache of GL programs keyed
 * by CopyRendererProgramConfig. The config class defines value equality over its enabled flag and
 * format override, so configs with equal fields select the same cached entry. The constructor
 * builds the geometry once, and release frees every cached program and empties the map.
 */
package com.facebook.videocodec.effects.renderers.copyrenderer;

import android.annotation.TargetApi;
import android.opengl.Matrix;

import com.facebook.annotations.OkToExtend;
import com.facebook.gl.Geometry;
import com.facebook.gl.Program;
import com.facebook.gl.ProgramFactory;
import com.facebook.gl.VertexData;
import com.facebook.videocodec.effects.common.CopyFormatOverride;
import com.facebook.videocodec.effects.common.GLRendererBase;

import java.util.HashMap;
import java.util.Map;

@OkToExtend
@TargetApi(8)
public class CopyRenderer extends GLRendererBase {
    private final VertexData positionData;
    /**
     * Lookups use the config's equals and hashCode, so a cloned config with the same fields finds
     * the same Program.
     */
    public final Map<CopyRendererProgramConfig, Program> programs;
    public final boolean isExternal;
    public ProgramFactory programFactory;
    private final float[] identityMatrix;
    public Geometry geometry;
    /**
     * Starts enabled with the DEFAULT override, as set by the config constructor.
     */
    public final CopyRendererProgramConfig defaultConfig;
    public boolean shouldBlend;
    public boolean shouldCopyColor;
    public boolean shouldCopyAlpha;

    public static class CopyRendererProgramConfig implements Cloneable {
        public boolean enabled;
        public CopyFormatOverride formatOverride;

        @Override
        public Object clone() {
            return copy();
        }

        CopyRendererProgramConfig(CopyFormatOverride copyFormatOverride) {
            this.formatOverride = copyFormatOverride;
            this.enabled = true;
        }

        /**
         * Object.clone makes a shallow field-by-field copy; because the class implements
         * Cloneable, super.clone does not throw here.
         */
        public final CopyRendererProgramConfig copy() {
            try {
                return (CopyRendererProgramConfig) super.clone();
            } catch (CloneNotSupportedException e) {
                return this;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CopyRendererProgramConfig copyRendererProgramConfig = (CopyRendererProgramConfig) obj;
            // Both fields must match; the enum override is compared by identity, which is correct
            // for enum constants.
            if (this.formatOverride == copyRendererProgramConfig.formatOverride && this.enabled == copyRendererProgramConfig.enabled) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the same two fields that equals compares. Example: enabled true with override
            // hash h gives 31 + h, and enabled false gives h.
            return ((this.enabled ? 1 : 0) * 31) + this.formatOverride.hashCode();
        }
    }

    public CopyRenderer() {
        this(false);
    }

    public CopyRenderer(boolean isExternal) {
        // Clip-space corners in the order (-1,-1), (1,-1), (-1,1), (1,1); a triangle strip turns
        // these four vertices into two triangles covering the whole viewport.
        this.positionData = new VertexData(new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f});
        this.shouldBlend = true;
        this.shouldCopyColor = true;
        this.shouldCopyAlpha = true;
        this.isExternal = isExternal;
        this.programs = new HashMap();
        this.defaultConfig = new CopyRendererProgramConfig(CopyFormatOverride.DEFAULT);
        this.identityMatrix = new float[16];
        // Fills the 16-float array as a 4x4 identity matrix starting at offset 0.
        Matrix.setIdentityM(this.identityMatrix, 0);
        Geometry.Builder builder = new Geometry.Builder();
        // 5 = GL_TRIANGLE_STRIP
        builder.drawMode = 5;
        // Texture coordinates follow the same corner order as aPosition, so clip corner (-1,-1)
        // samples texel (0,0) and (1,1) samples (1,1).
        Geometry.Builder geometryBuilder = builder.addAttribute("aPosition", this.positionData).addAttribute("aTextureCoord", new VertexData(new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f}));
        this.geometry = new Geometry(geometryBuilder, (byte) 0);
    }

    public final void release() {
        for (Program program : this.programs.values()) {
            program.release();
        }
        // Clearing after release keeps the map from handing out programs that have already been
        // freed.
        this.programs.clear();
    }
}

package shape;

import java.util.BitSet;

/**
 * Shadow data that ShapePathBuilder.getPath records for each corner and edge of a shape (Material
 * keeps its own copy private in MaterialShapeDrawable). Bits 0 to 3 of clipFlags belong to the
 * corners, 4 to 7 to the edges; a set bit marks a part whose shadow can't be drawn.
 */
public final class ShadowState {
    public final BitSet clipFlags = new BitSet(8);
    public final ShadowPathData[] cornerOperations = new ShadowPathData[4];
    public final ShadowPathData[] edgeOperations = new ShadowPathData[4];
}

package orientation;

/**
 * The edges of a layout manager's space along one orientation (Material's own carousel helper is
 * package-private). orientation is 0 for horizontal, 1 for vertical.
 */
public abstract class OrientationBounds {
    public final int orientation;

    public OrientationBounds(int orientation) {
        this.orientation = orientation;
    }

    public abstract int getLeft();

    public abstract int getStart();

    public abstract int getRight();

    public abstract int getTop();

    public abstract int getBottom();
}

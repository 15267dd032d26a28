package carousel;

/**
 * One keyline of a carousel for KeylineDecoration: its offset along the scroll axis and its mask,
 * from 0 (item fully shown) to 1 (fully masked).
 */
public final class Keyline {
    public final float locOffset;
    public final float mask;

    public Keyline(float locOffset, float mask) {
        this.locOffset = locOffset;
        this.mask = mask;
    }
}

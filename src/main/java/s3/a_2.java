package s3;

/** Material's styleable arrays under the names the callers use. */
public final class a_2 {
    private a_2() {
    }

    /** The attributes of MaterialTextAppearance (android:letterSpacing, android:lineHeight, lineHeight). */
    public static final int[] q = com.google.android.material.R.styleable.MaterialTextAppearance;
}

package androidx.fragment.app;

/** androidx.fragment.app.Fragment under the name the decompiled fragments extend. */
public abstract class I_2 extends Fragment {
}

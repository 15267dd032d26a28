package app.tutorial.ui;

import q4.u0;

/**
 * Calls u0.f again with the captured click handler and modifier. The defaults value passes through
 * unchanged, and the low bit of the flags is forced on.
 */
public final class ServiceButtonLambda implements U6.e_2 {
    public final U6.c_2 $onClick;
    public final Y.o_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public ServiceButtonLambda(U6.c_2 onClick, Y.o_2 modifier, int changed, int defaultComponent) {
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultComponent;
    }

    @Override
    public final Object d(Object o1, Object o2) {
        M.o_2 composer = (M.o_2) o1;
        ((Integer) o2).getClass();
        int updatedChanged = M.d_2.V(this.$$changed | 1);
        Y.o_2 modifier = this.$modifier;
        int defaultComponent = this.$$default;
        u0.f(this.$onClick, modifier, composer, updatedChanged, defaultComponent);
        return H6.o_2.a;
    }
}

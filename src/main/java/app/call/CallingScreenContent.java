package app.call;

import jp.co.brimeren.call.view.CallingFragment;

/**
 * Re-invokes showContent for recomposition. Both classId values do the same thing.
 */
public final class CallingScreenContent implements U6.e_2 {
    public final int $r8$classId;
    public final int $$changed;
    public final CallingFragment this$0;

    public CallingScreenContent(CallingFragment callingFragment, int changed, int classId) {
        this.$r8$classId = classId;
        this.this$0 = callingFragment;
        this.$$changed = changed;
    }

    @Override
    public final Object d(Object composer, Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                M.o_2 composer2 = (M.o_2) composer;
                ((Integer) obj).intValue();
                // The integer argument is ignored. Only the stored changed flags, with bit 0 set,
                // are passed on.
                this.this$0.showContent(M.d_2.V(this.$$changed | 1), composer2);
                return H6.o_2.a;
            }
            default: {
                M.o_2 composer3 = (M.o_2) composer;
                ((Integer) obj).intValue();
                this.this$0.showContent(M.d_2.V(this.$$changed | 1), composer3);
                return H6.o_2.a;
            }
        }
    }
}

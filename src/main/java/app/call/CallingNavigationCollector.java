package app.call;

import jp.co.brimeren.call.view.CallingFragment;

import navigation.Navigator;

import q4.u0;

/**
 * Finishes the host activity every time this body runs, whatever triggered it.
 */
public final class CallingNavigationCollector extends N6.j_2 implements U6.e_2 {
    public final CallingFragment this$0;

    public CallingNavigationCollector(CallingFragment callingFragment, L6.d_2 continuation) {
        super(2, continuation);
        this.this$0 = callingFragment;
    }

    @Override
    public final Object d(Object scope, Object continuation) {
        f7.v_2 coroutineScope = (f7.v_2) scope;
        // Runs a fresh copy straight away and returns unit.
        CallingNavigationCollector collector = (CallingNavigationCollector) i((L6.d_2) continuation, coroutineScope);
        H6.o_2 unit = H6.o_2.a;
        collector.k(unit);
        return unit;
    }

    @Override
    public final L6.d_2 i(L6.d_2 continuation, Object obj) {
        return new CallingNavigationCollector(this.this$0, continuation);
    }

    @Override
    public final Object k(Object object) {
        M6.a_2 aVar = M6.a_2.COROUTINE_SUSPENDED;
        u0.E(object);
        Navigator navigator = this.this$0.navigator;
        // The navigator must be set before this runs; otherwise it throws instead of finishing the
        // activity.
        if (navigator == null) {
            V6.k_2.m("navigator");
            throw null;
        }
        navigator.activity.finish();
        return H6.o_2.a;
    }
}

/*
 * Zero-argument callback that maps a fixed index to one ServiceEvent constant and hands it to a
 * captured selection handler, returning Unit.
 */
package app.tutorial.ui;

import app.service.ServiceEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TypeSelectLambda implements Function0 {
    /**
     * 0, 1 and 2 pick URANAI, ONAYAMI and LUCIA; any other value, negatives included, picks
     * KOILABO.
     */
    public final int $index;
    /**
     * Invoked once per call; its return value is discarded.
     */
    public final Function1 $onSelect;

    public TypeSelectLambda(int index, Function1 onSelect) {
        this.$index = index;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        ServiceEvent event;

        switch (this.$index) {
            case 0: {
                event = ServiceEvent.URANAI;
                this.$onSelect.invoke(event);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                event = ServiceEvent.ONAYAMI;
                this.$onSelect.invoke(event);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                event = ServiceEvent.LUCIA;
                this.$onSelect.invoke(event);
                return kotlin.Unit.INSTANCE;
            }

            // This branch also catches indexes above 2, so index 7 sends KOILABO.
            default: {
                event = ServiceEvent.KOILABO;
                this.$onSelect.invoke(event);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

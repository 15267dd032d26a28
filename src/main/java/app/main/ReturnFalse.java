/*
 * Shared zero-argument function that always returns false, boxed as a Boolean; INSTANCE is the one
 * copy created here.
 */
package app.main;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReturnFalse extends Lambda<Object> implements Function0<Object> {
    public static final ReturnFalse INSTANCE = new ReturnFalse(0);

    public ReturnFalse(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}

package app.main;

import functions.ActionFunction;

import runtime.Lambda;

/**
 * A shared zero-argument function that always returns false.
 */
public final class ReturnFalse extends Lambda implements ActionFunction {
    public static final ReturnFalse INSTANCE = new ReturnFalse(0);

    public ReturnFalse(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}

package jp.co.brimeren.tap.view;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class BootUiState {

    private BootUiState() {
    }

    public static final int $stable = 0;

    // Public entry point for subclasses; the marker only distinguishes it from the private constructor.
    public BootUiState(DefaultConstructorMarker constructorMarker) {
        this();
    }
}

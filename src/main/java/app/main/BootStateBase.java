/*
 * Abstract BootUiState layer that BootCanceled and BootFailed extend; its constructor forwards the
 * marker unchanged.
 */
package app.main;

import jp.co.brimeren.tap.view.BootUiState;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BootStateBase extends BootUiState {
    public BootStateBase(DefaultConstructorMarker marker) {
        super(marker);
    }
}

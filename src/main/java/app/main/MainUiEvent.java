/*
 * Immutable bundle of the six callbacks the main screen calls on user actions, from authentication
 * and service clicks to permission results and state handling. The constructor rejects a null
 * callback. equals, hashCode and toString are built field by field in declaration order, so two
 * bundles match only when every callback matches.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * 画面のユーザー操作を処理する
 */
public final class MainUiEvent {
    /**
     * The Function0 fields take no argument, while the Function1 fields receive one value from the
     * screen.
     */
    public final Function0 onClickAuthentication;
    public final Function1 onClickService;
    public final Function0 onClickAppSettings;
    public final Function0 onEasterEgg;
    public final Function1 onResultPermission;
    public final Function1 onHandleState;

    public MainUiEvent(Function0 onClickAuthentication, Function1 onClickService, Function0 onClickAppSettings, Function0 onEasterEgg, Function1 onResultPermission, Function1 onHandleState) {
        // Each check throws before any field is set, so a partly filled instance is never built.
        Intrinsics.checkNotNullParameter(onClickAuthentication, "onClickAuthentication");
        Intrinsics.checkNotNullParameter(onClickService, "onClickService");
        Intrinsics.checkNotNullParameter(onClickAppSettings, "onClickAppSettings");
        Intrinsics.checkNotNullParameter(onEasterEgg, "onEasterEgg");
        Intrinsics.checkNotNullParameter(onResultPermission, "onResultPermission");
        Intrinsics.checkNotNullParameter(onHandleState, "onHandleState");

        this.onClickAuthentication = onClickAuthentication;
        this.onClickService = onClickService;
        this.onClickAppSettings = onClickAppSettings;
        this.onEasterEgg = onEasterEgg;
        this.onResultPermission = onResultPermission;
        this.onHandleState = onHandleState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MainUiEvent)) {
            return false;
        } else {
            MainUiEvent that = (MainUiEvent) other;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal; the chain
            // stops at the first callback that differs.
            if (!Intrinsics.areEqual(this.onClickAuthentication, that.onClickAuthentication)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onClickService, that.onClickService)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onClickAppSettings, that.onClickAppSettings)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onEasterEgg, that.onEasterEgg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onResultPermission, that.onResultPermission)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.onHandleState, that.onHandleState)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes are folded with a factor of 31 in field order, wrapping on int overflow. For
        // example, if every callback hashed to 1, the steps give 32, 993, 30784, 954305 and
        // 29583456.
        int result = this.onClickAuthentication.hashCode();
        int serviceHash = this.onClickService.hashCode();
        result = result * 31 + serviceHash;
        result = result * 31 + this.onClickAppSettings.hashCode();
        result = result * 31 + this.onEasterEgg.hashCode();
        result = result * 31 + this.onResultPermission.hashCode();
        result = result * 31 + this.onHandleState.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Each callback's own toString is embedded, so the output depends on how each function
        // prints itself.
        return "MainUiEvent(onClickAuthentication=" + this.onClickAuthentication + ", onClickService=" + this.onClickService + ", onClickAppSettings=" + this.onClickAppSettings + ", onEasterEgg=" + this.onEasterEgg + ", onResultPermission=" + this.onResultPermission + ", onHandleState=" + this.onHandleState + ')';
    }
}

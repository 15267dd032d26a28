/*
 * Supplies default values for screen UI events and state as a zero-argument function whose result
 * is chosen by kind. Most kinds return a default callback from an event type's static factory. The
 * others build a fresh Compose mutable state or a new ValueHolder, or return null or Unit. Any
 * kind outside 0 to 17 returns the BootUiEvent unit action.
 */
package app.screens;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import holders.HolderState;
import holders.ValueHolder;

import jp.co.brimeren.auth.entity.CodeSendType;
import jp.co.brimeren.auth.view.AuthenticationCodeInputUiEvent;
import jp.co.brimeren.auth.view.PhoneNumberInputUiEvent;
import jp.co.brimeren.call.view.CallingUiEvent;
import jp.co.brimeren.call.view.IncomingCallUiEvent;
import jp.co.brimeren.tap.view.BootUiEvent;
import jp.co.brimeren.tutorial.view.TutorialUiEvent;

import androidx.compose.runtime.SnapshotStateKt;

/** Zero-argument function returning a default value or state selected by {@code kind}. */
public final class UiEventFactory implements Function0 {
    /**
     * Fixed at construction, so one instance yields the same kind of value on every invoke.
     */
    public final int kind;

    public UiEventFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TutorialUiEvent.emptyOnClickNext();
            case 1:
                return TutorialUiEvent.emptyOnHandleState();
            case 2:
                // Each call creates a new state starting at SMS, and the structural equality
                // policy means writing an equal value does not notify readers.
                return SnapshotStateKt.mutableStateOf(CodeSendType.SMS, SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                // Kinds 3 and 4 each create a separate state starting at false on every call, so
                // two results never share a flag.
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return AuthenticationCodeInputUiEvent.emptyResendSmsLambda();
            case 6:
                return AuthenticationCodeInputUiEvent.emptyResendCallLambda();
            case 7:
                return AuthenticationCodeInputUiEvent.emptySubmitCompletedLambda();
            case 8:
                return AuthenticationCodeInputUiEvent.emptyHandleStateLambda();
            case 9:
                return PhoneNumberInputUiEvent.defaultHandleState();
            case 10:
                // Each call builds a new holder around a new HolderState, so separate calls never
                // return the same holder.
                return new ValueHolder(new HolderState());
            case 11:
                // Kind 11 yields null, so callers must accept a null result.
                return null;
            case 12:
                return CallingUiEvent.defaultOnClickStopCall();
            case 13:
                return IncomingCallUiEvent.defaultClickAccept();
            case 14:
                return IncomingCallUiEvent.defaultClickReject();
            case 15:
                return IncomingCallUiEvent.defaultHandleError();
            case 16:
                // Returns the Kotlin Unit singleton, the same object on every call.
                Unit value = (Unit) Unit.INSTANCE;
                return value;
            case 17:
                return BootUiEvent.unitCallback();
            default:
                return BootUiEvent.unitAction();
        }
    }
}

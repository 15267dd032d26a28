/*
 * Turns a saved target and saved changed flags into a Compose callback taking a Composer and an
 * Integer, which redraws one of six fragment screens or an item list. The branch is fixed at
 * construction by caseIndex. invoke casts fragment to that branch's type, forces bit 1 into
 * changedBits and runs the result through updateChangedFlags. It then calls the target's
 * composable with its first argument as the Composer. All fields are final and invoke only reads
 * them, so repeated calls pass the same flags.
 */
package app.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import jp.co.brimeren.auth.view.AuthenticationCodeInputFragment;
import jp.co.brimeren.auth.view.PhoneNumberInputFragment;
import jp.co.brimeren.call.view.IncomingCallFragment;
import jp.co.brimeren.tap.view.BootFragment;
import jp.co.brimeren.tap.view.MainFragment;
import jp.co.brimeren.tutorial.view.TutorialFragment;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import components.ItemListKt;

public final class FragmentContentLambda implements Function2 {
    /**
     * Values 0 to 5 pick a fragment type; any other value, including a negative, reaches the list
     * branch.
     */
    public final int caseIndex;
    /**
     * The runtime type must match the branch that caseIndex selects, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object fragment;
    /**
     * Saved flags are ORed with 1 before use, so for example 4 becomes 5 while 5 stays 5.
     */
    public final int changedBits;

    /**
     * The arguments arrive as target, flags and branch index, which is not the field order;
     * swapping the two ints silently selects another branch or flag set.
     */
    public FragmentContentLambda(Object obj, int i, int i2) {
        this.caseIndex = i2;
        this.fragment = obj;
        this.changedBits = i;
    }

    // Recomposes the target's content with the forced changed bit set
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch repeats the same flag preparation, and the second argument is cast to
        // Integer, so a non-Integer value throws; only the target's type and the called method
        // differ.
        switch (this.caseIndex) {
            case 0:
                TutorialFragment this$0 = (TutorialFragment) this.fragment;
                int changedBits = this.changedBits | 1;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changeDetectionInt = RecomposeScopeImplKt.updateChangedFlags(changedBits);
                Composer $composer = composer;
                this$0.Content(changeDetectionInt, $composer);
                return Unit.INSTANCE;
            case 1:
                AuthenticationCodeInputFragment this$02 = (AuthenticationCodeInputFragment) this.fragment;
                int changedBits2 = this.changedBits | 1;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changeDetectionInt2 = RecomposeScopeImplKt.updateChangedFlags(changedBits2);
                Composer $composer2 = composer2;
                this$02.ComposeScreen(changeDetectionInt2, $composer2);
                return Unit.INSTANCE;
            case 2:
                PhoneNumberInputFragment this$03 = (PhoneNumberInputFragment) this.fragment;
                int changedBits3 = this.changedBits | 1;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changeDetectionInt3 = RecomposeScopeImplKt.updateChangedFlags(changedBits3);
                Composer $composer3 = composer3;
                this$03.ComposeScreen(changeDetectionInt3, $composer3);
                return Unit.INSTANCE;
            case 3:
                // The incoming-call screen is drawn through showContent, not Content as for the
                // tutorial, boot and main screens.
                IncomingCallFragment this$04 = (IncomingCallFragment) this.fragment;
                int changedBits4 = this.changedBits | 1;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changeDetectionInt4 = RecomposeScopeImplKt.updateChangedFlags(changedBits4);
                Composer $composer4 = composer4;
                this$04.showContent(changeDetectionInt4, $composer4);
                return Unit.INSTANCE;
            case 4:
                BootFragment this$05 = (BootFragment) this.fragment;
                int changedBits5 = this.changedBits | 1;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changeDetectionInt5 = RecomposeScopeImplKt.updateChangedFlags(changedBits5);
                Composer $composer5 = composer5;
                this$05.Content(changeDetectionInt5, $composer5);
                return Unit.INSTANCE;
            case 5:
                MainFragment this$06 = (MainFragment) this.fragment;
                int changedBits6 = this.changedBits | 1;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changeDetectionInt6 = RecomposeScopeImplKt.updateChangedFlags(changedBits6);
                Composer $composer6 = composer6;
                this$06.Content(changeDetectionInt6, $composer6);
                return Unit.INSTANCE;
            default:
                // In the list branch ItemList takes the composer before the flags, the reverse of
                // the fragment methods above.
                List items = (List) this.fragment;
                int changedBits7 = this.changedBits | 1;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changeDetectionInt7 = RecomposeScopeImplKt.updateChangedFlags(changedBits7);
                Composer $composer7 = composer7;
                ItemListKt.ItemList(items, $composer7, changeDetectionInt7);
                return Unit.INSTANCE;
        }
    }
}

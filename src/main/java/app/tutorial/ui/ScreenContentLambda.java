package app.tutorial.ui;

import G0.K_2;

import J.d1_2;
import J.i1_2;
import J.j1_2;

import M.m0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.ArrayList;

import jp.co.brimeren.tutorial.view.TutorialUiEvent;
import jp.co.brimeren.tutorial.view.TutorialUiState;

import app.call.incoming.PermissionLabelMapper;

import q4.u0;

import app.screens.PermissionNeeded;
import app.screens.TutorialState;

import y.v_2;
import y.w_2;

import y0.O_2;

import z2.y_2;

/**
 * One class serves two bodies chosen by $index. Index 0 builds a label above nested content, and
 * any other value builds the tutorial screen. The fields are cast per branch, so callers must pass
 * a String and a U.a_2 for index 0, and a TutorialUiEvent and a TutorialUiState otherwise.
 */
public final class ScreenContentLambda implements U6.f_2 {
    public final int $index;
    public final Object $content;
    public final Object $state;

    public ScreenContentLambda(int index, Object content, Object state) {
        this.$index = index;
        this.$content = content;
        this.$state = state;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        switch (this.$index) {
            case 0: {
                androidx.compose.foundation.layout.b_2 container = (androidx.compose.foundation.layout.b_2) o1;
                M.o_2 $composer = (M.o_2) o2;
                int changed = ((Number) o3).intValue();
                V6.k_2.f(container, "$this$AppContainer");

                // The mask 0x11 keeps bits 0 and 4. The body is skipped only when the result is 16
                // and composer.x() holds.
                if ((changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                    break;
                }

                Y.l_2 companion = Y.l_2.a;
                FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
                y.h_2 arrangement = y.k_2.c;
                Y.e_2 alignment = Y.b_2.v;

                v_2 columnMeasure1 = y.t_2.a(arrangement, alignment, $composer, 0);
                int compositeKeyHash = $composer.P;
                m0_2 localMap = $composer.m();

                Y.o_2 columnModifier = Y.a_2.d($composer, fillModifier);

                x0.j_2.h.getClass();
                x0.n_2 onCreateComplexElement = x0.i.b;

                // Two columns are opened, here and again below. The two composer.p(true) calls at
                // the end close them, so adding or removing a nested column means adjusting both
                // sides.
                $composer.T();
                if ($composer.O) {
                    $composer.l(onCreateComplexElement);
                } else {
                    $composer.c0();
                }

                x0.h_2 ctor = x0.i.e;
                M.d_2.R($composer, ctor, columnMeasure1);

                x0.h_2 oldElement = x0.i.d;
                M.d_2.R($composer, oldElement, localMap);

                x0.h_2 onAttachComplexElement = x0.i.f;
                // The hash is written only on first insertion or when the stored value differs
                // from it.
                if ($composer.O || !V6.k_2.a($composer.G(), compositeKeyHash)) {
                    tvo.webrtc.audio.a_2.e(compositeKeyHash, $composer, compositeKeyHash, onAttachComplexElement);
                }

                x0.h_2 onRemoveComplexElement = x0.i.c;
                M.d_2.R($composer, onRemoveComplexElement, columnModifier);

                w_2 scope = w_2.a;
                Y.e_2 horizontalAlignment1 = Y.b_2.w;

                HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(horizontalAlignment1);

                K_2 textStyle = ((i1_2) $composer.k(j1_2.a)).h;
                R0.i textAlign = new R0.i(3);

                String label = (String) this.$content;

                d1_2.b(
                        label,
                        horizontalAlignElement,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        $composer,
                        0,
                        0,
                        65020
                );

                x7.d_2.f(2131100470, $composer, 0);

                // The inner column wraps only the caller's content and uses the plain companion
                // modifier rather than the fill modifier.
                v_2 columnMeasure2 = y.t_2.a(arrangement, alignment, $composer, 0);

                int compositeKeyHash1 = $composer.P;

                m0_2 localMap1 = $composer.m();

                Y.o_2 columnModifier1 = Y.a_2.d($composer, companion);

                $composer.T();
                if ($composer.O) {
                    $composer.l(onCreateComplexElement);
                } else {
                    $composer.c0();
                }

                M.d_2.R($composer, ctor, columnMeasure2);

                M.d_2.R($composer, oldElement, localMap1);

                if ($composer.O || !V6.k_2.a($composer.G(), compositeKeyHash1)) {
                    tvo.webrtc.audio.a_2.e(compositeKeyHash1, $composer, compositeKeyHash1, onAttachComplexElement);
                }

                M.d_2.R($composer, onRemoveComplexElement, columnModifier1);

                // The nested content always receives 6 as its flags argument.
                Integer changedFlags = 6;

                ((U.a_2) this.$state).b(scope, $composer, changedFlags);

                $composer.p(true);
                $composer.p(true);

                break;
            }

            default: {
                w_2 appLayout = (w_2) o1;
                M.o_2 $composer = (M.o_2) o2;
                int changed = ((Number) o3).intValue();
                V6.k_2.f(appLayout, "$this$AppLayout");

                if ((changed & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                    break;
                }

                // Call order sets the vertical order: title, spacer, three-item list, spacer,
                // header with content, spacer, next button, spacer, service buttons, and finally
                // permissions.
                String text = a4.b_2.E(2131886444, $composer);

                R0.i textAlign = new R0.i(3);

                K_2 textStyle = ((i1_2) $composer.k(j1_2.a)).h;

                d1_2.b(
                        text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        $composer,
                        0,
                        0,
                        65022
                );

                a.a_2.b(0, $composer);

                String[] items = new String[]{
                        a4.b_2.E(2131886441, $composer),
                        a4.b_2.E(2131886442, $composer),
                        a4.b_2.E(2131886443, $composer)
                };
                y_2.e(I6.n_2.I(items), $composer, 0);

                a.a_2.b(0, $composer);

                String headerText = a4.b_2.E(2131886440, $composer);

                U.a_2 onClickAddress = y6.b_2.a;

                Z3.a_2.d(null, headerText, onClickAddress, $composer, 384, 1);

                a.a_2.b(0, $composer);

                String img = a4.b_2.E(2131886438, $composer);

                TutorialUiEvent event = (TutorialUiEvent) this.$content;

                U6.a_2 onClickNext = event.getOnClickNext();

                a.a_2.a(null, img, false, false, onClickNext, $composer, 0, 13);

                a.a_2.b(0, $composer);

                U6.c_2 onClickService = event.getOnClickService();

                u0.f(onClickService, null, $composer, 0, 2);

                TutorialState state = ((TutorialUiState) this.$state).getState();

                // The permission block is added only while the state is PermissionNeeded. Other
                // states end the screen after the service buttons.
                if (state instanceof PermissionNeeded) {
                    Context ctx = (Context) $composer.k(O_2.b);
                    ArrayList permissions = ((PermissionNeeded) state).requiredPermissions;
                    U6.c_2 onResultPermission1 = event.getOnResultPermission();

                    $composer.Q(-439322301);
                    boolean sensitive = $composer.h(ctx);
                    Object obj2 = $composer.G();
                    // The mapper is rebuilt only when the Context changes or nothing is stored
                    // yet.
                    if (sensitive || obj2 == M.k_2.a) {
                        obj2 = new PermissionLabelMapper(ctx, 4);
                        $composer.Z(obj2);
                    }

                    U6.c_2 onResultPermission3 = (U6.c_2) obj2;

                    $composer.p(false);

                    a.a_2.e(null, permissions, onResultPermission3, onResultPermission1, $composer, 0);
                }
                break;
            }
        }
        return H6.o_2.a;
    }
}

package app.ui.screen;

import J.C_2;
import J.d1_2;

import M.m0_2;
import M.o_2;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.common.CommonUi;
import app.components.ScreenKit;
import app.components.Toggles;
import app.preview.Previews;
import app.res.Strings;
import app.spacing.Spacers;

import f0.K_2;
import f0.Q_2;
import f0.v_2;

import x0.j_2;
import x0.n_2;

import y.O_2;
import y.P_2;
import y.k_2;

/**
 * Three two-argument bodies, chosen by variant. Variant 0 is a preview body, 1 a bordered row, and
 * anything else a toggle fixed off.
 */
public final class BodyContent implements U6.e_2 {
    public final int variant;

    public static final BodyContent previewBody = new BodyContent(0);
    public static final BodyContent borderBody = new BodyContent(1);
    public static final BodyContent previewButtons = new BodyContent(2);

    public BodyContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object d(Object p0, Object p1) {
        switch (variant) {
            case 0: {
                o_2 composer = (o_2) p0;
                int intValue = ((Number) p1).intValue();
                // In a two-argument body the test is mask 3 expecting 2. It plays the role of the
                // 17 and 16 test in the three-argument bodies.
                if ((intValue & 3) != 2 || !composer.x()) {
                    Previews.Body(0, composer);
                } else {
                    composer.L();
                }
                return H6.o_2.a;
            }
            case 1: {
                o_2 composer = (o_2) p0;
                int intValue = ((Number) p1).intValue();
                if ((intValue & 3) != 2 || !composer.x()) {
                    Y.f_2 alignment = Y.b_2.u;
                    float borderWidth = CommonUi.dimension(2131099732, composer);
                    long borderColor = ((v_2) composer.k(C_2.a)).a;
                    F4.f_2 shape = K_2.a_3;
                    Q_2 brush = new Q_2(borderColor);
                    Y.o_2 modifier = androidx.compose.foundation.layout.a_2.h(
                            new BorderModifierNodeElement(borderWidth, brush, shape),
                            CommonUi.dimension(2131100473, composer), CommonUi.dimension(2131100474, composer));
                    // 48 is 3 << 4, the flag slot of the second argument, the alignment.
                    P_2 rowPolicy = O_2.a(k_2.a, alignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    m0_2 localMap = composer.m();
                    Y.o_2 materialized = Y.a_2.d(composer, modifier);
                    j_2.h.getClass();
                    n_2 constructor = x0.i.b;
                    composer.T();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.c0();
                    }
                    M.d_2.R(composer, x0.i.e, rowPolicy);
                    M.d_2.R(composer, x0.i.d, localMap);
                    x0.h_2 setKeyHash = x0.i.f;
                    if (composer.O || !V6.k_2.a(composer.G(), compositeKeyHash)) {
                        tvo.webrtc.audio.a_2.e(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    M.d_2.R(composer, x0.i.c, materialized);
                    // Default mask 12 (bits 2 and 3) leaves the third and fourth arguments at
                    // their defaults, so the null and 0L passed here are ignored.
                    J.P_2.a(ScreenKit.painter(2131165342, composer), Strings.of(2131886383, composer), null, 0L,
                            composer, 0, 12);
                    // Changed flags of 6 put 3 in the first argument's slot for this fixed
                    // literal. Default mask 131070 clears only bit 0, so every other argument uses
                    // its default.
                    d1_2.b("\u30fb", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                    J.P_2.a(ScreenKit.painter(2131165343, composer), Strings.of(2131886384, composer), null, 0L,
                            composer, 0, 12);
                    Spacers.Space(2131100474, composer, 0);
                    // Changed flags of 0 because the text comes from a lookup, not a constant.
                    d1_2.b(Strings.of(2131886409, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                    // This closes the row and must follow every child above.
                    composer.p(true);
                } else {
                    composer.L();
                }
                return H6.o_2.a;
            }
            default: {
                o_2 composer = (o_2) p0;
                int intValue = ((Number) p1).intValue();
                if ((intValue & 3) != 2 || !composer.x()) {
                    Toggles.Toggle(false, composer, 0);
                } else {
                    composer.L();
                }
                return H6.o_2.a;
            }
        }
    }
}

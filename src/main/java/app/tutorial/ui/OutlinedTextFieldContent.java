/*
 * Composable body that either skips its work or renders $text through Z0_2.a with colors, a
 * bordered full-size modifier and callbacks built from the captured values. A base color set is
 * built once from the object read through composer.k(v_2.a) and cached in its P field. Each pass
 * copies that set into a new N0_2, replacing most entries with fixed override values, the
 * dark-dependent color, the theme object's o value or f0.v_2.f. The focus callback and the
 * state-keyed handler are kept in the composer through G and Z, each inside a Q group that is
 * closed by p(false) before the next group opens.
 */
package app.tutorial.ui;

import C.g0_2;
import C.h0_2;

import G.a0_2;
import G.b0_2;

import J.N0_2;
import J.U0_2;
import J.Z0_2;
import J.n0_2;
import J.o0_2;
import J.v_2;

import actions.FocusManagerAction;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.PhoneResultCallback;

import androidx.compose.foundation.BorderModifierNodeElement;

import f0.Q_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldContent implements Function2 {
    /**
     * Chooses which of two resource ids feeds color5 and color6, and whether the border uses a
     * resource color (light) or f0.v_2.f (dark).
     */
    public final boolean $isDark;
    public final Function1 $onFocusChanged;
    /**
     * When composer.h reports this holder as changed, a new FocusManagerAction is built around it.
     */
    public final d0.g_2 $state;
    public final String $text;
    public final Function1 $onValueChange;
    public final h0_2 $textStyle;
    public final boolean $singleLine;
    /**
     * May be null; the focus-requester modifier is added only when it is set.
     */
    public final d0.o_2 $focusRequester;
    /**
     * Wrapped in a TextContentLambda with selector 3 and passed as the placeholder slot.
     */
    public final String $placeholder;

    public OutlinedTextFieldContent(boolean isDark, Function1 onFocusChanged, d0.g_2 state, String text, Function1 onValueChange, h0_2 textStyle, boolean singleLine, d0.o_2 focusRequester, String placeholder) {
        this.$isDark = isDark;
        this.$onFocusChanged = onFocusChanged;
        this.$state = state;
        this.$text = text;
        this.$onValueChange = onValueChange;
        this.$textStyle = textStyle;
        this.$singleLine = singleLine;
        this.$focusRequester = focusRequester;
        this.$placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.o_2 composer = (M.o_2) obj;
        // The low two bits equal 2 for flags such as 2, 6 or 10; with such a value and
        // composer.x() true, composer.L() runs and nothing is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            long color;
            // The branches differ only in the group key and the resource id, and both close their
            // group with p(false) so groups stay balanced.
            if (this.$isDark) {
                composer.Q(1149796705);
                color = Z3.a_2.l(2131034223, composer);
                composer.p(false);
            } else {
                composer.Q(1149855264);
                color = Z3.a_2.l(2131034914, composer);
                composer.p(false);
            }

            // Its o field supplies color9; the same local is read again below as themeTextStyle.
            J.t_2 textStyle = (J.t_2) composer.k(v_2.a);

            long textStyleColor = textStyle.o;

            // Used for color11 to color14 and as the dark-mode border color.
            long defaultColor = f0.v_2.f;

            U0_2 textSelectionColors = U0_2.a;
            long colorOverride = f0.v_2.g;
            J.t_2 themeTextStyle = (J.t_2) composer.k(v_2.a);
            N0_2 defaultColors = themeTextStyle.P;
            composer.Q(27085453);
            // Built only while P is null and then stored there, so later passes reuse the same
            // instance instead of rebuilding every entry.
            if (defaultColors == null) {
                defaultColors = new N0_2(v_2.b(themeTextStyle, 18), v_2.b(themeTextStyle, 18), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 18)), v_2.b(themeTextStyle, 18), v_2.b(themeTextStyle, 39), v_2.b(themeTextStyle, 39), v_2.b(themeTextStyle, 39), v_2.b(themeTextStyle, 39), v_2.b(themeTextStyle, 26), v_2.b(themeTextStyle, 2), (a0_2) composer.k(b0_2.a), v_2.b(themeTextStyle, 26), v_2.b(themeTextStyle, 19), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 18)), v_2.b(themeTextStyle, 2), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 18)), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 18)), v_2.b(themeTextStyle, 2), v_2.b(themeTextStyle, 26), v_2.b(themeTextStyle, 19), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 18)), v_2.b(themeTextStyle, 2), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 18)), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 18)), v_2.b(themeTextStyle, 2), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 19)), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), v_2.b(themeTextStyle, 19), f0.v_2.b(0.38f, v_2.b(themeTextStyle, 19)), v_2.b(themeTextStyle, 19));
                themeTextStyle.P = defaultColors;
            }
            composer.p(false);

            // 16L marks an unspecified color; fall back to the default colors then
            long color1 = colorOverride != 16L ? colorOverride : defaultColors.a;
            long color2 = colorOverride != 16L ? colorOverride : defaultColors.b;
            long color3 = colorOverride != 16L ? colorOverride : defaultColors.c;
            long color4 = colorOverride != 16L ? colorOverride : defaultColors.d;
            // color5 and color6 follow the dark-dependent color picked above rather than
            // colorOverride; only if it is 16 are defaultColors.e and .f used.
            long color5 = color != 16L ? color : defaultColors.e;
            long color6 = color != 16L ? color : defaultColors.f;

            long color7 = colorOverride != 16L ? colorOverride : defaultColors.g;
            long color8 = colorOverride != 16L ? colorOverride : defaultColors.h;
            // Taken from the theme object's o field; defaultColors.i applies only when that value
            // is 16.
            long color9 = textStyleColor != 16L ? textStyleColor : defaultColors.i;
            long color10 = colorOverride != 16L ? colorOverride : defaultColors.j;
            // Positions 12 to 15 of the new set come from f0.v_2.f and fall back to fields l
            // through o.
            long color11 = defaultColor != 16L ? defaultColor : defaultColors.l;
            long color12 = defaultColor != 16L ? defaultColor : defaultColors.m;
            long color13 = defaultColor != 16L ? defaultColor : defaultColors.n;
            long color14 = defaultColor != 16L ? defaultColor : defaultColors.o;
            // Every remaining slot follows colorOverride, so with colorOverride equal to 16,
            // color15 to color42 all equal their defaultColors fields.
            long color15 = colorOverride != 16L ? colorOverride : defaultColors.p;
            long color16 = colorOverride != 16L ? colorOverride : defaultColors.q;
            long color17 = colorOverride != 16L ? colorOverride : defaultColors.r;
            long color18 = colorOverride != 16L ? colorOverride : defaultColors.s;
            long color19 = colorOverride != 16L ? colorOverride : defaultColors.t;
            long color20 = colorOverride != 16L ? colorOverride : defaultColors.u;
            long color21 = colorOverride != 16L ? colorOverride : defaultColors.v;
            long color22 = colorOverride != 16L ? colorOverride : defaultColors.w;
            long color23 = colorOverride != 16L ? colorOverride : defaultColors.x;
            long color24 = colorOverride != 16L ? colorOverride : defaultColors.y;
            long color25 = colorOverride != 16L ? colorOverride : defaultColors.z;
            long color26 = colorOverride != 16L ? colorOverride : defaultColors.A;
            long color27 = colorOverride != 16L ? colorOverride : defaultColors.B;
            long color28 = colorOverride != 16L ? colorOverride : defaultColors.C;
            long color29 = colorOverride != 16L ? colorOverride : defaultColors.D;
            long color30 = colorOverride != 16L ? colorOverride : defaultColors.E;
            long color31 = colorOverride != 16L ? colorOverride : defaultColors.F;
            long color32 = colorOverride != 16L ? colorOverride : defaultColors.G;
            long color33 = colorOverride != 16L ? colorOverride : defaultColors.H;
            long color34 = colorOverride != 16L ? colorOverride : defaultColors.I;
            long color35 = colorOverride != 16L ? colorOverride : defaultColors.J;
            long color36 = colorOverride != 16L ? colorOverride : defaultColors.K;
            long color37 = colorOverride != 16L ? colorOverride : defaultColors.L;
            long color38 = colorOverride != 16L ? colorOverride : defaultColors.M;
            long color39 = colorOverride != 16L ? colorOverride : defaultColors.N;
            long color40 = colorOverride != 16L ? colorOverride : defaultColors.O;
            long color41 = colorOverride != 16L ? colorOverride : defaultColors.P;
            long color42 = colorOverride != 16L ? colorOverride : defaultColors.Q;

            // Field k is copied straight from the defaults with no override check, which keeps the
            // eleventh position fixed.
            N0_2 newColors = new N0_2(color1, color2, color3, color4, color5, color6, color7, color8, color9, color10, defaultColors.k,
                    color11, color12, color13, color14, color15, color16, color17, color18, color19,
                    color20, color21, color22, color23, color24, color25, color26, color27, color28,
                    color29, color30, color31, color32, color33, color34, color35, color36, color37,
                    color38, color39, color40, color41, color42);

            // border and borderBrush both read b from the same composition local; border goes to
            // Z0_2.a and borderBrush into the border element.
            B.d_2 border = ((n0_2) composer.k(o0_2.a)).b;

            Y.o_2 baseModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

            float borderWidth = a.a_2.o(2131099732, composer);

            // Light mode fetches a resource color; dark mode reuses f0.v_2.f.
            long borderColor = !this.$isDark ? Z3.a_2.l(2131034226, composer) : defaultColor;

            B.d_2 borderBrush = ((n0_2) composer.k(o0_2.a)).b;
            Q_2 solidColor = new Q_2(borderColor);

            // The border element combines borderWidth, a Q_2 built from borderColor, and
            // borderBrush, and is passed to baseModifier.f.
            Y.o_2 bordered = baseModifier.f(new BorderModifierNodeElement(borderWidth, solidColor, borderBrush));

            d0.o_2 focusRequester = this.$focusRequester;

            // Skipping the null case leaves the modifier chain unchanged when no focus requester
            // was captured.
            if (focusRequester != null) {
                bordered = androidx.compose.ui.focus.a_2.a(bordered, focusRequester);
            }

            composer.Q(868425321);
            Function1 onFocusChanged = this.$onFocusChanged;
            // The result of composer.f on the callback and the value from composer.G decide below
            // whether a new PhoneResultCallback is built.
            boolean changedFocus = composer.f(onFocusChanged);
            Object focusValue = composer.G();

            // The callback is rebuilt only when onFocusChanged differs or the stored value equals
            // Composer.Companion.getEmpty(). Otherwise the stored instance is reused across passes.
            if (changedFocus || focusValue == Composer.Companion.getEmpty()) {
                // The callback is built with selector 4 and the captured callback, and composer.Z
                // records it as the value the check above reads through composer.G.
                focusValue = new PhoneResultCallback(4, onFocusChanged);
                composer.Z(focusValue);
            }
            Function1 focusChanged = (Function1) focusValue;
            composer.p(false);

            Y.o_2 focusModifier = androidx.compose.ui.focus.a_2.b(bordered, focusChanged);

            composer.Q(868430473);
            d0.g_2 stateHolder = this.$state;
            // This check uses composer.h rather than composer.f; a changed holder or an empty
            // stored value leads to a new FocusManagerAction with selector 3.
            boolean changedState = composer.h(stateHolder);
            Object valueChangeValue = composer.G();

            if (changedState || valueChangeValue == Composer.Companion.getEmpty()) {
                valueChangeValue = new FocusManagerAction(stateHolder, 3);
                composer.Z(valueChangeValue);
            }
            Function1 valueChange = (Function1) valueChangeValue;
            composer.p(false);

            // The one remembered handler fills all six slots of g0_2, so each of those callbacks
            // runs the same FocusManagerAction.
            g0_2 callbacks = new g0_2(valueChange, valueChange, valueChange, valueChange, valueChange, valueChange);

            // The key -2033173302 and the flag 54 are fixed; the lambda wraps $placeholder with
            // selector 3 and is remembered through the composer.
            U.a_2 placeholderContent = ComposableLambdaKt.rememberComposableLambda(-2033173302, true, new TextContentLambda(this.$placeholder, 3), composer, 54);

            // Passes $text, $onValueChange, the focus-aware modifier, the placeholder slot,
            // $textStyle, the six callbacks, $singleLine, border and newColors; the other
            // positions get false, null or 0.
            Z0_2.a(this.$text, this.$onValueChange, focusModifier, false, false, null, null, placeholderContent, null, null,
                    null, null, null,
                    false, null, this.$textStyle, callbacks, this.$singleLine, 0, 0, null, border, newColors, composer, 12582912, 0, 0);
        }
        // Unit is returned on both the skip path and the drawing path.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Turns permissions into display text, either a whole list or a single permission, depending on
 * kind. Kinds 0, 2 and 4 take a List and join it with the separator resource through m_2.b0,
 * labelling each element with a child mapper of the next kind. The joined text is then formatted
 * into a message resource. Kinds 1, 3 and any kind not listed take one Permission and return its
 * label for the stored context, so the pairs 0/1, 2/3 and 4/5 behave the same.
 */
package app.call.incoming;

import I6.m_2;

import android.content.Context;

import java.util.List;

import app.permission.Permission;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionLabelMapper implements Function1 {
    /**
     * Kinds 0, 2 and 4 expect a List, and every other value expects a Permission, so a value of
     * the wrong type fails with ClassCastException.
     */
    public final int kind;
    public final Context context;

    public PermissionLabelMapper(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                List list = (List) value;
                // A null list throws through the check naming permissions; an empty list is still
                // passed on to m_2.b0.
                Intrinsics.checkNotNullParameter(list, "permissions");
                String separator = this.context.getString(2131886189);
                // Kind 0 builds a kind 1 child, kind 2 a kind 3 child and kind 4 a kind 5 child,
                // which lands in default; each child shares this context.
                Object[] objArr = {m_2.b0(list, separator, null, null, new PermissionLabelMapper(this.context, 1), 30)};
                String string = this.context.getString(2131886154, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "let(...)");
                return string;
            }
            case 1: {
                Permission permission = (Permission) value;
                Intrinsics.checkNotNullParameter(permission, "permission");
                return permission.label(this.context);
            }
            case 2: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "permissions");
                String separator = this.context.getString(2131886189);
                Object[] objArr = {m_2.b0(list, separator, null, null, new PermissionLabelMapper(this.context, 3), 30)};
                String string = this.context.getString(2131886154, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "let(...)");
                return string;
            }
            case 3: {
                Permission permission = (Permission) value;
                Intrinsics.checkNotNullParameter(permission, "permission");
                return permission.label(this.context);
            }
            case 4: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "permissions");
                String separator = this.context.getString(2131886189);
                Object[] objArr = {m_2.b0(list, separator, null, null, new PermissionLabelMapper(this.context, 5), 30)};
                String string = this.context.getString(2131886154, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "let(...)");
                return string;
            }
            default: {
                Permission permission = (Permission) value;
                Intrinsics.checkNotNullParameter(permission, "permission");
                return permission.label(this.context);
            }
        }
    }
}

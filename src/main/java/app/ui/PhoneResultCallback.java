/*
 * A Function1 that adapts several kinds of result to one callback, chosen by kind. Kinds 0 and 2
 * normalize text with AuthUi.normalize before forwarding it. Kind 1 logs a launch failure and
 * forwards null. Kind 3 pulls a verification code out of an SMS consent result. Kind 4 forwards a
 * FocusState when a callback is set. Any other kind turns a map of permission results into
 * AllGranted or SomeDenied.
 */
package app.ui;

import android.content.Intent;

import app.common.AuthUi;
import app.lookup.PermissionCompanion;
import app.permission.AllGranted;
import app.permission.Permission;
import app.permission.SomeDenied;
import app.util.Support;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jp.co.brimeren.auth.entity.AuthenticationCode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneResultCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public PhoneResultCallback(int kind, Function1 eventFunction) {
        this.kind = kind;
        this.callback = eventFunction;
    }

    @Override
    public final Object invoke(Object p0) {
        Function1 eventFunction = this.callback;
        switch (this.kind) {
            case 0:
                String str = (String) p0;
                Intrinsics.checkNotNullParameter(str, "it");
                String normalized = AuthUi.normalize(str);
                eventFunction.invoke(normalized);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Forwarding null tells the receiver that no number is available, the same value
                // PhoneNumberRetriever kind 0 sends when parsing fails.
                Support.warn("phone-number selection launch failed.", (Exception) p0);
                eventFunction.invoke(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                String text = (String) p0;
                Intrinsics.checkNotNullParameter(text, "it");
                String normalizedText = AuthUi.normalize(text);
                eventFunction.invoke(normalizedText);
                return kotlin.Unit.INSTANCE;
            case 3:
                androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) p0;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent intent = activityResult.getData();
                AuthenticationCode authenticationCode = null;
                // A missing intent and a missing extra both leave message null and fall through to
                // the warning below.
                String message = intent != null ? intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") : null;
                if (message != null) {
                    // the verification code is the first run of 4 to 8 digits in the SMS
                    d7.d_2 match = d7.e_2.a(new d7.e_2("\\d{4,8}"), message);
                    // Example: "Your code is 123456" yields 123456, while a message whose digit
                    // runs are all shorter than four, such as "123", gives no match.
                    if (match != null) {
                        String code = match.a.group();
                        Intrinsics.checkNotNullExpressionValue(code, "group(...)");
                        authenticationCode = new AuthenticationCode(code);
                    }
                    if (authenticationCode != null) {
                        eventFunction.invoke(authenticationCode);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Reached when the message is missing or holds no code. The callback is not
                // invoked in that case, so no event is sent.
                Support.warn(null, new RuntimeException("sms not retrieved."));
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) p0;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // Only this kind checks the callback for null; the others invoke it without a
                // check.
                if (eventFunction != null) {
                    eventFunction.invoke(focusState);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Map map = (Map) p0;
                Intrinsics.checkNotNullParameter(map, "results");
                // The map's keys are permission manifest names and its values are grant flags.
                Iterable iterable = (Iterable<Object>) map.values();
                // An empty map skips this block and reaches the AllGranted call at the end, so no
                // results counts as all granted.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        // Running out of values without meeting a false means every permission was
                        // granted.
                        if (!it.hasNext()) {
                            eventFunction.invoke(AllGranted.INSTANCE);
                            return kotlin.Unit.INSTANCE;
                        } else if (!((Boolean) it.next()).booleanValue()) {
                            // The first false ends the scan and moves on to collecting the denied
                            // entries.
                            break;
                        }
                    }
                    // LinkedHashMap keeps the results map's iteration order, so the denials appear
                    // in SomeDenied in that order.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (!((Boolean) entry.getValue()).booleanValue()) {
                            linkedHashMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry deniedEntry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        PermissionCompanion companion = Permission.Companion;
                        String key = (String) deniedEntry.getKey();
                        companion.getClass();
                        Intrinsics.checkNotNullParameter(key, "manifest");
                        // Searches Permission.entries in order for the entry whose manifest string
                        // equals the key; found is null if nothing matches.
                        Iterator permissions = Permission.entries.iterator();
                        Object found;
                        do {
                            if (!permissions.hasNext()) {
                                found = null;
                                break;
                            }
                            found = permissions.next();
                        } while (!((Permission) found).getManifest().equals(key));
                        Permission permission = (Permission) found;
                        if (permission == null) {
                            // A denied name with no matching Permission throws instead of being
                            // dropped. Example: {A=true, B=false} with B known gives
                            // SomeDenied([B]).
                            throw new IllegalArgumentException("invalid permission: " + key);
                        }
                        arrayList.add(permission);
                    }
                    eventFunction.invoke(new SomeDenied(arrayList));
                    return kotlin.Unit.INSTANCE;
                }
                eventFunction.invoke(AllGranted.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}

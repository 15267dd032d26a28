/*
 * Holds the suspended state of an access-token lookup: on resume it stores the incoming result,
 * marks continuationState and re-enters DaoUtils.findAccessToken with itself as the only non-null
 * argument.
 */
package auth.repository.dao;

import daoutil.DaoUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import records.AccessToken2;

public final class AccessTokenLookupContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public AuthDaoHolder dao;
    public AccessToken2 accessToken;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, so the lower state bits that findAccessToken saved are
        // kept.
        this.continuationState |= Integer.MIN_VALUE;
        return DaoUtils.findAccessToken(null, null, this);
    }

    public AccessTokenLookupContinuation(Continuation continuation) {
        super(continuation);
    }
}

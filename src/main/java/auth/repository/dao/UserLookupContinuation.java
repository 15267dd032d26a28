/*
 * Holds the suspended state of a user lookup: on resume it stores the incoming result, marks
 * continuationState and re-enters DaoUtils.findUser with itself as the only non-null argument.
 */
package auth.repository.dao;

import daoutil.DaoUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import records.UserRecord;

public final class UserLookupContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    public AuthDaoHolder dao;
    public UserRecord user;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so lower state bits saved by findUser stay intact.
        this.continuationState |= Integer.MIN_VALUE;
        return DaoUtils.findUser(null, null, this);
    }

    public UserLookupContinuation(Continuation continuation) {
        super(continuation);
    }
}

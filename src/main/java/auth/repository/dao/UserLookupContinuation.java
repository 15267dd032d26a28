package auth.repository.dao;

import daoutil.DaoUtils;
import records.UserRecord;

public final class UserLookupContinuation extends N6.c_2 {
    public Object result;
    public int continuationState;
    public AuthDaoHolder dao;
    public UserRecord user;

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Sets the sign bit, then re-enters findUser with only this object, which carries the
        // saved state.
        this.continuationState |= Integer.MIN_VALUE;
        return DaoUtils.findUser(null, null, this);
    }

    public UserLookupContinuation(L6.d_2 continuation) {
        super(continuation);
    }
}

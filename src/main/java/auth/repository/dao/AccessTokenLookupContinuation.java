package auth.repository.dao;

import daoutil.DaoUtils;
import records.AccessToken2;

public final class AccessTokenLookupContinuation extends N6.c_2 {
    public Object result;
    public int continuationState;
    public AuthDaoHolder dao;
    public AccessToken2 accessToken;

    @Override
    public final Object k(Object result) {
        this.result = result;
        // Sets the sign bit, then re-enters findAccessToken with only this object, which carries
        // the saved state.
        this.continuationState |= Integer.MIN_VALUE;
        return DaoUtils.findAccessToken(null, null, this);
    }

    public AccessTokenLookupContinuation(L6.d_2 continuation) {
        super(continuation);
    }
}

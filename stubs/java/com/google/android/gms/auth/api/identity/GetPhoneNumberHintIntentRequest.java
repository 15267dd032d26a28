/*
 * Stand-in for Play services' GetPhoneNumberHintIntentRequest (play-services-auth, not served
 * here): the request of a phone-number hint, which has no options. Only the members the app calls.
 */
package com.google.android.gms.auth.api.identity;

public final class GetPhoneNumberHintIntentRequest {
    private GetPhoneNumberHintIntentRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public GetPhoneNumberHintIntentRequest build() {
            return new GetPhoneNumberHintIntentRequest();
        }
    }
}

package x7;

import java.time.OffsetDateTime;
import java.util.Date;

/** Helpers under the name the code calls: G = an ISO-8601 date-time with offset (the auth API's expiration_date) as a Date. */
public final class d_2 {
    private d_2() {
    }

    public static Date G(String value) {
        return Date.from(OffsetDateTime.parse(value).toInstant());
    }
}

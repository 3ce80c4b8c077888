/*
 * Holds one named value with its origin, app id and timestamp, all fixed at construction.
 */
package app.audience;

import com.google.android.gms.common.internal.Preconditions;

public final class UserAttribute {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;

    public final Object value;

    public UserAttribute(String name, String origin, String appId, long timestamp, Object value) {
        // Empty name or appId and a null value are rejected before any field is set; origin is not
        // checked and may be null.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}

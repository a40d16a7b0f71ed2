// Stand-in for Room's RoomOpenHelper, for its ValidationResult.
package androidx.room;

public final class RoomOpenHelper {
    public static final class ValidationResult {
        public final boolean isValid;
        /** Expected and found layouts when not valid; null when valid. */
        public final String message;

        public ValidationResult(boolean isValid, String message) {
            this.isValid = isValid;
            this.message = message;
        }
    }
}

/*
 * Holds two static factory helpers that build standard Java objects and keep no state.
 */
package retrofit2;

import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

public final class Platform$Java8$$ExternalSyntheticApiModelOutline0 {
    public static CompletableFuture m() {
        return new CompletableFuture();
    }

    /**
     * The arguments go in as delimiter, prefix and then suffix.
     */
    public static StringJoiner m(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3) {
        return new StringJoiner(charSequence, charSequence2, charSequence3);
    }
}

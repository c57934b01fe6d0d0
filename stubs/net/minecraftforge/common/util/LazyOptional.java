// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.Optional;

/**
 * Holds the value directly, while Forge resolves it lazily from a supplier.
 */
public record LazyOptional<T>(T value) {
    public Optional<T> resolve() {
        return Optional.ofNullable(value);
    }
}

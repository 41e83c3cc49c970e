/*
 * Checks OptionalValue's factories, equality and branch callback, each test building fresh values
 * through the public static methods.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class OptionalValueTest {

    @Test
    public void emptyOfAndEquals() {
        // assertSame compares references, so of(null) must return the one shared empty instance.
        assertSame(OptionalValue.empty(), OptionalValue.of(null));
        assertEquals(OptionalValue.of("a"), OptionalValue.of("a"));
        assertEquals(OptionalValue.of("a").hashCode(), OptionalValue.of("a").hashCode());
        assertNotEquals(OptionalValue.of("a"), OptionalValue.of("b"));
        assertNotEquals(OptionalValue.of("a"), OptionalValue.empty());
    }

    @Test(expected = NullPointerException.class)
    public void ofValueRefusesNull() {
        // Unlike of, ofValue must throw on null instead of giving empty.
        OptionalValue.ofValue(null);
    }

    @Test
    public void ifPresentOrElseTakesOneBranch() {
        List<String> seen = new ArrayList<>();
        OptionalValue.of("x").ifPresentOrElse(seen::add, () -> seen.add("none"));
        OptionalValue.<String>empty().ifPresentOrElse(seen::add, () -> seen.add("none"));
        // Both calls write to one list, so running the wrong branch, or both, shows up as a
        // different list.
        assertEquals(List.of("x", "none"), seen);
    }
}

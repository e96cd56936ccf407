/*
 * Null, equality and rounding checks that other code calls. Each failed check throws an exception
 * with a message in the style Kotlin uses, so failures read the same from either language.
 */
package com.garralia.downloader.video.mp4.player.util;

import java.util.Objects;

/**
 * Null and equality checks that compiled Kotlin code calls: a failed check throws as Kotlin's own
 * checks do.
 */
public final class Checks {
    /**
     * Only static helpers; no instances are made.
     */
    private Checks() {
    }

    /**
     * True when both are null; otherwise the first object's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A platform expression that must not be null. */
    public static void checkExpression(String expression, Object value) {
        // Example: expression "getIntent()" with null throws "getIntent() must not be null".
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Same behaviour as checkExpression.
     */
    public static void checkValue(String expression, Object value) {
        checkExpression(expression, value);
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Same behaviour as checkParameter.
     */
    public static void checkNotNull(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            // Thrown without a message.
            throw new NullPointerException();
        }
    }

    /**
     * Always throws; name "binding" gives "lateinit property binding has not been initialized".
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Rounds half up: 2.5 gives 3, -2.5 gives -2; values beyond the int range clamp to its
        // ends.
        return Math.round(value);
    }
}

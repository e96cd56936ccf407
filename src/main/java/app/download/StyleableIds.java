/*
 * Holds a single-entry int array as a shared static constant.
 */
package app.download;

public abstract class StyleableIds {
    public static final int[] ids = {2130969128};
}

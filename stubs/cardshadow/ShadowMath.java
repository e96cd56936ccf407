// Stand-in for cardview's shadow constants as R8 renamed it in the copied helper (package-private in cardview): CORNER_FACTOR = cos 45°.
package cardshadow;

public final class ShadowMath {
    public static final double CORNER_FACTOR = Math.cos(Math.toRadians(45));
    public static final int CORNER_STEPS = 0;
}

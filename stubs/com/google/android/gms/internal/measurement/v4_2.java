// Stand-in for cardview's CardViewDelegate as R8 renamed it (the delegate inside CardView is not public):
// u = the card background drawable, v = the CardView, t() = setShadowPadding.
package com.google.android.gms.internal.measurement;

public class v4_2 {
    public Object u;
    public Object v;

    /**
     * Does nothing here; CardView's delegate applies these as the card's padding.
     */
    public void t(int left, int top, int right, int bottom) {
    }
}

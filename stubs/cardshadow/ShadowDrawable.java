// Stand-in for cardview's RoundRectDrawableWithShadow as R8 renamed it in the copied helper (package-private in cardview).
package cardshadow;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public float elevation;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    public void updateBounds(Rect bounds) {
    }
}

/*
 * Glide target that, once an image loads, sets it as the button's top compound drawable, sized by
 * its intrinsic bounds, and leaves the other three slots empty.
 */
package app.hls;

import android.graphics.drawable.Drawable;
import android.widget.Button;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ButtonIconTarget extends CustomTarget<Drawable> {
    public final Button button;

    public ButtonIconTarget(Button button) {
        this.button = button;
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Drawable obj, Transition transition) {
        Drawable drawable = (Drawable) obj;
        this.button.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, drawable, (Drawable) null, (Drawable) null);
    }
}

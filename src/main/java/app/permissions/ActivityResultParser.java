package app.permissions;

import android.content.Intent;

import com.google.android.gms.internal.measurement.x4_2;

/**
 * Hands back the intent and result code as given, whatever the code.
 */
public final class ActivityResultParser extends x4_2 {
    @Override
    public final Object q(Intent intent, int code) {
        return new androidx.activity.result.a_2(intent, code);
    }

    protected ActivityResultParser() {
        super(0);
    }
}

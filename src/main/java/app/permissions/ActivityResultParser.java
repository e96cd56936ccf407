/*
 * Activity result contract that launches the caller's Intent exactly as given and returns the
 * result code and data wrapped, unchanged, in an ActivityResult.
 */
package app.permissions;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultParser extends ActivityResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public final ActivityResult parseResult(int code, Intent intent) {
        // The code is not checked and the intent may be null, so callers must test the result code
        // themselves.
        return new ActivityResult(code, intent);
    }

    protected ActivityResultParser() {
        super();
    }
}

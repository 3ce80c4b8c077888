package d;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** ActivityResultLauncher under its shrunk name: a() launches. */
public final class e_2 {
    public final ActivityResultLauncher<Intent> launcher;

    public e_2(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public final void a(Intent input) {
        launcher.launch(input);
    }
}

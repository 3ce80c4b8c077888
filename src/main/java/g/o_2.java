package g;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity under its shrunk name, with the members the app calls by their short names. */
public class o_2 extends AppCompatActivity {

    public final void m(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** registerForActivityResult with the callback first. */
    public final ActivityResultLauncher registerForResult(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }
}

package e;

import androidx.activity.result.contract.ActivityResultContracts;

/** ActivityResultContracts.StartActivityForResult under its shrunk name. */
public final class d_2 extends ActivityResultContracts.StartActivityForResult {
}

// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener (not in the served 1.2.1).
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets);
}

// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener as TaskHolder implements it: two
// arguments, where the served 1.2.1's listener also takes the padding.
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets);
}

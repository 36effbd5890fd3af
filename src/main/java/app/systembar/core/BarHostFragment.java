/*
 * Fragment with no UI of its own that carries a public BarDelegate field, null until set.
 */
package app.systembar.core;

import androidx.fragment.app.Fragment;

public class BarHostFragment extends Fragment {
    public BarDelegate delegate;
}

/*
 * Fragment subclass that adds no behaviour to Fragment.
 */
package app.feature.ui.main;

import androidx.fragment.app.Fragment;

public class AppFragment extends Fragment {
}

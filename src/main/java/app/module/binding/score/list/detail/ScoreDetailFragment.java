/*
 * Fragment subclass that overrides nothing, so it supplies no view of its own.
 */
package app.module.binding.score.list.detail;

import androidx.fragment.app.Fragment;

public class ScoreDetailFragment extends Fragment {
}

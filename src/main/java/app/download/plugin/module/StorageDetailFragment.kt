/*
 * Fragment with no overrides, so it supplies no view of its own.
 */
package app.download.plugin.module

import androidx.fragment.app.Fragment

class StorageDetailFragment : Fragment()

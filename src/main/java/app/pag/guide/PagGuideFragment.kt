/*
 * Fragment subclass with no members of its own.
 */
package app.pag.guide

import androidx.fragment.app.Fragment

class PagGuideFragment : Fragment()

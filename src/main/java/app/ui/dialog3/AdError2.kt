/*
 * Supplies 0 as the default result when the tagged fragment already exists.
 */
package app.ui.dialog3

import androidx.lifecycle.LifecycleOwner

class AdError2 : ActivityTabLoader<Int> {

  constructor() : super()

  constructor(owner: LifecycleOwner) : super(owner)

  override fun getResult() = 0
}

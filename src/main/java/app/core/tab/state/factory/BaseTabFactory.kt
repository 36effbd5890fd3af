package app.core.tab.state.factory

import androidx.fragment.app.Fragment

abstract class BaseTabFactory {

    abstract fun createFragment(): Fragment

    abstract fun getTitle(): String

    abstract fun getIconRes(): Int

    abstract fun getBannerRes(): Int

    abstract fun getPriority(): Int

    abstract fun getRequestCode(): Int
}

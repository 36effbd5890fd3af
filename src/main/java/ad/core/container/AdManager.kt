package ad.core.container

typealias AdManager = ad.core.container.manager.AdManager

typealias RequestCallback = ad.core.container.manager.AdManager.RequestCallback

package ad.core.container

typealias AdManager = ad.core.container.manager.AdManager

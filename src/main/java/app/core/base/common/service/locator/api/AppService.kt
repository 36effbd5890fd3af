/*
 * Marks a service type that ARouter can supply through its IProvider contract.
 */
package app.core.base.common.service.locator.api

import com.alibaba.android.arouter.facade.template.IProvider

interface AppService : IProvider

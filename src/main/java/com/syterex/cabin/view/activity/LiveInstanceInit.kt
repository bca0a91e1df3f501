/*
 * Works as an Anko async block that initializes the SdKit live instance and then the Yonder one.
 * It never uses the async context itself.
 */
package com.syterex.cabin.view.activity

import com.syterex.cabin.utility.CommonMethods
import org.jetbrains.anko.AnkoAsyncContext

internal object LiveInstanceInit : (AnkoAsyncContext<MainActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<MainActivity>) {
        CommonMethods.initSdKitLiveInstance()
        CommonMethods.initYonderLiveInstance()
    }
}

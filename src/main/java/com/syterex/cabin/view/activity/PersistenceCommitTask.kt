/*
 * Commits persistenceObject, passing the object to its own commit, from an Anko async block. It
 * then posts PersistenceCommitDone, which does nothing, to the UI thread once the commit returns.
 */
package com.syterex.cabin.view.activity

import com.syterex.cabin.view.activity.MainActivity.Companion.persistenceObject
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal object PersistenceCommitTask : (AnkoAsyncContext<MainActivity>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<MainActivity>) {
        persistenceObject.commit(persistenceObject)
        asyncContext.uiThread(PersistenceCommitDone)
    }
}

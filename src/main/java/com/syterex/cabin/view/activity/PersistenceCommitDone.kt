package com.syterex.cabin.view.activity

internal object PersistenceCommitDone : (MainActivity) -> Unit {
    /**
     * Passed to uiThread after the background commit and does no work.
     */
    override fun invoke(activity: MainActivity) {
        // Nothing to do on the UI thread once the commit has finished
    }
}

/*
 * Registers itself as the callback of the view's TopSheetBehavior. upDown only asks the sheet to
 * toggle, and state changes once the callback reports the new state. On that report, the listener
 * hears true for open and false for closed.
 */
package com.syterex.cabin.utility

import android.view.View

class SettingsHelper(view: View) : TopSheetBehavior.TopSheetCallback() {
    private var topSheet = TopSheetBehavior.from(view)

    init {
        topSheet.setTopSheetCallback(this)
    }
    interface SettingsInterface{
        fun onStateChanged(isOpened:Boolean)
    }
    private var settingsInterface:SettingsInterface? = null

    fun setSettingsInterface(settingsInterface: SettingsInterface) {
        this.settingsInterface = settingsInterface
    }

    // Sheet states: 3 = open, 4 = closed
    var state: Int = 4
    /**
     * Returns false after starting to close an open sheet, and true otherwise.
     */
    fun onBackPressed(): Boolean {
        if (state == 3) {
            upDown()
            return false
        }
        return true
    }

    fun upDown() {
        if (state == 4)
            topSheet.state = 3
        else
            topSheet.state = 4

    }

    /**
     * Other states are ignored, so state keeps its last open or closed value while they pass.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if(newState == 3){
            state = 3
            settingsInterface?.onStateChanged(true)
        }
        if(newState == 4){
            state = 4
            settingsInterface?.onStateChanged(false)
        }

    }


    override fun onSlide(bottomSheet: View, slideOffset: Float, isOpening: Boolean?) {
    }
}

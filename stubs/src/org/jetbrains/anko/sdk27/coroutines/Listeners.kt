// Stand-in for anko-sdk27-coroutines (org.jetbrains.anko.sdk27.coroutines): the coroutine
// listener helpers onCheckedChange and textChangedListener.
package org.jetbrains.anko.sdk27.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Sets the button's checked-change listener; each change launches handler in context (the main dispatcher by default). */
fun CompoundButton.onCheckedChange(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(buttonView: CompoundButton, isChecked: Boolean) -> Unit
) {
    setOnCheckedChangeListener { buttonView, isChecked ->
        CoroutineScope(context).launch { handler(buttonView, isChecked) }
    }
}

/** Adds a TextWatcher configured by init. */
fun TextView.textChangedListener(init: TextChangedListenerDsl.() -> Unit) {
    val listener = TextChangedListenerDsl()
    listener.init()
    addTextChangedListener(listener)
}

/** The TextWatcher built by textChangedListener; its block registers no handlers, so it does nothing with the changes. */
class TextChangedListenerDsl : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

/*
 * Runs suspend blocks on the main dispatcher in GlobalScope, passing the caller's value to the
 * block as its receiver.
 */
package com.zentadex.ikawidget2.extension

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * UIスレッドのコルーチンスコープ
 */
inline fun <T> T.launchUI(noinline block: suspend T.() -> Unit): Job = GlobalScope.launch(Dispatchers.Main) { block(this@launchUI) }
/**
 * This form is for Java callers; JvmName keeps it from clashing with the extension above, which
 * also compiles to a static method taking the receiver first.
 */
@JvmName("launchUI_2") fun <T> launchUI(receiver: T, block: suspend T.() -> Unit): Job = receiver.launchUI(block)
inline fun <T, U> T.asyncUI(noinline block: suspend T.() -> U): Deferred<U> = GlobalScope.async(Dispatchers.Main) { block(this@asyncUI) }

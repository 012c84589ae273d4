/*
 * Empty lambda, so invoking this callback has no effect at all.
 */
package com.sw.chatgpt.core.vest.tabone

val AddMsgCollectionDone: () -> Unit = {}

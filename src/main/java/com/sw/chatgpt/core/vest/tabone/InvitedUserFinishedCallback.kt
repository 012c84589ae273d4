/*
 * Holds an empty no-argument lambda; invoking it has no effect at all.
 */
package com.sw.chatgpt.core.vest.tabone

val invitedUserFinishedCallback: () -> Unit = { }

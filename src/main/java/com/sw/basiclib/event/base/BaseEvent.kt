/*
 * The common open base type for events posted through EventBusHelper.
 */
package com.sw.basiclib.event.base

open class BaseEvent

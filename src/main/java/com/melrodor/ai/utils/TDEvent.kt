/*
 * An empty class whose only member is an empty companion object.
 */
package com.melrodor.ai.utils

class TDEvent {
    companion object
}

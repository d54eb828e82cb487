/*
 * A serializable pair of an action name and the newly chosen item.
 */
package com.bravirex.sdk_components.analytics.events.userAction

import kotlinx.serialization.Serializable

@Serializable
class UserSelectionEventData(val name: String, val newItem: String)

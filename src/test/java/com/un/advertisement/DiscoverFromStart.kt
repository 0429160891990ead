package com.un.advertisement

import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.google.gson.Gson
import com.google.gson.JsonArray
import standin.server.StandInServer

/** Puts entries first in a list of the server's Discover recommend tab (its banner or its benefit icons). */
fun StandInServer.putFirstInDiscover(list: String, vararg entries: Map<String, Any>) {
    val items = JsonArray()
    entries.forEach { items.add(Gson().toJsonTree(it)) }
    mall.discovery[0].getAsJsonArray(list)?.let { items.addAll(it) }
    mall.discovery[0].add(list, items)
}

/** Logged in from the app's start, the user taps the Discover tab's entry that the server's configuration points at that app route. */
fun StartApp.tapDiscoverEntry(server: StandInServer, name: String, route: String) {
    server.putFirstInDiscover("discoveryIconList", mapOf("id" to name, "iconName" to name, "type" to 2, "relText" to route, "isBanner" to 1))
    logInFromStart("13800000001", "abc123456")
    click("Discover")
    click(name)
}

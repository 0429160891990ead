package com.un.advertisement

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


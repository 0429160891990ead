/*
 * Immutable name and numeric id pair, used as an entry in RegionCommunityDTO.postList.
 */
package com.un.property.entity.data

class PostDTO(val name: String, val id: Int)

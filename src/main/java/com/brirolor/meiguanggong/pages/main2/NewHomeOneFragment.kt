package com.brirolor.meiguanggong.pages.main2

/**
 * Top-level state is shared across the whole process, not held by a fragment instance.
 */
var midAnimationPosition = 0
var homeIsHidden = false

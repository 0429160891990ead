/*
 * Singleton that takes all its behaviour from AdOperate and adds no members.
 */
package com.brirolor.meiguanggong.admanager

import com.un.base.admanager.AdOperate

object AdManager: AdOperate

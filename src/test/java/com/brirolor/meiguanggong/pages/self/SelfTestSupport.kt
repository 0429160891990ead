package com.brirolor.meiguanggong.pages.self

import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.pages.RoomsTestSupport
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer

/** The seeded user signed in against the stand-in, with the application context the self pages load pictures with. */
object SelfTestSupport {
    fun signIn(): StandInServer {
        UnApplication.context = RuntimeEnvironment.getApplication()
        return RoomsTestSupport.signIn()
    }
}

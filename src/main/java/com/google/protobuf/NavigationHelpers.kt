package com.google.protobuf

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** The app's navigation helper under another name: see g_2. */
object NavigationHelpers {
    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = g_2.j(fragment)
}

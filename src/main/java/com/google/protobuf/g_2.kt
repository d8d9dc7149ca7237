package com.google.protobuf

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The app's navigation helper that the shrinker merged into this class: NavHostFragment.findNavController. */
object g_2 {
    @JvmStatic
    fun j(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/*
 * Offers three shortcuts for getting a NavController: from a receiver fragment, from a view, or
 * from a fragment argument.
 */
package com.dalvotor.lib.base.mvvm.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

fun nav(view: View): NavController = Navigation.findNavController(view)

/**
 * Without this name the call would clash with Fragment.nav, which compiles to the same static
 * signature taking a Fragment.
 */
@JvmName("navFragment")
fun nav(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

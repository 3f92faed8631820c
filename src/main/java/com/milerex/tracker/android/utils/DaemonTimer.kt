/*
 * Creates a daemon Timer, whose thread does not keep the JVM alive.
 */
package com.milerex.tracker.android.utils

import java.util.Timer

fun daemonTimer(name: String): Timer = Timer("sattva-$name", true)

/*
 * Adds no members of its own and only gives ProgressListener's three callbacks a separate type
 * name.
 */
package com.milerex.tracker.android.routine.listener

interface RoutineListener : ProgressListener

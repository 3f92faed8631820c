/*
 * Marker-style interface adding no members; implementers take on only IProgressListener's
 * contract.
 */
package com.milerex.tracker.android.group.listener

import com.milerex.tracker.android.base.IProgressListener

interface IGroupListener : IProgressListener

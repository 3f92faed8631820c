/*
 * Empty marker interface, used as the parameter type of BPHeadset.addListener.
 */
package com.rennotia.blueparrottsdk

interface IBPHeadsetListener

package com.milerex.tracker.android.communicator

/**
 * Click callback shared by lists and screens. Every member has an empty default, so each caller
 * overrides only the events it handles.
 */
interface ICallBack {
    fun itemClick(details: HashMap<String, String>, type: String) {}
    fun itemClick(url: String, songPath: String) {}
    fun updatePlayList(songId: String, playlistId: String, type: String, completeDetails: HashMap<String, Any>, index: Int) {}
    fun feedItemClicked(link: String, position: Int) {}
    fun OnClick(type: String, position: Int) {}
    fun callFavourite(position: Int, flag: String) {}
    fun callRemoveFavourites(id: String) {}
    fun callNotes(type: String, position: Int) {}
    fun callJournals() {}
    fun callSharedData() {}
}

// Stand-in for the Google Places SDK AutocompleteActivityMode (see Places.java).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }

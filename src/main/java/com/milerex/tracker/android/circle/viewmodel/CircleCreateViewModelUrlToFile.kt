package com.milerex.tracker.android.circle.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CircleCreateViewModel.downloadUrlToFile(imageUrl: String?, context: Context, fileName: String) {
    viewModelScope.launch(Dispatchers.IO) {
        try {

            // Runs on the IO dispatcher, so the network read and file write
            // stay off the main thread.
            val url = URL(imageUrl)
            val urlConnection = url.openConnection()
            urlConnection.connect()

            val inputStream: InputStream = urlConnection.getInputStream()
            // A file with the same name in the cache directory is overwritten.
            val tempFile = File(context.cacheDir, fileName) // Create a temporary file

            inputStream.use { input ->
                FileOutputStream(tempFile).use { fileOutputStream ->
                    input.copyTo(fileOutputStream) // Copy the input stream to the file
                }
            }

            withContext(Dispatchers.Main) {

                getFile.value=tempFile
            }
        } catch (e: Exception) {
            // Failures are only logged; getFile keeps its previous value.
            e.printStackTrace()
        }
    }
}

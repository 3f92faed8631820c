package com.milerex.tracker.android.circle.board

import android.content.Intent
import com.milerex.tracker.android.startupmenus.SignUp
import java.io.FileOutputStream
import java.io.InputStream

fun BoardEventActivity.copyPhotoFromResult(data: Intent?) {
    val inputStream: InputStream? = contentResolver?.openInputStream(data?.data!!)
    // FileOutputStream truncates photoFile, so any earlier picked photo is replaced.
    val outputStream = FileOutputStream(photoFile)
    try {
        SignUp.copyStream(inputStream, outputStream)
    } finally {
        // The output is closed before the input, once the copy has finished or failed.
        outputStream.close()
        inputStream?.close()
    }
}

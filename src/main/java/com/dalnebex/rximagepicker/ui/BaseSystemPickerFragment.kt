/*
 * Serves as the base for headless fragments that open a system image picker and report the chosen
 * image as an Rx stream. requestPickImage runs the subclass's onPermissionGranted work, either at
 * once if the fragment is added or on the first attach signal, and returns resultSubject cut off
 * by resultCodeSubject. On an OK result for request code 100 or 101, onActivityResult emits the
 * Result parsed by the subclass, completes the stream and removes the fragment. Any non-OK result
 * pushes the request code instead, which ends the returned stream.
 */
package com.dalnebex.rximagepicker.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dalnebex.rximagepicker.entity.Result

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class BaseSystemPickerFragment : Fragment() {

  /**
   * Emits true once and completes on first attach. A later subscriber gets no true, since
   * PublishSubject does not replay.
   */
  val attachSubject = PublishSubject.create<Boolean>()
  private var resultSubject = PublishSubject.create<Result>()
  private val resultCodeSubject = PublishSubject.create<Int>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    retainInstance = true
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    attachSubject.onNext(true)
    attachSubject.onComplete()
  }

  abstract fun onPermissionGranted()

  /**
   * Only the first grant result is checked. A denial or an empty array does nothing and leaves the
   * result stream open.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      onPermissionGranted()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
     if(resultCode == Activity.RESULT_OK) {
       when (requestCode) {
         100, 101 -> {
           parseResultUri(intent)?.let {
             resultSubject.onNext(Result(Result.Builder(it)))
           }
           resultSubject.onComplete()
           //Remove this fragment
           fragmentManager!!.beginTransaction().remove(this).commit()
         }
       }
     } else {
       //Propagate the request code
       resultCodeSubject.onNext(requestCode)
     }
  }

  /**
   * Returns false after asking for WRITE_EXTERNAL_STORAGE with request code 0, and the answer
   * arrives through onRequestPermissionsResult.
   */
  fun checkOrRequestStoragePermission(): Boolean {
    if (ContextCompat.checkSelfPermission(this.activity!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 0)
      return false
    }

    return true
  }

  abstract fun parseResultUri(intent: Intent?): Uri?

  fun requestPickImage(): Observable<Result> {
    if (!this.isAdded) {
      this.attachSubject.subscribe {
        this.onPermissionGranted()
      }
    } else {
      onPermissionGranted()
    }
    return this.resultSubject.takeUntil(this.resultCodeSubject)
  }

  override fun onDestroyView() {
      super.onDestroyView()
      onPickerDestroyed()
  }

  open fun onPickerDestroyed() {

  }
}

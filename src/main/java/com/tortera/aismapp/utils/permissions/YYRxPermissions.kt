/*
 * Asks only for the permissions not yet granted and answers at once with true when none are
 * missing. Any missing ones go to a single fragment, found or added under TAG. That fragment calls
 * the platform permission request and finishes a per-call subject from the result callback. Each
 * call gets its own request code, so requests in flight together are matched back to their own
 * subjects.
 */
package com.tortera.aismapp.utils.permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for runtime permissions and emits once: true when every one is granted. Permissions
 * already held answer at once; the others go through a headless fragment.
 */
class YYRxPermissions(private val activity: FragmentActivity) {

    constructor(fragment: Fragment) : this(fragment.requireActivity())

    fun request(vararg permissions: String): Observable<Boolean> {
        // If camera and audio are asked for and camera is already granted, only audio is
        // requested.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return Observable.just(true)
        val manager = activity.supportFragmentManager
        // Looking the fragment up by tag first lets repeat calls reuse one instance. commitNow
        // attaches a new one before its request method runs.
        val fragment = manager.findFragmentByTag(TAG) as? PermissionsFragment
            ?: PermissionsFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        val result = PublishSubject.create<Boolean>()
        fragment.request(missing.toTypedArray(), result)
        return result
    }

    class PermissionsFragment : Fragment() {
        /**
         * Maps each request code to the subject still waiting for it. An entry is removed as soon
         * as its result arrives.
         */
        private val pending = HashMap<Int, PublishSubject<Boolean>>()
        private var nextCode = 1

        fun request(permissions: Array<String>, result: PublishSubject<Boolean>) {
            val code = nextCode++
            pending[code] = result
            @Suppress("DEPRECATION")
            requestPermissions(permissions, code)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
            pending.remove(requestCode)?.run {
                // An empty result array counts as refused, as does a single denial among the
                // results.
                onNext(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
                onComplete()
            }
        }
    }

    companion object {
        private const val TAG = "YYRxPermissions"
    }
}

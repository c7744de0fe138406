/*
 * Turns a View's clicks into an Observable that emits the clicked view's id, and adds small RxJava
 * helpers. Subscribing to clicks installs a Listener that is both the view's click listener and
 * the observer's Disposable, and disposing it clears the view's click listener. The companion also
 * provides scheduler transformers that move subscription work to the io scheduler and deliver
 * results on the Android main thread, plus guarded error and dispose calls.
 */
package com.baijiayun.bjyutils.reactivex

import android.view.View
import androidx.annotation.CheckResult
import com.baijiayun.bjyutils.kt.checkMainThread
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RxUtils {

    internal class ViewClickObservable(private val view: View) : Observable<Int>() {

        override fun subscribeActual(observer: Observer<in Int>) {
            // When checkMainThread(observer) returns false, this method returns early without
            // installing a listener.
            if (!checkMainThread(observer)) {
                return
            }
            val listener = Listener(view, observer)
            // onSubscribe runs before the listener is attached, so the observer holds the
            // Disposable before any click can reach it.
            observer.onSubscribe(listener)
            // A view keeps one click listener, so a later subscription on the same view replaces
            // this one.
            view.setOnClickListener(listener)
        }

        internal class Listener(private val view: View, private val observer: Observer<in Int>) : MainThreadDisposable(), View.OnClickListener {

            override fun onClick(v: View) {
                // Clicks that arrive after disposal are dropped instead of emitted.
                if (!isDisposed) {
                    observer.onNext(v.id)
                }
            }

            override fun onDispose() {
                // This sets the listener to null rather than removing only this one, so any click
                // listener set on the view after subscribing is cleared as well.
                view.setOnClickListener(null)
            }
        }
    }

    companion object {

        @JvmStatic
        @CheckResult
        fun clicks(view: View): Observable<Int> {
            return ViewClickObservable(view)
        }

        @JvmStatic
        fun <T> flowableIO2Main(): FlowableTransformer<T, T> {
            return FlowableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        @JvmStatic
        fun <T> observableIO2Main(): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        @JvmStatic
        fun onError(emitter: ObservableEmitter<*>, e: Throwable?) {
            if (!emitter.isDisposed()) {
                // The error is passed on only while the emitter is live, and e!! throws
                // NullPointerException when e is null.
                emitter.onError(e!!)
            }
        }

        @JvmStatic
        fun dispose(d: Disposable?) {
            // A null or already disposed Disposable is ignored.
            if (d != null && !d.isDisposed()) {
                d.dispose()
            }
        }
    }

}

/*
 * Gives view models an AutoDispose scope: lifecycleEvents starts at CREATED and emits CLEARED in
 * onCleared, which ends subscriptions bound to this scope. The older DisposingObserver path
 * collects disposables into compositeDisposable for disposal at the same point.
 */
package com.baijiayun.liveuibase.base

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

abstract class BaseViewModel : ViewModel(), LifecycleScopeProvider<BaseViewModel.ViewModelEvent> {
	
	companion object {
		
		
		/**
		 * A subscription made while CREATED ends at CLEARED; binding once CLEARED is current
		 * throws LifecycleEndedException.
		 */
		private val CORRESPONDING_EVENTS: CorrespondingEventsFunction<ViewModelEvent> =
			CorrespondingEventsFunction { event: BaseViewModel.ViewModelEvent ->
				when (event) {
					BaseViewModel.ViewModelEvent.CREATED -> BaseViewModel.ViewModelEvent.CLEARED
					else -> throw LifecycleEndedException(
						"Cannot bind to ViewModel lifecycle after onCleared."
					)
				}
			}
	}
	
	
	private val lifecycleEvents: BehaviorSubject<ViewModelEvent> = BehaviorSubject.createDefault(ViewModelEvent.CREATED)
	
	val compositeDisposable = CompositeDisposable()
	
	val showToastMessage = MutableLiveData<Int>()
	
	open fun subscribe() {
	}
	
	
	/**
	 * 请使用 AutoDispose
	 */
	@Deprecated("请使用 AutoDispose")
	abstract inner class DisposingObserver<T> : Observer<T> {
		@CallSuper
		override fun onSubscribe(d: Disposable) {
			// Disposables collected here are disposed together in onCleared.
			compositeDisposable.add(d)
		}
		
		override fun onError(e: Throwable) {
			e.printStackTrace()
		}
		
		override fun onComplete() {
		
		}
	}
	
	override fun onCleared() {
		// Emitted before the composite is disposed, so AutoDispose-scoped streams end first.
		lifecycleEvents.onNext(ViewModelEvent.CLEARED)
		super.onCleared()
		compositeDisposable.dispose()
	}
	
	
	override fun correspondingEvents(): CorrespondingEventsFunction<ViewModelEvent> {
		return CORRESPONDING_EVENTS
	}
	
	override fun peekLifecycle(): ViewModelEvent? {
		return lifecycleEvents.value
	}
	
	override fun lifecycle(): Observable<ViewModelEvent> {
		// hide() exposes the events without letting callers cast back to the subject and push
		// their own.
		return lifecycleEvents.hide()
	}
	
	enum class ViewModelEvent {
		CREATED,
		CLEARED
	}
}

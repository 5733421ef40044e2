/*
 * Collects RxJava subscriptions in one CompositeDisposable and clears them in onDestroy, so it
 * must be registered as a lifecycle observer; also exposes the default MMKV store.
 */
package com.zendero.framework.library.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

open class BasePresenterImpl :DefaultLifecycleObserver {

    private var mCompositeDisposable = CompositeDisposable()


    val mmkv: MMKV get() = MMKV.defaultMMKV()!!

    fun addSubscribe(disposable: Disposable?) {
        // A null argument throws NullPointerException here.
        mCompositeDisposable.add(disposable!!)

    }


    override fun onDestroy(owner: LifecycleOwner) {
        mCompositeDisposable.clear()
    }
}

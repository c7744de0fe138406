/*
 * A Retrofit call-adapter factory that wraps Observable adapters so each emitted item passes
 * through a flatMap that puts a plain Object in place of null. get looks up the next matching
 * factory and wraps only when the return type's raw class is Observable; other types get the
 * delegate unchanged.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * retorfit 无返回值的适配器处理
 */
public class EmptyResponseCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type type, @NonNull Annotation[] annotations, Retrofit retrofit) {
        // nextCallAdapter searches only factories registered after this one, so one that produces
        // Observable must come later in the builder or the lookup fails.
        final CallAdapter<?, ?> delegate = retrofit.nextCallAdapter(this, type, annotations);
        Class<?> rawType = getRawType(type);
        if (rawType == Observable.class) {
            return new EmptyResponseObservableCallAdapter((CallAdapter<Observable<?>, ?>) delegate);
        }
        return delegate;
    }

    public static class EmptyResponseObservableCallAdapter implements CallAdapter<Observable<?>, Object> {
        private final CallAdapter<Observable<?>, ?> delegate;

        public EmptyResponseObservableCallAdapter(CallAdapter<Observable<?>, ?> delegate) {
            this.delegate = delegate;
        }

        @NonNull
        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @NonNull
        @Override
        public Object adapt(final Call<Observable<?>> call) {
            // Keeps the delegate's response type; a null item becomes new Object(), and any other
            // item passes unchanged.
            return ((Observable) delegate.adapt(call)).flatMap(o -> {
                if (o == null) {
                    return Observable.just(new Object());
                }
                return Observable.just(o);
            });
        }
    }
}

/*
 * Retrofit call adapter factory that accepts methods returning a parameterized Call and hands back
 * a MyCall wrapper that carries the response type. get checks the return type and picks the
 * callback executor unless the method has @SkipCallbackExecutor. It then builds an adapter whose
 * adapt wraps the call in ExecutorCall when an executor is present, and then in the forwarding
 * MyCall from wrapCall. ExecutorCall moves enqueue callbacks onto the executor, while execute and
 * every other method go straight to the wrapped call.
 */
package com.un.mvvm.http;

import androidx.annotation.Nullable;

import com.un.utils_.XLogUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

public class MyCallAdapterFactory extends CallAdapter.Factory {
    /**
     * May be null, in which case adapt never wraps calls in ExecutorCall, for any method.
     */
    public final @Nullable
    Executor callbackExecutor;

    public MyCallAdapterFactory(@Nullable Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Scans linearly with isInstance, so any instance of cls matches. An empty array returns
     * false.
     */
    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The returned object forwards each Call method to call unchanged. returnType reports the type
     * passed in, and get passes the Call's type argument here, not the full Call type.
     */
    public MyCall wrapCall(Call call, Type returnType) {
        return new MyCall() {
            @Override
            public void cancel() {
                call.cancel();
            }

            @Override
            public void enqueue(Callback callback) {
                call.enqueue(callback);
            }

            @Override
            public Response execute() throws IOException {
                return call.execute();
            }

            @Override
            public boolean isCanceled() {
                return call.isCanceled();
            }

            @Override
            public boolean isExecuted() {
                return call.isExecuted();
            }

            @Override
            public Request request() {
                return call.request();
            }

            @Override
            public Timeout timeout() {
                return call.timeout();
            }

            @Override
            public Call clone() {
                return call.clone();
            }

            @NotNull
            @Override
            public Type returnType() {
                return returnType;
            }
        };
    }

    @Nullable
    @Override
    public CallAdapter<?, ?> get(
            Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory cannot adapt the type, so Retrofit tries
        // its other registered factories.
        if (getRawType(returnType) != Call.class) {
            XLogUtils.w("\u8fd4\u56de\u7c7b\u578b\u4e0d\u662fCall,\u76f4\u63a5\u8fd4\u56denull",
                    new String[]{"MyCallAdapterFactory"});
            return null;
        }
        if (!(returnType instanceof ParameterizedType))
            throw new IllegalArgumentException(
                    "Call return type must be parameterized" + " as Call<Foo> or Call<? extends Foo>");
        // Takes the upper bound of the first type argument, so Call<User> and Call<? extends User>
        // both give User.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        final Executor executor =
                hasAnnotation(annotations, SkipCallbackExecutor.class) ? null : this.callbackExecutor;
        return new CallAdapter<Object, MyCall<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public MyCall<Object> adapt(Call<Object> call) {
                // The executor wrapper goes inside, so MyCall.enqueue reaches ExecutorCall.enqueue
                // and callbacks are moved onto the executor.
                return wrapCall(executor != null ? new ExecutorCall<>(executor, call) : call,
                        responseType);
            }
        };
    }

    /**
     * Adapts a {@link Call} to dispatch callbacks to run on an {@link Executor}.
     */
    public static final class ExecutorCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        public ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // A null callback fails here, before the delegate is started.
            Objects.requireNonNull(callback, "callback == null");

            delegate.enqueue(
                    new Callback<T>() {
                        @Override
                        public void onResponse(Call<T> call, final Response<T> response) {
                            // Both outcomes are handed to the executor, so the caller's callback
                            // runs wherever that executor runs its tasks.
                            callbackExecutor.execute(() -> notifyResponse(callback, response));
                        }

                        @Override
                        public void onFailure(Call<T> call, final Throwable t) {
                            callbackExecutor.execute(() -> notifyFailure(callback, t));
                        }

                        private void notifyResponse(Callback<T> callback, Response<T> response) {
                            // Cancellation is checked when the task runs on the executor, not when
                            // the response arrives. So a cancel issued between the two still turns
                            // into a failure.
                            if (delegate.isCanceled()) {
                                // A response arriving after cancellation is reported as a failure
                                callback.onFailure(ExecutorCall.this, new IOException("Canceled"));
                            } else {
                                // Passing ExecutorCall.this rather than the delegate lets callers
                                // cancel or clone through the same wrapper they enqueued.
                                callback.onResponse(ExecutorCall.this, response);
                            }
                        }

                        private void notifyFailure(Callback<T> callback, Throwable t) {
                            callback.onFailure(ExecutorCall.this, t);
                        }
                    });
        }

        @Override
        public Response<T> execute() throws IOException {
            // Synchronous execution bypasses the executor and returns on the calling thread.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The clone keeps the same executor and wraps a fresh clone of the delegate, so it can
            // be run again with the same callback dispatch.
            return new ExecutorCall<>(callbackExecutor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}

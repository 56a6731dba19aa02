/*
 * Callback with start, per-item, error-message and completion hooks for values of type T.
 */
package com.example.orangeschool.model;

public interface SimpleCallback<T> {
    void onComplete();

    void onStart();

    void onError(String err);

    void onNext(T t);
}

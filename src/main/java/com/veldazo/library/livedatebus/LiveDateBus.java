package com.veldazo.library.livedatebus;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 基于 LiveData 的事件总线,按字符串 key 区分事件:
 * <pre>
 * LiveDateBus.get().with("key", String.class).observe(owner, observer);
 * LiveDateBus.get().post("key", value);
 * </pre>
 * Delivery is not sticky: an observer only receives values set after it registered, never
 * the value that was already on the key. Observers follow the owner's lifecycle as with any
 * LiveData: a value posted while the owner is stopped arrives (latest only) when it starts again.
 */
public class LiveDateBus {
    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDateBus() {
    }

    private static class Holder {
        private static final LiveDateBus INSTANCE = new LiveDateBus();
    }

    public static LiveDateBus get() {
        return Holder.INSTANCE;
    }

    /**
     * 获取 key 对应的事件通道,不存在时创建。type 只用于泛型推断,同一个 key 的所有通道是同一个对象,
     * 发送方和接收方要约定好类型。
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> BusLiveData<T> with(String key, Class<T> type) {
        BusLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusLiveData<>();
            bus.put(key, liveData);
        }
        return (BusLiveData<T>) liveData;
    }

    /**
     * 发送事件,可在任意线程调用。主线程上立即分发;其它线程经主线程分发,
     * 短时间内连续发送时只保证最后一个值送达(LiveData.postValue 的行为)。
     */
    public void post(String key, Object value) {
        BusLiveData<Object> liveData = with(key, Object.class);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * 不回放旧值的 MutableLiveData
     */
    public static class BusLiveData<T> extends MutableLiveData<T> {
        /** Counts setValue calls (postValue ends in setValue too); only touched on the main thread. */
        private int version;
        /** Caller's observer to the wrapper registered for it; only touched on the main thread. */
        private final Map<Observer<? super T>, NewValueObserver<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            NewValueObserver<T> wrapper = new NewValueObserver<>(this, observer);
            wrappers.put(observer, wrapper);
            super.observe(owner, wrapper);
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            if (observer instanceof NewValueObserver) {
                wrappers.values().remove(observer);
                super.removeObserver(observer);
                return;
            }
            NewValueObserver<T> wrapper = wrappers.remove(observer);
            super.removeObserver(wrapper != null ? wrapper : observer);
        }
    }

    /**
     * Skips the value that was already on the LiveData when the observer registered.
     */
    private static class NewValueObserver<T> implements Observer<T> {
        private final BusLiveData<T> liveData;
        private final Observer<? super T> observer;
        private final int startVersion;

        NewValueObserver(BusLiveData<T> liveData, Observer<? super T> observer) {
            this.liveData = liveData;
            this.observer = observer;
            this.startVersion = liveData.version;
        }

        @Override
        public void onChanged(T t) {
            if (liveData.version > startVersion) {
                observer.onChanged(t);
            }
        }
    }
}

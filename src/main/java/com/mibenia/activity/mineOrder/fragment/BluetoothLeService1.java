/*
 * Lets a component in the same process bind to this lock service: onBind returns a LocalBinder
 * whose getService hands back this very instance, so the caller invokes its methods directly.
 */
package com.mibenia.activity.mineOrder.fragment;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.mibenia.activity.ble.BluetoothLeServiceBase;

/**
 * The smart lock's Bluetooth link as bound by OrderFragment (see BluetoothLeServiceBase).
 */
public class BluetoothLeService1 extends BluetoothLeServiceBase {
    /**
     * Created once per service, so every bind receives the same binder object.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BluetoothLeService1 getService() {
            return BluetoothLeService1.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}

/*
 * Lets a component in the same process bind to this lock service: onBind returns a LocalBinder
 * whose getService returns this instance for direct calls.
 */
package com.mibenia.activity.orderDetails;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.mibenia.activity.ble.BluetoothLeServiceBase;

/**
 * The smart lock's Bluetooth link as bound by OrderDetailsActivity (see BluetoothLeServiceBase).
 */
public class BluetoothLeService2 extends BluetoothLeServiceBase {
    /**
     * One binder per service instance, returned to every caller that binds.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BluetoothLeService2 getService() {
            return BluetoothLeService2.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}

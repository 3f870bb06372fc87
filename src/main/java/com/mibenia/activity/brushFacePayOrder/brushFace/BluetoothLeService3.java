/*
 * Makes the base class's Bluetooth handling reachable by bound clients: each onBind returns the
 * same LocalBinder, and its getService hands back this running service object itself.
 */
package com.mibenia.activity.brushFacePayOrder.brushFace;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.mibenia.activity.ble.BluetoothLeServiceBase;

/**
 * The smart lock's Bluetooth link as bound by BrushFacePayOrderActivity (see BluetoothLeServiceBase).
 */
public class BluetoothLeService3 extends BluetoothLeServiceBase {
    /**
     * One binder per service instance, built with it and returned to every client.
     */
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BluetoothLeService3 getService() {
            return BluetoothLeService3.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}

package com.mibenia.activity.ble;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.mibenia.activity.ble.utils.ByteUtil;

/**
 * The smart lock's GATT link, shared by the bound services BluetoothLeService, BluetoothLeService1,
 * 2 and 3 (one per screen, each with its own LocalBinder). It connects to one lock, turns its
 * notifications on and writes commands; what happens is broadcast to the app under the actions in
 * {@link AppConstant}:
 * CONNECTED, DISCONNECTED, SERVICES_DISCOVERED, then TO_GET_TOKEN once notifications are on, and
 * each reply under {@link AppConstant#curAction} with the received bytes as hex in EXTRA_DATA.
 * With no adapter, or with Bluetooth off, initialize() and connect() answer false.
 */
@SuppressLint("MissingPermission")
public abstract class BluetoothLeServiceBase extends Service {
    private static final String TAG = "BluetoothLeService";

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                Log.d(TAG, "Connected to GATT server");
                broadcastUpdate(AppConstant.ACTION_GATT_CONNECTED);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Log.d(TAG, "Disconnected from GATT server");
                broadcastUpdate(AppConstant.ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.w(TAG, "onServicesDiscovered: " + status);
                return;
            }
            broadcastUpdate(AppConstant.ACTION_GATT_SERVICES_DISCOVERED);
            enableNotification(gatt);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS
                    && AppConstant.CLIENT_CHARACTERISTIC_CONFIG.equals(descriptor.getUuid())) {
                broadcastUpdate(AppConstant.ACTION_TO_GET_TOKEN);
            }
        }

        /** Before API 33. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            broadcastReply(characteristic.getValue());
        }

        /** API 33 and later. */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                            byte[] value) {
            broadcastReply(value);
        }
    };

    /**
     * Gets the Bluetooth adapter. False when the device has none or Bluetooth is off; connect()
     * checks again, so the service can still be used once Bluetooth is turned on.
     */
    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to get BluetoothManager");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Log.e(TAG, "No Bluetooth adapter, or Bluetooth is off");
            return false;
        }
        return true;
    }

    /**
     * Connects to the lock with this MAC address (upper-case hex), dropping any earlier link.
     * True when the connection was started; the outcome comes as a broadcast.
     */
    public boolean connect(String address) {
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Log.w(TAG, "connect: Bluetooth is not available");
            return false;
        }
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.w(TAG, "connect: bad address " + address);
            return false;
        }
        close();
        try {
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
            mBluetoothGatt = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    ? device.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE)
                    : device.connectGatt(this, false, mGattCallback);
        } catch (SecurityException e) {
            Log.e(TAG, "connect: no Bluetooth permission", e);
            return false;
        }
        return mBluetoothGatt != null;
    }

    /** Drops the link; ACTION_GATT_DISCONNECTED follows. */
    public void disconnect() {
        if (mBluetoothGatt != null) {
            try {
                mBluetoothGatt.disconnect();
            } catch (SecurityException e) {
                Log.e(TAG, "disconnect: no Bluetooth permission", e);
            }
        }
    }

    /** Frees the link; the service is unusable until the next connect(). */
    public void close() {
        if (mBluetoothGatt != null) {
            try {
                mBluetoothGatt.close();
            } catch (SecurityException e) {
                Log.e(TAG, "close: no Bluetooth permission", e);
            }
            mBluetoothGatt = null;
        }
    }

    /**
     * Writes one (encrypted) command to the lock's write characteristic. False when there is no
     * link, the lock's service has not been discovered, or the write could not be queued.
     */
    public boolean write(byte[] value) {
        if (mBluetoothGatt == null || value == null) {
            return false;
        }
        BluetoothGattService service = mBluetoothGatt.getService(AppConstant.SERVICE_UUID);
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(AppConstant.WRITE_UUID);
        if (characteristic == null) {
            Log.w(TAG, "write: lock characteristic not found");
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return mBluetoothGatt.writeCharacteristic(characteristic, value,
                        BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothGatt.GATT_SUCCESS;
            }
            characteristic.setValue(value);
            return mBluetoothGatt.writeCharacteristic(characteristic);
        } catch (SecurityException e) {
            Log.e(TAG, "write: no Bluetooth permission", e);
            return false;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        close();
        return super.onUnbind(intent);
    }

    /** Turns on notifications of the lock's reply characteristic; TO_GET_TOKEN follows. */
    private void enableNotification(BluetoothGatt gatt) {
        BluetoothGattService service = gatt.getService(AppConstant.SERVICE_UUID);
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(AppConstant.NOTIFY_UUID);
        if (characteristic == null) {
            Log.w(TAG, "enableNotification: not a lock, no reply characteristic");
            return;
        }
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(AppConstant.CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null) {
            // Nothing to configure: the link is ready as it is.
            broadcastUpdate(AppConstant.ACTION_TO_GET_TOKEN);
            return;
        }
        byte[] enable = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            gatt.writeDescriptor(descriptor, enable);
        } else {
            descriptor.setValue(enable);
            gatt.writeDescriptor(descriptor);
        }
    }

    /** A reply goes out under the action of the command in flight. */
    private void broadcastReply(byte[] value) {
        String action = AppConstant.curAction != null ? AppConstant.curAction : AppConstant.ACTION_DATA_AVAILABLE;
        Intent intent = new Intent(action);
        intent.putExtra(AppConstant.EXTRA_DATA, ByteUtil.bytesToHexString(value));
        send(intent);
    }

    private void broadcastUpdate(String action) {
        send(new Intent(action));
    }

    private void send(Intent intent) {
        // Only this app's receivers take these (they are registered as not exported).
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }
}

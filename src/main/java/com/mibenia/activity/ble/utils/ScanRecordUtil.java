package com.mibenia.activity.ble.utils;

import android.os.ParcelUuid;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The advertised name and service UUIDs read from a raw BLE scan record (the bytes
 * BluetoothAdapter.LeScanCallback hands over). The record is a run of [length, type, data]
 * structures; a malformed tail is ignored.
 */
public class ScanRecordUtil {
    private static final int TYPE_UUID16_PARTIAL = 0x02;
    private static final int TYPE_UUID16 = 0x03;
    private static final int TYPE_UUID32_PARTIAL = 0x04;
    private static final int TYPE_UUID32 = 0x05;
    private static final int TYPE_UUID128_PARTIAL = 0x06;
    private static final int TYPE_UUID128 = 0x07;
    private static final int TYPE_NAME_SHORT = 0x08;
    private static final int TYPE_NAME_COMPLETE = 0x09;
    /** Lower half of the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805f9b34fb. */
    private static final long BASE_LSB = 0x800000805f9b34fbL;

    private final List<ParcelUuid> serviceUuids;
    private final String deviceName;

    private ScanRecordUtil(List<ParcelUuid> serviceUuids, String deviceName) {
        this.serviceUuids = serviceUuids;
        this.deviceName = deviceName;
    }

    /** Advertised service UUIDs in record order, or null when none is advertised. */
    public List<ParcelUuid> getServiceUuids() {
        return serviceUuids;
    }

    /** Advertised local name (complete or short), or null. */
    public String getDeviceName() {
        return deviceName;
    }

    /** Parses a scan record; null or empty bytes give a record with no name and no UUIDs. */
    public static ScanRecordUtil parseFromBytes(byte[] scanRecord) {
        List<ParcelUuid> uuids = new ArrayList<>();
        String name = null;
        int pos = 0;
        while (scanRecord != null && pos < scanRecord.length) {
            int length = scanRecord[pos] & 0xff;
            // A zero length ends the significant part; a structure running past the end is cut.
            if (length == 0 || pos + length >= scanRecord.length) {
                break;
            }
            int type = scanRecord[pos + 1] & 0xff;
            int start = pos + 2;
            int dataLength = length - 1;
            switch (type) {
                case TYPE_UUID16_PARTIAL:
                case TYPE_UUID16:
                    addUuids(uuids, scanRecord, start, dataLength, 2);
                    break;
                case TYPE_UUID32_PARTIAL:
                case TYPE_UUID32:
                    addUuids(uuids, scanRecord, start, dataLength, 4);
                    break;
                case TYPE_UUID128_PARTIAL:
                case TYPE_UUID128:
                    addUuids(uuids, scanRecord, start, dataLength, 16);
                    break;
                case TYPE_NAME_SHORT:
                case TYPE_NAME_COMPLETE:
                    name = new String(scanRecord, start, dataLength, StandardCharsets.UTF_8);
                    break;
                default:
                    break;
            }
            pos += length + 1;
        }
        return new ScanRecordUtil(uuids.isEmpty() ? null : uuids, name);
    }

    /** Reads little-endian UUIDs of the given width (2, 4 or 16 bytes). */
    private static void addUuids(List<ParcelUuid> out, byte[] record, int start, int length, int width) {
        for (int offset = start; offset + width <= start + length; offset += width) {
            if (width == 16) {
                long lsb = 0;
                long msb = 0;
                for (int i = 7; i >= 0; i--) {
                    lsb = (lsb << 8) | (record[offset + i] & 0xff);
                    msb = (msb << 8) | (record[offset + 8 + i] & 0xff);
                }
                out.add(new ParcelUuid(new UUID(msb, lsb)));
            } else {
                long value = 0;
                for (int i = width - 1; i >= 0; i--) {
                    value = (value << 8) | (record[offset + i] & 0xff);
                }
                out.add(new ParcelUuid(new UUID((value << 32) | 0x1000L, BASE_LSB)));
            }
        }
    }
}

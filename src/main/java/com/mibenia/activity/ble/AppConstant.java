package com.mibenia.activity.ble;

import java.util.UUID;

/**
 * Constants and shared state of the smart lock's Bluetooth protocol.
 * <p>
 * A lock talks through one GATT service: commands are written to one characteristic and the
 * replies come back as notifications on another. Every command and reply is one 16-byte block,
 * AES-encrypted with the lock's key (see utils.AESUtil). The handshake is: ask for a token
 * ({@link #commondToken}), then send a command carrying bytes 3 to 6 of the token
 * ({@link #commondOpenLock}, {@link #getLockBatteryInfo}).
 */
public class AppConstant {

    /** The lock's service; fee7 is the 16-bit id the callers' scan callbacks look for. */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    /** Characteristic commands are written to. Chosen here: the callers do not name it. */
    public static final UUID WRITE_UUID = UUID.fromString("000036f5-0000-1000-8000-00805f9b34fb");
    /** Characteristic the replies are notified on. Chosen here: the callers do not name it. */
    public static final UUID NOTIFY_UUID = UUID.fromString("000036f6-0000-1000-8000-00805f9b34fb");
    /** Standard Client Characteristic Configuration descriptor, written to turn notifications on. */
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /* Broadcasts of the BLE services; the callers' receivers register these names. */
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    /** Any other data received, when no command is in flight. */
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    /** The link is ready (notifications on): the receiver now asks for the token. */
    public static final String ACTION_TO_GET_TOKEN = "com.example.bluetooth.le.ACTION_TO_GET_TOKEN";
    /* Replies, broadcast under the action of the command in flight (curAction). */
    public static final String ACTION_GET_TOKEN = "com.example.bluetooth.le.ACTION_GET_TOKEN";
    public static final String ACTION_OPEN_LOCK = "com.example.bluetooth.le.ACTION_OPEN_LOCK";
    public static final String ACTION_BATTERY_INFO = "com.example.bluetooth.le.ACTION_BATTERY_INFO";
    /** The received bytes, still encrypted, as hex text. */
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";

    /** Action of the command last written; the next reply is broadcast under it. */
    public static String curAction;
    /** The last token reply, decrypted, as hex text. */
    public static String token;
    /** The same reply as bytes; bytes 3 to 6 are the token copied into the commands. */
    public static byte[] lockToken = new byte[16];

    /*
     * The command blocks. The callers fix only where the token goes (open: bytes 4 to 7,
     * battery: bytes 3 to 6) and that an open reply starting 02 02 01 00 means success; the
     * command codes themselves are chosen here: [group, 01 = request, length, ...].
     */
    /** Ask for a token. */
    public static byte[] commondToken = {
            0x06, 0x01, 0x01, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /** Open the lock: sub-command 01, then the token in bytes 4 to 7. */
    public static byte[] commondOpenLock = {
            0x02, 0x01, 0x05, 0x01, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /** Ask for the battery level (reply byte 5, in percent): the token in bytes 3 to 6. */
    public static byte[] getLockBatteryInfo = {
            0x03, 0x01, 0x04, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}

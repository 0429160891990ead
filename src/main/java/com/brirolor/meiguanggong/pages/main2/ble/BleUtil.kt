/*
 * Wraps Android BLE scanning and GATT access in one shared, lazily created instance. A caller
 * registers a BTScanCallback and calls scanBTDevices. The legacy LE scan callback then matches the
 * target device, estimates its distance from RSSI, and cuts three 4-hex-character UUID fragments
 * out of the hex advertisement, after an "efef" marker. After connectDevice, the GATT callback
 * discovers services, and findBTServiceAndCharacters turns the stored fragments into full UUIDs,
 * which the caller uses with setCharacterNotification and writeCharacteristic. Most results reach
 * the caller on the main thread through mHandler, and releaseResource resets all of this shared
 * state.
 */
package com.brirolor.meiguanggong.pages.main2.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper

import com.brirolor.meiguanggong.UnApplication
import com.un.utils_.XLogUtils
import com.un.utils_.encry.EncryptionUtil

import java.util.UUID

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.pow

class BleUtil {

    companion object {
        const val TAG = "BleUtil"
        /**
         * Synchronized lazy singleton, so every caller shares the same scan target, GATT
         * connection, callbacks and resolved UUIDs.
         */
        val instance: BleUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleUtil() }

        const val Code_Failed = 0

        const val Code_Success = 1

        const val DefaultScanPeriod = 10000L

        /**
         * Reported by leScanCallback when the RSSI-based distance estimate is greater than 10.
         */
        const val Code_Error_More_1_Meter = 2

        /**
         * Main-looper handler. GATT and scan-match results are posted through it so callbacks run
         * on the UI thread, and it also runs the scan timeout.
         */
        val mHandler = Handler(Looper.getMainLooper())

    }

    /**
     * Set by scanBTDevices and cleared on a match, on timeout or by releaseResource; read through
     * judgeIsInScanning.
     */
    private var scanning = false

    /**
     * Compared with the scanned address after its colons are removed, so it must be given as e.g.
     * "AABBCCDDEEFF" to match "AA:BB:CC:DD:EE:FF", with the same letter case.
     */
    private var targetMac: String? = null

    /**
     * Colon form of the matched device's address. It is set on the main thread just before
     * Code_Success is delivered, so it can be passed to connectDevice.
     */
    var originMac: String? = null
    private set

    /**
     * Lets connectDevice reuse the existing gatt through connect() when asked for the same address
     * again.
     */
    private var connectedAddress: String? = null

    private var gatt: BluetoothGatt? = null

    private var gattResultCallback: GattResultCallback? = null

    private var btScanCallback: BTScanCallback? = null

    /**
     * Each holds four hex characters cut from the advertisement; findBTServiceAndCharacters
     * matches them as a prefix after "0000".
     */
    private var serviceUuidStr: String? = null
    private var openCharacterStr: String? = null
    private var feedbackCharacterStr: String? = null

    /**
     * Stay null until services are discovered and a matching service or characteristic is found.
     */
    var serviceUUID: UUID? = null
    private set
    var openCharacterUUID: UUID? = null
    private set
    var feedbackCharacterUUID: UUID? = null
    private set

    private var bluetoothManager: BluetoothManager

    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Stays true until the target is seen. The timeout reads it to decide whether to report
     * failure, then sets it back to true for the next scan.
     */
    private var scanPending = true

    /**
     * Called for every advertisement the scan sees; all devices other than targetMac are only
     * logged.
     */
    private val leScanCallback = BluetoothAdapter.LeScanCallback { device, rssi, scanRecord ->
        val address = device.address.replace(":", "")
        XLogUtils.d("toScanMacAddress = $targetMac;address = $address",TAG)
        if (address == targetMac) {
            scanPending = false
            // Hex text with two characters per byte, so all offsets below count hex characters,
            // not bytes.
            val stringRecord = EncryptionUtil.byteToHex(scanRecord)
            //RSSI（接收信号强度）
            //计算公式为：d=10^((abs(RSSI) - A) / (10 * n))
            //其中：d - 计算所得距离, RSSI - 接收信号强度（负值）, A - 发射端和接收端相隔1米时的信号强度, n - 环境衰减因子
            val distance = 10.0.pow((abs(rssi)-59) / (10 * 2.0)).toFloat()
            XLogUtils.d("scanRecord = $stringRecord;distance = $distance",TAG)
            if(distance > 10) {
                mHandler.post {
                    btScanCallback?.scanResult(Code_Error_More_1_Meter)
                }
            }else{
                // Relative to the marker, characters 4–5 are skipped, the service fragment is 6–9,
                // the open characteristic 10–13, the feedback characteristic 14–17 and a
                // 12-character MAC 18–29.
                val sparseIndex = stringRecord.indexOf("efef")
                // serviceUUID
                val serviceUUID =
                    stringRecord.subSequence(sparseIndex + 6, sparseIndex + 10)
                // openCharacterUUID
                val openCharacterUUID =
                    stringRecord.subSequence(sparseIndex + 10, sparseIndex + 14)
                // feedbackCharacterUUID
                val feedbackCharacterUUID =
                    stringRecord.subSequence(sparseIndex + 14, sparseIndex + 18)
                // mac
                val selfMac =
                    stringRecord.subSequence(sparseIndex + 18, sparseIndex + 30)
                // The MAC parsed from the record is only logged; originMac comes from the device
                // object.
                XLogUtils.d("sparseIndex = $sparseIndex;serverUUID = $serviceUUID;openCharacterUUID = $openCharacterUUID;feedbackCharacterUUID = $feedbackCharacterUUID;selfMac = $selfMac",TAG)
                serviceUuidStr = serviceUUID.toString()
                openCharacterStr = openCharacterUUID.toString()
                feedbackCharacterStr = feedbackCharacterUUID.toString()
                mHandler.post {
                    originMac = device.address
                    btScanCallback?.scanResult(Code_Success)
                }
            }
            // Stopping here, with scanPending already false, makes the pending timeout skip its
            // failure report.
            stopScan()
            scanning = false
        }
    }

    init {
        // The adapter is fetched only when the BLE feature exists; otherwise it stays null and
        // most methods below return false or null.
        bluetoothManager =
            UnApplication.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (isSupportBT()) {
            bluetoothAdapter = bluetoothManager.adapter
        }
    }

    /**
     * Same address with an existing gatt returns the result of gatt.connect(). Otherwise a valid
     * colon-form address opens a new connection and returns true at once, and the real outcome
     * arrives later in gattCallback.
     */
    fun connectDevice(macAddress: String):Boolean{
        if (connectedAddress != null && connectedAddress == macAddress && gatt != null) {
            return gatt!!.connect()
        }
        if (BluetoothAdapter.checkBluetoothAddress(macAddress) && bluetoothAdapter != null) {
            val device: BluetoothDevice = bluetoothAdapter!!.getRemoteDevice(macAddress)
            // The old client is closed before being replaced, so only one GATT connection is held.
            gatt?.close()
            // connect to the GATT server on the device
            gatt = device.connectGatt(UnApplication.context, false, gattCallback)
            connectedAddress = device.address
            return true
        }
        return false
    }

    /**
     * Keeps the gatt object, so onConnectionStateChange reports connectFailed and a later
     * connectDevice with the same address reconnects through it.
     */
    fun disconnectDevice(){
        gatt?.disconnect()
    }

    /**
     * Runs on a Bluetooth binder thread; every result the caller sees is re-posted to mHandler.
     */
    private val gattCallback: BluetoothGattCallback = object : BluetoothGattCallback() {

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            XLogUtils.d("onCharacteristicChanged value = ${EncryptionUtil.byteToHex(characteristic.value)}; Thread = ${Thread.currentThread().name}",TAG)
            // Null or empty values produce no callback.
            characteristic.value?:return
            if(characteristic.value!!.isNotEmpty()){
                // 回调接收到的内容
                val stringBuilder = StringBuilder(characteristic.value.size)
                for (byteValue in characteristic.value)
                    stringBuilder.append(String.format("%02X ", byteValue))
                mHandler.post {
                    gattResultCallback?.getFeedbackResult(stringBuilder.toString())
                }
            }
        }

        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            XLogUtils.d("onCharacteristicRead value = ${EncryptionUtil.byteToHex(characteristic.value)}; Thread = ${Thread.currentThread().name}",TAG)
        }

        override fun onCharacteristicWrite(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic,
            status: Int
        ) {
            XLogUtils.d("onCharacteristicWrite value = ${EncryptionUtil.byteToHex(characteristic.value)}; Thread = ${Thread.currentThread().name}",TAG)
            // Posted for any status value, not only success.
            mHandler.post {
                gattResultCallback?.writeCharacteristicSuccess(characteristic)
            }
        }

        // Only newState drives the outcome; status is logged but not checked.
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            XLogUtils.d("onConnectionStateChange status = $status;newState = $newState ; Thread = ${Thread.currentThread().name}",TAG)
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    mHandler.post {
                        gattResultCallback?.connectSuccess()
                    }
                    XLogUtils.d("state is Connected , attempt to find servers",TAG)
                    // Service discovery starts right after connecting, through the field rather
                    // than the callback parameter.
                    this@BleUtil.gatt?.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    mHandler.post {
                        gattResultCallback?.connectFailed()
                    }
                }
            }
        }

        override fun onDescriptorRead(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            XLogUtils.d("onDescriptorRead status = $status; Thread = ${Thread.currentThread().name}",TAG)
        }

        override fun onDescriptorWrite(
            gatt: BluetoothGatt?,
            descriptor: BluetoothGattDescriptor?,
            status: Int
        ) {
            XLogUtils.d("onDescriptorWrite status = $status; Thread = ${Thread.currentThread().name}",TAG)
            // Posted for any status value; this is the signal that setCharacterNotification's
            // descriptor write finished.
            mHandler.post {
                gattResultCallback?.writeDescriptorSuccess()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            XLogUtils.d("onServicesDiscovered status = $status ; Thread = ${Thread.currentThread().name}",TAG)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Runs on the binder thread before the post, so the UUID fields are filled by the
                // time discoverServicesSuccess runs.
                findBTServiceAndCharacters()
                mHandler.post {
                    XLogUtils.d("gattResultCallback is null? = ${gattResultCallback.toString()} ; Thread = ${Thread.currentThread().name}",TAG)
                    gattResultCallback?.discoverServicesSuccess()
                }
            } else {
                mHandler.post {
                    gattResultCallback?.discoverServicesFailed()
                }
            }
        }
    }

    /**
     * Clears the callbacks first, so results already queued on mHandler find null and are dropped.
     * It then closes the gatt and sets it to null, so the next connectDevice opens a new
     * connection.
     */
    fun releaseResource(cutConnect:Boolean = false){
        scanning = false
        scanPending = true

        gattResultCallback = null
        btScanCallback = null
        connectedAddress = null
        targetMac = null
        originMac = null
        serviceUuidStr = null
        openCharacterStr = null
        feedbackCharacterStr = null
        serviceUUID = null
        openCharacterUUID = null
        feedbackCharacterUUID = null

        if(cutConnect){
            disconnectDevice()
        }
        gatt?.close()
        gatt = null
    }

    /**
     * Arms a timeout on mHandler after DefaultScanPeriod (10 000 ms), then starts the legacy LE
     * scan; a match is handled in leScanCallback.
     */
    fun scanBTDevices(macAddress: String,scanPeriod: Long = DefaultScanPeriod) {
        if (bluetoothAdapter == null) {
            btScanCallback?.scanResult(Code_Failed)
        }
        scanning = true
        targetMac = macAddress
        //最多扫描10秒
        mHandler.postDelayed({
            // If no match arrived, stop the scan and report Code_Failed, called directly from this
            // main-thread runnable.
            if(scanPending){
                bluetoothAdapter?.stopLeScan(leScanCallback)
                btScanCallback?.scanResult(Code_Failed)
                scanning = false
            }
            scanPending = true
        },DefaultScanPeriod)
        bluetoothAdapter?.startLeScan(leScanCallback)
    }

    fun judgeIsInScanning():Boolean{
        return scanning
    }

    /**
     * Returns false with no gatt; otherwise returns whether the write was queued, and completion
     * arrives in onCharacteristicWrite.
     */
    fun writeCharacteristic(
        toWriteByteArray: ByteArray,
        characteristic: BluetoothGattCharacteristic
    ) : Boolean{
        if(gatt == null){
            return false
        }
        characteristic.writeType = setCharacterWriteType(characteristic)
        characteristic.value = toWriteByteArray
        return gatt!!.writeCharacteristic(characteristic)
    }

    /**
     * Picks the first service whose UUID starts with "0000" plus the fragment. For example, "fff0"
     * matches "0000fff0-0000-1000-8000-00805f9b34fb". Within it, every characteristic is tested
     * against both fragments.
     */
    fun findBTServiceAndCharacters() {
        if(gatt == null){
            return
        }
        run loop@{
            gatt!!.services.forEach { service ->
                if (service.uuid.toString().startsWith("0000${serviceUuidStr}")) {
                    serviceUUID = service.uuid
                    XLogUtils.d("serviceUUID = $serviceUUID",TAG)
                    service.characteristics.forEach { char ->
                        if (char.uuid.toString().startsWith("0000${openCharacterStr}")) {
                            openCharacterUUID = char.uuid
                            XLogUtils.d("openCharacterUUID = $openCharacterUUID",TAG)
                        }
                        if (char.uuid.toString().startsWith("0000${feedbackCharacterStr}")) {
                            feedbackCharacterUUID = char.uuid
                            XLogUtils.d("feedbackCharacterUUID = $feedbackCharacterUUID",TAG)
                        }
                    }
                    // Leaves the outer forEach after the first matching service.
                    return@loop
                }
            }
        }
    }

    fun codeJudgeSupportBT():Boolean{
        return false
    }

    fun isSupportBT(): Boolean {
        return UnApplication.context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }

    /**
     * False when the BLE feature is missing or the adapter is null.
     */
    fun isBTEnabled(): Boolean {
        return isSupportBT() && bluetoothAdapter?.isEnabled == true
    }

    fun stopScan() {
        bluetoothAdapter?.stopLeScan(leScanCallback)
    }

    fun jumpToEnableBT() {
        val context = UnApplication.context
        val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        // Required because the activity is started from the application context rather than an
        // activity.
        enableBTIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(enableBTIntent)
    }

    fun setGattResultCallback(gattResultCallback: GattResultCallback) {
        this.gattResultCallback = gattResultCallback
    }

    fun setBTScanCallback(btScanCallback: BTScanCallback){
        this.btScanCallback = btScanCallback
    }

    /**
     * Enables local notification, then writes the Client Characteristic Configuration descriptor
     * with the notify value, or the indicate value if only INDICATE is supported. Returns the
     * writeDescriptor result, or true when no such descriptor exists.
     */
    fun setCharacterNotification(characteristic: BluetoothGattCharacteristic) :Boolean{
        if (bluetoothAdapter == null || gatt == null) {
            XLogUtils.d("BluetoothAdapter not initialized",TAG)
            return false
        }
        gatt!!.setCharacteristicNotification(characteristic, true)
        var written = true
        characteristic.descriptors.forEach { bluetoothGattDescriptor ->
            XLogUtils.d("bluetoothGattDescriptor uuid feedbackChar = ${bluetoothGattDescriptor.uuid}",TAG)
            // Standard Client Characteristic Configuration descriptor UUID; all other descriptors
            // are skipped.
            if (bluetoothGattDescriptor.uuid != UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")) {
                return@forEach
            }
            if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                bluetoothGattDescriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            } else if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0) {
                bluetoothGattDescriptor.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            }
            written = gatt!!.writeDescriptor(bluetoothGattDescriptor)
        }
        return written
    }

    fun findServiceByUUID(uuid: UUID): BluetoothGattService? {
        if(gatt == null){
            return null
        }
        // Null as well when services are not yet discovered or no service has this UUID.
        return gatt!!.getService(uuid)
    }

    fun findCharacteristicByUUID(
        uuidService: UUID,
        uuidCharacter: UUID
    ): BluetoothGattCharacteristic? {
        return findServiceByUUID(uuidService)?.getCharacteristic(uuidCharacter)
    }

    fun setCharacterWriteType(characteristic: BluetoothGattCharacteristic):Int{
        // Write with response is preferred whenever the property allows it.
        return when {
            // Checked in order, so a characteristic with both WRITE and WRITE_NO_RESPONSE gets
            // WRITE_TYPE_DEFAULT.
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE > 0 -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE > 0 -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            characteristic.properties and BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE > 0 -> BluetoothGattCharacteristic.WRITE_TYPE_SIGNED
            else -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        }
    }

    /**
     * Receives Code_Success, Code_Failed or Code_Error_More_1_Meter.
     */
    interface BTScanCallback {
        fun scanResult(code:Int)
    }

    /**
     * Every method is invoked through mHandler on the main thread.
     */
    interface GattResultCallback {

        fun connectSuccess()

        fun connectFailed()

        fun discoverServicesSuccess()

        fun writeDescriptorSuccess()

        fun discoverServicesFailed()

        fun writeCharacteristicSuccess(characteristic: BluetoothGattCharacteristic)

        /**
         * Gets the notified bytes as uppercase hex pairs, each followed by a space.
         */
        fun getFeedbackResult(result:String)

    }

}
